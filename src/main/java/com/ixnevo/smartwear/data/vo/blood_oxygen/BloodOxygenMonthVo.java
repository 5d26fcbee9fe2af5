/*
 * Blood oxygen for one month, one point per day, through BloodOxygenBaseVo.
 */
package com.ixnevo.smartwear.data.vo.blood_oxygen;

public class BloodOxygenMonthVo extends BloodOxygenBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_MONTH;
    }
}
