package com.ixnevo.smartwear.ui.welcome;

/**
 * One guide page: a picture and two lines of text.
 */
public class GuideBean {
    private final int img;
    private final String text1;
    private final String text2;

    public GuideBean(int img, String text1, String text2) {
        this.img = img;
        this.text1 = text1;
        this.text2 = text2;
    }

    public int getImg() {
        return img;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
