// Stand-in for the watch SDK's find-device parameter (com.jieli.jl_rcsp): op 1 rings, other ops stop.
package com.jieli.jl_rcsp.model.parameter;

public class SearchDevParam {
    private final int op;
    private final int type;
    private final int timeoutSec;

    public SearchDevParam(int op, int type, int timeoutSec) {
        this.op = op;
        this.type = type;
        this.timeoutSec = timeoutSec;
    }

    public int getOp() {
        return op;
    }

    public int getType() {
        return type;
    }

    public int getTimeoutSec() {
        return timeoutSec;
    }

    /** The answer to a find-device command: only a result code. */
    public static class SearchDevResultParam extends SearchDevParam {
        private final int result;

        public SearchDevResultParam(int result) {
            super(0, 0, 0);
            this.result = result;
        }

        public int getResult() {
            return result;
        }
    }
}
