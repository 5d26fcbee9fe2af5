/*
 * View model for the sleep day view; it passes the base class a HealthLiveData seeded with a new
 * SleepDayVo, and all behaviour sits in SleepBaseViewModel.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.viewmodel;

import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.data.vo.sleep.SleepDayVo;

public class SleepDayViewModel extends SleepBaseViewModel<SleepDayVo> {
    public SleepDayViewModel() {
        super(new HealthLiveData<>(new SleepDayVo()));
    }
}
