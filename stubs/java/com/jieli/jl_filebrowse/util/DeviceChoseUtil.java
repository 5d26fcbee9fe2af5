// Stand-in for the watch SDK's storage chooser (com.jieli.jl_filebrowse): the simulated watch has only its
// internal flash, no second external flash, so there is none to choose.
package com.jieli.jl_filebrowse.util;

public class DeviceChoseUtil {
    public static Object getTargetDevFlash2First() {
        return null;
    }
}
