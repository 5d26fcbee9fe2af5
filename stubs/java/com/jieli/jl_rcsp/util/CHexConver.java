// Stand-in for the watch SDK's hex helper (com.jieli.jl_rcsp).
package com.jieli.jl_rcsp.util;

public class CHexConver {
    public static String byte2HexStr(byte[] data) {
        if (data == null) return "";
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /** "FF04" or "FF 04" gives {0xFF, 0x04}. */
    public static byte[] hexStr2Bytes(String hex) {
        String clean = hex.replace(" ", "");
        byte[] data = new byte[clean.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(clean.substring(i * 2, i * 2 + 2), 16);
        }
        return data;
    }

    /** Low 16 bits, high byte first: 576 gives {0x02, 0x40}. */
    public static byte[] int2byte2(int value) {
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }
}
