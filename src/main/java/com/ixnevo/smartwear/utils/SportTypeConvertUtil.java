package com.ixnevo.smartwear.utils;

import android.content.Context;

import com.ixnevo.smartwear.R;

/**
 * Sport type, in the watch's numbering the Sports tab and the sport services share (0 outdoor walking,
 * 1 outdoor running, 2 indoor walking, 3 badminton, 4 indoor running, 5 outdoor cycling, 6 indoor cycling ...
 * 21 free training), to its icon, name, and whether a distance is shown for it.
 */
public class SportTypeConvertUtil {
    private static final int[] NAMES = {R.string.type_outwalk, R.string.type_outrun, R.string.type_inwalk,
            R.string.type_badmin, R.string.type_inrun, R.string.type_outbicy, R.string.type_inbicy, R.string.type_triath,
            R.string.type_foot, R.string.type_eliptic, R.string.type_stepper, R.string.type_rowing, R.string.type_gap,
            R.string.type_power, R.string.type_core, R.string.type_yoga, R.string.type_pilates, R.string.type_dance,
            R.string.type_taiji, R.string.type_relax, R.string.type_rope, R.string.type_free};

    public static int sportTypeToImg(int type) {
        switch (type) {
            case 4:
                return R.mipmap.record_icon_indoor_running;
            case 0:
            case 2:
                return R.mipmap.record_icon_walk;
            case 5:
            case 6:
                return R.mipmap.record_icon_ride;
            case 1:
            default:
                return R.mipmap.record_icon_outdoor_running;
        }
    }

    public static String sportTypeToText(int type, Context context) {
        return context.getString(type >= 0 && type < NAMES.length ? NAMES[type] : R.string.type_free);
    }

    /**
     * Distance sports (walking, running, cycling) show distance and pace; the others show kcal and duration
     * instead.
     */
    public static boolean sportTypeToBoolean(int type) {
        return type >= 0 && type <= 6 && type != 3;
    }
}
