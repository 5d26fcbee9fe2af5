/*
 * Heart rate for one month, one point per day, through HeartRateBaseVo.
 */
package com.ixnevo.smartwear.data.vo.heart_rate;

public class HeartRateMonthVo extends HeartRateBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_MONTH;
    }
}
