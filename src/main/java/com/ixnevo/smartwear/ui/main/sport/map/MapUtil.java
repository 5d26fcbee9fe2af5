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
     * @param type     sport type: 1 outdoor run, 2 indoor run, 3 walk, 4 ride, 5 climb
     * @param weight   weight, kg
     * @param distance distance, km
     */
    public static double calculationCalorie(int type, float weight, float distance) {
        double factor;
        switch (type) {
            case 3://walk
                factor = 0.8214;
                break;
            case 4://ride
                factor = 0.6142;
                break;
            case 5://climb
                factor = 1.5;
                break;
            default://running
                factor = 1.036;
                break;
        }
        return weight * distance * factor;
    }
}
