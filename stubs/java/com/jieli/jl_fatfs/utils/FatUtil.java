// Stand-in for the watch SDK's file-system helper (com.jieli.jl_fatfs): watch paths and result texts.
package com.jieli.jl_fatfs.utils;

import java.io.File;

public class FatUtil {
    public static final int RESULT_OK = 0;
    public static final int ERR_NO_FILE = 4;
    public static final int ERR_IO = 1;
    public static final int ERR_NOT_ENOUGH_SPACE = 20;
    public static final int ERR_SYSTEM_BUSY = 27;
    public static final int ERR_TOO_MANY_DIALS = 99;
    public static final int ERR_NOT_CONNECTED = 12288;

    /** The path a local file gets on the watch: "/" and its name in capitals ("/sdcard/w1.bin" gives "/W1.BIN"). */
    public static String getFatFilePath(String filePath) {
        if (filePath == null) return null;
        return "/" + new File(filePath).getName().toUpperCase();
    }

    public static String getFatFsErrorCodeMsg(int code) {
        switch (code) {
            case RESULT_OK:
                return "Success";
            case ERR_IO:
                return "Read or write failed";
            case ERR_NO_FILE:
                return "No such file";
            case ERR_NOT_ENOUGH_SPACE:
                return "Not enough space on the watch";
            case ERR_SYSTEM_BUSY:
                return "The watch is busy";
            case ERR_TOO_MANY_DIALS:
                return "Too many dials on the watch";
            case ERR_NOT_CONNECTED:
                return "The watch is not connected";
            default:
                return "Unknown error " + code;
        }
    }
}
