/*
 * Sleep for one month, one point per night, through SleepBaseVo.
 */
package com.ixnevo.smartwear.data.vo.sleep;

public class SleepMonthVo extends SleepBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_MONTH;
    }
}
