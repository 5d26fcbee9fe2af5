// Stand-in for the watch SDK's time helper (com.jieli.jl_rcsp): the watch counts time in whole seconds.
package com.jieli.jl_rcsp.util;

public class RcspUtil {
    public static int time2Int(long timeMs) {
        return (int) (timeMs / 1000);
    }

    public static long intToTime(int time) {
        return (time & 0xFFFFFFFFL) * 1000L;
    }
}
