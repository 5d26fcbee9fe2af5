/*
 * Week page of the heart-rate list: the same flow as HeartDayFragment, with the week layout and
 * TIME_TYPE_WEEK.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.databinding.FragmentWeekHeartBinding;

/**
 * This week's cached heart-rate readings.
 */
public class HeartWeekFragment extends HeartDayFragment {

    public static HeartWeekFragment newInstance() {
        return new HeartWeekFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        FragmentWeekHeartBinding binding = FragmentWeekHeartBinding.inflate(inflater, container, false);
        binding.setHeartViewModel(heartViewModel);
        // The week layout's list is bound as rvDay, the same id that the day layout uses.
        recyclerView = binding.rvDay;
        return binding.getRoot();
    }

    @Override
    protected int getTimeType() {
        // Makes load select readings from Monday midnight of this week up to the following Monday
        // midnight.
        return HeartViewModel.TIME_TYPE_WEEK;
    }
}
