// Stand-in for MPAndroidChart's components.Description (v3.1.0 API; the library is not served): a
// text the chart writes in its bottom right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
