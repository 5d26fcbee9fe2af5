// Stand-in for the watch SDK's find-device command (com.jieli.jl_rcsp), id 25.
package com.jieli.jl_rcsp.model.command;

import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.parameter.SearchDevParam;

public class SearchDevCmd extends CommandBase {
    public static final int ID = 25;
    private SearchDevParam param;

    public SearchDevCmd(SearchDevParam param) {
        super(ID);
        this.param = param;
    }

    public SearchDevParam getParam() {
        return param;
    }

    public void setParam(SearchDevParam param) {
        this.param = param;
    }
}
