/*
 * Sleep for one week, one point per night, through SleepBaseVo.
 */
package com.ixnevo.smartwear.data.vo.sleep;

public class SleepWeekVo extends SleepBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_WEEK;
    }
}
