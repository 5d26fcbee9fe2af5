package com.ixnevo.smartwear.data;

import java.nio.ByteBuffer;

/**
 * Health small files in the layout the watch hands them over (HealthEntity's head, then the
 * payload).
 */
final class HealthFileTestData {
    private HealthFileTestData() {
    }

    static byte[] file(int type, int year, int month, int day, int space, byte[] payload) {
        return ByteBuffer.allocate(15 + payload.length)
                .put((byte) type).putShort((short) year).put((byte) month).put((byte) day)
                .put((byte) 0x12).put((byte) 0x34) // crc
                .put((byte) 0).put((byte) space).putInt(0)
                .putShort((short) payload.length).put(payload)
                .array();
    }

    /** A heart-rate day of 10-minute samples: 60 bpm at 00:00, 150 at 01:00, 72 at 02:00. */
    static byte[] heartRateDay() {
        byte[] payload = new byte[144];
        payload[0] = 60;
        payload[6] = (byte) 150;
        payload[12] = 72;
        return file(3, 2023, 11, 3, 10, payload);
    }
}
