// Stand-in for the watch SDK's built-in alarm bell (com.jieli.jl_rcsp).
package com.jieli.jl_rcsp.model.device;

public class DefaultAlarmBell {
    private final int index;
    private final String name;
    private boolean selected;

    public DefaultAlarmBell(int index, String name, boolean selected) {
        this.index = index;
        this.name = name;
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
