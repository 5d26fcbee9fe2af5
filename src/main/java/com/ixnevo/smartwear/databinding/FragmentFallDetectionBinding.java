/*
 * Exposes the fall detection screen's views and its health settings model to the code that drives
 * the fragment, while the generated subclass does the lookup. Every static inflate and bind method
 * ends in a library call with R.layout.fragment_fall_detection, and the library picks the binding
 * by that layout id. The variants without a component argument fetch the default one first.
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
 * Binding for fragment_fall_detection; its one variable is healthSettingViewModel (BR id 12).
 */
public abstract class FragmentFallDetectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTipMode;
    @NonNull
    public final com.ixnevo.smartwear.ui.custormview.SwitchButton sbFallDetection;
    @NonNull
    public final android.widget.TextView tvTipModeValue;
    /**
     * Sub-binding of the included top bar, so its own views are reached through it rather than
     * directly.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Stays null until setHealthSettingViewModel runs, and the getter returns it as it is.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel mHealthSettingViewModel;

    /**
     * The parameters follow field order, not the slot order of the subclass, which casts each slot
     * to its type before the call.
     */
    protected FragmentFallDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clTipMode,
            com.ixnevo.smartwear.ui.custormview.SwitchButton sbFallDetection,
            android.widget.TextView tvTipModeValue,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTipMode = clTipMode;
        this.sbFallDetection = sbFallDetection;
        this.tvTipModeValue = tvTipModeValue;
        this.viewTopbar = viewTopbar;
    }

    /**
     * Also reached through setVariable with the model's variable id.
     */
    public abstract void setHealthSettingViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel healthSettingViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel getHealthSettingViewModel() {
        return mHealthSettingViewModel;
    }

    @NonNull
    public static FragmentFallDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFallDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; when attachToRoot is false, root only supplies layout
        // params.
        return ViewDataBinding.<FragmentFallDetectionBinding>inflateInternal(inflater, R.layout.fragment_fall_detection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFallDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFallDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the returned root view has no layout params until it is added
        // somewhere.
        return ViewDataBinding.<FragmentFallDetectionBinding>inflateInternal(inflater, R.layout.fragment_fall_detection, null, false, component);
    }

    @NonNull
    public static FragmentFallDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFallDetectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from inflating fragment_fall_detection, because the library checks
        // its layout tag against that id.
        return (FragmentFallDetectionBinding) bind(component, view, R.layout.fragment_fall_detection);
    }
}
