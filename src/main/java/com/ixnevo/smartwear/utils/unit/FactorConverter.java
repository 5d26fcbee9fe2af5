package com.ixnevo.smartwear.utils.unit;

import android.content.Context;

/**
 * A unit that is the stored unit times a fixed factor, e.g. 1 kg = 2.2046 lb.
 */
public class FactorConverter implements Converter {
    private final double factor;
    private final int unitRes;

    public FactorConverter(double factor, int unitRes) {
        this.factor = factor;
        this.unitRes = unitRes;
    }

    @Override
    public double value(double origin) {
        return origin * factor;
    }

    @Override
    public double origin(double value) {
        return value / factor;
    }

    @Override
    public String unit(Context context) {
        return context.getString(unitRes);
    }
}
