package com.ixnevo.smartwear.utils;

import android.content.Context;

import com.ixnevo.smartwear.R;

/**
 * Sport type (1 outdoor running, 2 indoor running, 3 walking, 4 cycling, 5 climbing) to its icon,
 * name, and whether a distance is shown for it.
 */
public class SportTypeConvertUtil {

    public static int sportTypeToImg(int type) {
        switch (type) {
            case 2:
                return R.mipmap.record_icon_indoor_running;
            case 3:
                return R.mipmap.record_icon_walk;
            case 4:
                return R.mipmap.record_icon_ride;
            case 5:
                return R.mipmap.record_icon_climb;
            case 1:
            default:
                return R.mipmap.record_icon_outdoor_running;
        }
    }

    public static String sportTypeToText(int type, Context context) {
        switch (type) {
            case 2:
                return context.getString(R.string.sport_indoor_running);
            case 3:
                return context.getString(R.string.sport_walk);
            case 4:
                return context.getString(R.string.sport_ride);
            case 5:
                return context.getString(R.string.sport_climb);
            case 1:
            default:
                return context.getString(R.string.sport_outdoor_running);
        }
    }

    /**
     * Distance sports (running, walking, cycling) show distance and pace; climbing shows kcal and
     * duration instead.
     */
    public static boolean sportTypeToBoolean(int type) {
        return type >= 1 && type <= 4;
    }
}
