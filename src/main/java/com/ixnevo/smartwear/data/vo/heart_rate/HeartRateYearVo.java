/*
 * Heart rate for one year, one point per month, through HeartRateBaseVo.
 */
package com.ixnevo.smartwear.data.vo.heart_rate;

public class HeartRateYearVo extends HeartRateBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_YEAR;
    }
}
