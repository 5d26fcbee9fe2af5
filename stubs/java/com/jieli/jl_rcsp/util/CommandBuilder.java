// Stand-in for the watch SDK's command builder (com.jieli.jl_rcsp).
package com.jieli.jl_rcsp.util;

import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.command.SearchDevCmd;
import com.jieli.jl_rcsp.model.command.custom.CustomCmd;
import com.jieli.jl_rcsp.model.parameter.CustomParam;
import com.jieli.jl_rcsp.model.parameter.SearchDevParam;

public class CommandBuilder {
    /** op 1 makes the watch ring, any other op stops it. */
    public static CommandBase buildSearchDevCmd(int op, int type) {
        return new SearchDevCmd(new SearchDevParam(op, type, 0));
    }

    public static CustomCmd buildCustomCmd(byte[] data) {
        return new CustomCmd(0, new CustomParam(data));
    }
}
