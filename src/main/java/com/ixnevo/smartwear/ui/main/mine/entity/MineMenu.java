package com.ixnevo.smartwear.ui.main.mine.entity;

/**
 * One row of the mine and preferences menus: icon, name, tail text and whether the arrow shows.
 */
public class MineMenu {
    private int resId;
    private String name;
    private String tailString;
    private boolean showNext;

    public MineMenu(int resId, String name, String tailString, boolean showNext) {
        this.resId = resId;
        this.name = name;
        this.tailString = tailString;
        this.showNext = showNext;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public String getTailString() {
        return tailString;
    }

    public void setTailString(String tailString) {
        this.tailString = tailString;
    }

    public boolean isShowNext() {
        return showNext;
    }
}
