/*
 * Steps for one year, one bar per month, through StepBaseVo.
 */
package com.ixnevo.smartwear.data.vo.step;

public class StepYearVo extends StepBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_YEAR;
    }
}
