package com.ixnevo.smartwear.ui.login.bean;

/**
 * State of the send-code button: op 0 idle, 1 counting down (count seconds left), 2 request
 * pending, 3 sent, 4 failed.
 */
public class SmsCounter {
    private final int op;
    private final int count;

    public SmsCounter() {
        this(0, 0);
    }

    public SmsCounter(int op, int count) {
        this.op = op;
        this.count = count;
    }

    public int getOp() {
        return op;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "SmsCounter{op=" + op + ", count=" + count + '}';
    }
}
