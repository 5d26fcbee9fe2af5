package com.ixnevo.smartwear.ui.login.bean;

/**
 * A login step: state 0 idle, 1 logging in, 2 logged in, 3 failed, with a message.
 */
public class LoginMsg {
    private final int state;
    private final String msg;

    public LoginMsg() {
        this(0, "");
    }

    public LoginMsg(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "LoginMsg{state=" + state + ", msg='" + msg + "'}";
    }
}
