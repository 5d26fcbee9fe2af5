package com.ixnevo.smartwear.ui.main.sport.map;

import com.amap.api.maps.AMap;

/**
 * Map helpers.
 */
public class MapUtil {

    /**
     * Style of a map that shows the own position: no zoom buttons, the position dot on (only then does the map
     * activate its location source).
     */
    public static void commonSingleMapStyle(AMap aMap) {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Calories (kcal) = weight (kg) * distance (km) * factor of the sport.
     *
     * @param type     sport type, the watch's numbering: 0 outdoor walk, 5 outdoor cycling, else running
     * @param weight   weight, kg
     * @param distance distance, km
     */
    public static double calculationCalorie(int type, float weight, float distance) {
        double factor;
        switch (type) {
            case 0://walk
                factor = 0.8214;
                break;
            case 5://ride
                factor = 0.6142;
                break;
            default://running
                factor = 1.036;
                break;
        }
        return weight * distance * factor;
    }
}
