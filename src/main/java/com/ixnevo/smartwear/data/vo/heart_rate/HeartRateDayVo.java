/*
 * Heart rate for one day, one point per minute, through HeartRateBaseVo.
 */
package com.ixnevo.smartwear.data.vo.heart_rate;

public class HeartRateDayVo extends HeartRateBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_DAY;
    }
}
