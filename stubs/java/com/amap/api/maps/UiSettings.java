// Stand-in for AMap's com.amap.api.maps.UiSettings (the served map SDK loads a native library):
// the map's control switches, kept as plain state.
package com.amap.api.maps;

public class UiSettings {
    private boolean allGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
