/*
 * Steps for one month, one bar per day, through StepBaseVo.
 */
package com.ixnevo.smartwear.data.vo.step;

public class StepMonthVo extends StepBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_MONTH;
    }
}
