/*
 * Blood oxygen for one week, one point per day, through BloodOxygenBaseVo.
 */
package com.ixnevo.smartwear.data.vo.blood_oxygen;

public class BloodOxygenWeekVo extends BloodOxygenBaseVo {
    @Override
    protected int getTimeType() {
        return TIME_TYPE_WEEK;
    }
}
