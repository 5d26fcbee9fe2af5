/*
 * View model for the sleep year view; it passes the base class a HealthLiveData seeded with a new
 * SleepYearVo, and all behaviour sits in SleepBaseViewModel.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.viewmodel;

import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.data.vo.sleep.SleepYearVo;

public class SleepYearViewModel extends SleepBaseViewModel<SleepYearVo> {
    public SleepYearViewModel() {
        super(new HealthLiveData<>(new SleepYearVo()));
    }
}
