/*
 * Blood oxygen for one day, one point per minute, through BloodOxygenBaseVo.
 */
package com.ixnevo.smartwear.data.vo.blood_oxygen;

public class BloodOxygenDayVo extends BloodOxygenBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_DAY;
    }
}
