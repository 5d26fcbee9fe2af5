package com.ixnevo.smartwear.utils.unit;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.utils.CacheUtil;

/**
 * Distance, stored in km, in the unit chosen in the preferences (CacheUtil.getDistanceUnit: 1 km, 2 mile).
 */
public class DistanceUnitConverter {
    private final int type = CacheUtil.getDistanceUnit();

    public int getType() {
        return type;
    }

    public Converter getConverter() {
        return type == 1 ? new FactorConverter(1, R.string.unit_km) : new FactorConverter(0.6213711922, R.string.unit_mile);
    }
}
