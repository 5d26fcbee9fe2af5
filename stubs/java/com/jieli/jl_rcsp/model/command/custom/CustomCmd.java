// Stand-in for the watch SDK's custom command (com.jieli.jl_rcsp), id 255: free bytes both ways.
package com.jieli.jl_rcsp.model.command.custom;

import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.parameter.CustomParam;
import com.jieli.jl_rcsp.model.response.CustomResponse;

public class CustomCmd extends CommandBase {
    public static final int ID = 255;
    /** 0: command that expects an answer, 1: answer, 2: command without answer. */
    private final int type;
    private final CustomParam param;
    private CustomResponse response;

    public CustomCmd(int type, CustomParam param) {
        super(ID);
        this.type = type;
        this.param = param;
    }

    public int getType() {
        return type;
    }

    public CustomParam getParam() {
        return param;
    }

    public CustomResponse getResponse() {
        return response;
    }

    public void setResponse(CustomResponse response) {
        this.response = response;
    }
}
