/*
 * Declares the typed view holder for the heart-rate measurement layout. It holds a measure-way
 * container and its value text, a SwitchButton for continuous measurement, the nested top-bar
 * binding, and the health-setting view model that a subclass setter writes. The static factories
 * pass R.layout.fragment_measure_heart_rate to inflateInternal or the base bind, and the short
 * ones supply DataBindingUtil.getDefaultComponent().
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Binding for fragment_measure_heart_rate; its one variable is healthSettingViewModel (BR id 12).
 */
public abstract class FragmentMeasureHeartRateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMeasureWay;
    /**
     * A custom view from the app's ui package; the binding only holds the reference and sets no
     * state on it.
     */
    @NonNull
    public final com.ixnevo.smartwear.ui.custormview.SwitchButton sbContinuousMeasurement;
    @NonNull
    public final android.widget.TextView tvMeasureWayValue;
    /**
     * A nested binding, not a view. The subclass builds it with ViewTopbarBinding.bind on the view
     * found for view_topbar.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Null until the setter runs; getHealthSettingViewModel returns the field as it is.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel mHealthSettingViewModel;

    protected FragmentMeasureHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clMeasureWay,
            com.ixnevo.smartwear.ui.custormview.SwitchButton sbContinuousMeasurement,
            android.widget.TextView tvMeasureWayValue,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMeasureWay = clMeasureWay;
        this.sbContinuousMeasurement = sbContinuousMeasurement;
        this.tvMeasureWayValue = tvMeasureWayValue;
        this.viewTopbar = viewTopbar;
    }

    public abstract void setHealthSettingViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel healthSettingViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel getHealthSettingViewModel() {
        return mHealthSettingViewModel;
    }

    @NonNull
    public static FragmentMeasureHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeasureHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeasureHeartRateBinding>inflateInternal(inflater, R.layout.fragment_measure_heart_rate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeasureHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeasureHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: there is no parent, so no layout params come from one.
        return ViewDataBinding.<FragmentMeasureHeartRateBinding>inflateInternal(inflater, R.layout.fragment_measure_heart_rate, null, false, component);
    }

    @NonNull
    public static FragmentMeasureHeartRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeasureHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that the base class resolves for this layout on view, cast to this
        // type.
        return (FragmentMeasureHeartRateBinding) bind(component, view, R.layout.fragment_measure_heart_rate);
    }
}
