/*
 * Base for health-setting screens. After the activity is created it casts the shared view model to
 * HealthSettingViewModel, leaves the screen on connection changes and releases the view model when
 * the view is destroyed. Subclasses get a faded alpha and minute-based time comparisons.
 */
package com.ixnevo.smartwear.ui.main.device.health;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel;

/**
 * @desc 用于健康数据设置相关fragment的基类
 */
public abstract class BaseHealthSettingFragment<V extends ViewDataBinding, VM extends MyBaseViewModel> extends MyBaseFragment<V, VM> {

    protected static final float DISABLE_ALPHA = 0.4f;

    protected HealthSettingViewModel mViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model supplied by the base fragment must be a HealthSettingViewModel, or this
        // cast throws.
        mViewModel = (HealthSettingViewModel) viewModel;

        // Any connection-data emission, whatever its value, backs out of the screen.
        mViewModel.mDeviceConnectionDataMLD.observe(getViewLifecycleOwner(), deviceConnectionData -> requireActivity().onBackPressed());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.release();
    }

    /**
     * Compares times as minutes since midnight, e.g. 7:30 becomes 7*60+30 = 450.
     */
    protected boolean equalsTime(byte startHour,byte startMinute,byte endHour,byte endMinute){
        return (int) startHour * 60 + startMinute == (int) endHour * 60 + endMinute;
    }

    /**
     * True only when the start is strictly earlier; equal times give false.
     */
    protected boolean isSmall(byte startHour,byte startMinute,byte endHour,byte endMinute){
        return (int) startHour * 60 + startMinute < (int) endHour * 60 + endMinute;
    }
}
