/*
 * Steps for one day, one bar per hour, through StepBaseVo.
 */
package com.ixnevo.smartwear.data.vo.step;

public class StepDayVo extends StepBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_DAY;
    }
}
