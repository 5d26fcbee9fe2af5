/*
 * Sleep for one year, per-night monthly averages, through SleepBaseVo.
 */
package com.ixnevo.smartwear.data.vo.sleep;

public class SleepYearVo extends SleepBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_YEAR;
    }
}
