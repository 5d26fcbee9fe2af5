package com.ixnevo.smartwear.ui.main.device.bean;

/**
 * One cell of the watch function grid; func is the id the click switch reads.
 */
public class FuncItem {
    private final int func;
    private String name;
    private int resId;

    public FuncItem(int func) {
        this.func = func;
    }

    public int getFunc() {
        return func;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
