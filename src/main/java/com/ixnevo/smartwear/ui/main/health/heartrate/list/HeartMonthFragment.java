/*
 * Month page of the heart-rate list: the same flow as HeartDayFragment, with the month layout, its
 * rvMonth list and TIME_TYPE_MONTH.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.databinding.FragmentMonthHeartBinding;

/**
 * This month's cached heart-rate readings.
 */
public class HeartMonthFragment extends HeartDayFragment {

    public static HeartMonthFragment newInstance() {
        return new HeartMonthFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        FragmentMonthHeartBinding binding = FragmentMonthHeartBinding.inflate(inflater, container, false);
        binding.setHeartViewModel(heartViewModel);
        recyclerView = binding.rvMonth;
        return binding.getRoot();
    }

    @Override
    protected int getTimeType() {
        // Makes load select readings from local midnight on the 1st of this month up to the 1st of
        // the next month.
        return HeartViewModel.TIME_TYPE_MONTH;
    }
}
