/*
 * View model for the sleep week view; it passes the base class a HealthLiveData seeded with a new
 * SleepWeekVo, and all behaviour sits in SleepBaseViewModel.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.viewmodel;

import com.ixnevo.smartwear.data.vo.livedatas.HealthLiveData;
import com.ixnevo.smartwear.data.vo.sleep.SleepWeekVo;

public class SleepWeekViewModel extends SleepBaseViewModel<SleepWeekVo> {
    public SleepWeekViewModel() {
        super(new HealthLiveData<>(new SleepWeekVo()));
    }
}
