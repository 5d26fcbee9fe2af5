/*
 * Year page of the blood-oxygen data. It hands the shared base fragment a fresh year VO and time
 * type 3, and keeps the base's x labels.
 */
package com.ixnevo.smartwear.ui.main.health.blood_oxygen;

import com.ixnevo.smartwear.data.vo.blood_oxygen.BloodOxygenYearVo;

/**
 * 血氧年数据页面: one candle per month.
 */
public class BloodOxygenYearFragment extends BloodOxygenDataFragment<BloodOxygenYearVo> {

    public static BloodOxygenYearFragment newInstance() {
        return new BloodOxygenYearFragment();
    }

    @Override
    protected BloodOxygenYearVo createVo() {
        return new BloodOxygenYearVo();
    }

    @Override
    protected int getTimeType() {
        return 3;
    }
}
