package com.ixnevo.smartwear.utils.unit;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.utils.CacheUtil;

/**
 * Height, stored in cm, in the unit chosen in the preferences (CacheUtil.getHeightUnit: 1 cm, 2 ft).
 */
public class HeightUnitConverter {
    private final int type = CacheUtil.getHeightUnit();

    public int getType() {
        return type;
    }

    public Converter getConverter() {
        return type == 1 ? new FactorConverter(1, R.string.unit_cm) : new FactorConverter(0.0328083990, R.string.unit_ft);
    }
}
