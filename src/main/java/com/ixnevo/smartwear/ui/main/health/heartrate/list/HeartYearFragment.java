/*
 * Year page of the heart-rate list: the same flow as HeartDayFragment, with the year layout, its
 * rvYear list and TIME_TYPE_YEAR.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.databinding.FragmentYearHeartBinding;

/**
 * This year's cached heart-rate readings.
 */
public class HeartYearFragment extends HeartDayFragment {

    public static HeartYearFragment newInstance() {
        return new HeartYearFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        FragmentYearHeartBinding binding = FragmentYearHeartBinding.inflate(inflater, container, false);
        binding.setHeartViewModel(heartViewModel);
        recyclerView = binding.rvYear;
        return binding.getRoot();
    }

    @Override
    protected int getTimeType() {
        // Makes load select readings from local midnight on the first day of this year up to that
        // of the next year.
        return HeartViewModel.TIME_TYPE_YEAR;
    }
}
