package com.ixnevo.smartwear.utils.unit;

import android.content.Context;

/**
 * One display unit of a quantity: value turns the stored (metric) amount into this unit, origin
 * turns it back.
 */
public interface Converter {
    double value(double origin);

    double origin(double value);

    String unit(Context context);
}
