package com.ixnevo.smartwear.data.vo.blood_pressure;

import java.util.Calendar;

/**
 * 血压Month类型数据转换类: the week parsing with one point per day of the month.
 */
public class BloodPressureMonthVo extends BloodPressureWeekVo {

    @Override
    protected int getDayOfPosition(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected int getDataAllCount(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
