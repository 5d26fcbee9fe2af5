/*
 * Week page of the blood-oxygen data: a fresh week VO, time type 1, and x labels taken from the
 * weekday names in the alarm_weeks string array.
 */
package com.ixnevo.smartwear.ui.main.health.blood_oxygen;

import com.ixnevo.smartwear.data.vo.blood_oxygen.BloodOxygenWeekVo;

import com.ixnevo.smartwear.R;

/**
 * 血氧周数据页面: one candle per day, Monday first.
 */
public class BloodOxygenWeekFragment extends BloodOxygenDataFragment<BloodOxygenWeekVo> {

    public static BloodOxygenWeekFragment newInstance() {
        return new BloodOxygenWeekFragment();
    }

    @Override
    protected BloodOxygenWeekVo createVo() {
        return new BloodOxygenWeekVo();
    }

    @Override
    protected int getTimeType() {
        return 1;
    }

    @Override
    protected String getXLabel(float x) {
        String[] weeks = getResources().getStringArray(R.array.alarm_weeks);
        // Rounds x to a slot, then clamps it into 1..weeks.length; for seven names, x = 0.4 gives
        // 1 and x = 9 gives 7.
        int i = Math.max(1, Math.min(weeks.length, Math.round(x)));
        return weeks[i - 1];
    }
}
