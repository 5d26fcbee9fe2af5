/*
 * Steps for one week, one bar per day, through StepBaseVo.
 */
package com.ixnevo.smartwear.data.vo.step;

public class StepWeekVo extends StepBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_WEEK;
    }
}
