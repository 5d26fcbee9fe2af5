// Stand-in for the watch SDK's alarm-expand command (com.jieli.jl_rcsp): ring arguments per alarm.
package com.jieli.jl_rcsp.model.command;

import com.jieli.jl_rcsp.model.base.CommandBase;

public class AlarmExpandCmd extends CommandBase {
    public static final int ID = 0x1F;

    public AlarmExpandCmd() {
        super(ID);
    }

    /** How one alarm rings: its index, ring times and the interval between them (minutes). */
    public static class BellArg {
        private int index;
        private boolean canSet;
        private int count;
        private int interval;

        public BellArg(int index, boolean canSet, int count, int interval) {
            this.index = index;
            this.canSet = canSet;
            this.count = count;
            this.interval = interval;
        }

        public int getIndex() {
            return index;
        }

        public boolean isCanSet() {
            return canSet;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }
}
