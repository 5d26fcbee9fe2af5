/*
 * Weight value object that reports TIME_TYPE_WEEK to WeightBaseVo as its time type.
 */
package com.ixnevo.smartwear.data.vo.weight;

public class WeightWeekVo extends WeightBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_WEEK;
    }
}
