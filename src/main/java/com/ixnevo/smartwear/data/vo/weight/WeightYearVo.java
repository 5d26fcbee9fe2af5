/*
 * Weight value object that reports TIME_TYPE_YEAR to WeightBaseVo as its time type.
 */
package com.ixnevo.smartwear.data.vo.weight;

public class WeightYearVo extends WeightBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_YEAR;
    }
}
