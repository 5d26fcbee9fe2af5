/*
 * Sleep for one night, one chart point per state run, through SleepBaseVo.
 */
package com.ixnevo.smartwear.data.vo.sleep;

public class SleepDayVo extends SleepBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_DAY;
    }
}
