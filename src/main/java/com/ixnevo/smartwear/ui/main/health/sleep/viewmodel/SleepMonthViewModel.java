/*
 * View model for the sleep month view; it passes the base class a HealthLiveData seeded with a new
 * SleepMonthVo, and all behaviour sits in SleepBaseViewModel.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.viewmodel;

import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.data.vo.sleep.SleepMonthVo;

public class SleepMonthViewModel extends SleepBaseViewModel<SleepMonthVo> {
    public SleepMonthViewModel() {
        super(new HealthLiveData<>(new SleepMonthVo()));
    }
}
