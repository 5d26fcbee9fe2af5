/*
 * Month page of the blood-oxygen data. It hands the shared base fragment a fresh month VO and time
 * type 2, and keeps the base's x labels.
 */
package com.ixnevo.smartwear.ui.main.health.blood_oxygen;

import com.ixnevo.smartwear.data.vo.blood_oxygen.BloodOxygenMonthVo;

/**
 * 血氧月数据页面: one candle per day of the month.
 */
public class BloodOxygenMonthFragment extends BloodOxygenDataFragment<BloodOxygenMonthVo> {

    public static BloodOxygenMonthFragment newInstance() {
        return new BloodOxygenMonthFragment();
    }

    @Override
    protected BloodOxygenMonthVo createVo() {
        return new BloodOxygenMonthVo();
    }

    @Override
    protected int getTimeType() {
        // Time types of the sibling pages run day 0, week 1, month 2, year 3.
        return 2;
    }
}
