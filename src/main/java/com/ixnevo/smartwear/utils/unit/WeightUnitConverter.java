package com.ixnevo.smartwear.utils.unit;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.utils.CacheUtil;

/**
 * Weight, stored in kg, in the unit chosen in the preferences (CacheUtil.getWeightUnit: 1 kg, 2 lb).
 */
public class WeightUnitConverter {
    private final int type = CacheUtil.getWeightUnit();

    public int getType() {
        return type;
    }

    public Converter getConverter() {
        return type == 1 ? new FactorConverter(1, R.string.unit_kg) : new FactorConverter(2.2046226218, R.string.unit_lb);
    }
}
