package com.ixnevo.smartwear.ui.main.mine.entity;

/**
 * One row of the profile list: title, tail text (the current value) and whether the arrow shows.
 */
public class UserInfoItem {
    private String title;
    private String tailString;
    private boolean showNext;

    public UserInfoItem(String title, String tailString, boolean showNext) {
        this.title = title;
        this.tailString = tailString;
        this.showNext = showNext;
    }

    public String getTitle() {
        return title;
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
