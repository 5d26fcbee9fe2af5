// Stand-in for the watch SDK's command (com.jieli.jl_rcsp): an id and the status of the answer.
package com.jieli.jl_rcsp.model.base;

public class CommandBase {
    private final int id;
    private int status;

    public CommandBase(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
