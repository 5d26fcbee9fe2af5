// Stand-in for AMap's com.amap.api.maps.LocationSource (the served map SDK loads a native library):
// a source of positions the map shows as its own location.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
