/*
 * Builds a name command from the two Constant.Cmd header bytes followed by the name's bytes in the
 * default charset, so ab gives ff 00 61 62.
 */
package com.ixnevo.smartwear.utils.common;

public class CustomCmdHelper {


    public static byte[] assembleDeviceName(String name) {
        int length = 2 + name.getBytes().length;
        byte[] assembledCmd = new byte[length];

        assembledCmd[0] = (byte) Constant.Cmd.CMD_NAME_HEAD_1;
        assembledCmd[1] = Constant.Cmd.CMD_NAME_HEAD_2;

        for (int i = 2; i < length; i++) {
            assembledCmd[i] = name.getBytes()[i - 2];
        }

        return assembledCmd;
    }

}
