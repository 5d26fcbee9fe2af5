package com.ixnevo.smartwear.ui.main.health.blood_oxygen;

import com.ixnevo.smartwear.data.vo.blood_oxygen.BloodOxygenDayVo;

/**
 * 血氧日数据页面: one candle per minute of the day.
 */
public class BloodOxygenDayFragment extends BloodOxygenDataFragment<BloodOxygenDayVo> {

    public static BloodOxygenDayFragment newInstance() {
        return new BloodOxygenDayFragment();
    }

    @Override
    protected BloodOxygenDayVo createVo() {
        return new BloodOxygenDayVo();
    }

    @Override
    protected int getTimeType() {
        return 0;
    }

    @Override
    protected String getXLabel(float x) {
        // Slot x is minute x - 1 of the day, shown as the hour.
        return String.format("%02d:00", ((int) x - 1) / 60);
    }
}
