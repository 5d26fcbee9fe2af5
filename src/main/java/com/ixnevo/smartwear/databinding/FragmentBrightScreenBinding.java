/*
 * Gives typed, named access to the views of fragment_bright_screen and keeps a slot for the
 * layout's HealthSettingViewModel. A subclass maps the inflated tree and passes each view to the
 * constructor once, so the fields are final and tied to that one tree. Callers get an instance
 * through inflate, which creates the tree, or through bind, which wraps a tree that already
 * exists. Every overload ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_bright_screen. The view model goes in through the abstract setter and comes
 * back through the getter.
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
 * Binding for fragment_bright_screen; its one variable is healthSettingViewModel (BR id 12).
 */
public abstract class FragmentBrightScreenBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the mapped tree; reaching a
     * different tree needs a fresh inflate or bind.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEndTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTipMode;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.TextView tvEndTimeValue;
    @NonNull
    public final android.widget.TextView tvStartTimeValue;
    @NonNull
    public final android.widget.TextView tvSwStatusClose;
    @NonNull
    public final android.widget.TextView tvSwStatusOpenAllDay;
    @NonNull
    public final android.widget.TextView tvSwStatusSwTimeOpen;
    @NonNull
    public final android.widget.TextView tvTipModeValue;
    /**
     * Binding of the included top bar, so the top bar's own views are reached through this object
     * rather than as fields here.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Written by the subclass setter and null until that setter runs.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel mHealthSettingViewModel;

    /**
     * _localFieldCount is how many observable fields the binding watches;
     * FragmentBrightScreenBindingImpl passes 0.
     */
    protected FragmentBrightScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clEndTime,
            androidx.constraintlayout.widget.ConstraintLayout clStartTime,
            androidx.constraintlayout.widget.ConstraintLayout clTipMode,
            android.widget.LinearLayout llTime,
            android.widget.TextView tvEndTimeValue,
            android.widget.TextView tvStartTimeValue,
            android.widget.TextView tvSwStatusClose,
            android.widget.TextView tvSwStatusOpenAllDay,
            android.widget.TextView tvSwStatusSwTimeOpen,
            android.widget.TextView tvTipModeValue,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEndTime = clEndTime;
        this.clStartTime = clStartTime;
        this.clTipMode = clTipMode;
        this.llTime = llTime;
        this.tvEndTimeValue = tvEndTimeValue;
        this.tvStartTimeValue = tvStartTimeValue;
        this.tvSwStatusClose = tvSwStatusClose;
        this.tvSwStatusOpenAllDay = tvSwStatusOpenAllDay;
        this.tvSwStatusSwTimeOpen = tvSwStatusSwTimeOpen;
        this.tvTipModeValue = tvTipModeValue;
        this.viewTopbar = viewTopbar;
    }

    /**
     * setVariable reaches this setter for variable id 12.
     */
    public abstract void setHealthSettingViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel healthSettingViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel getHealthSettingViewModel() {
        return mHealthSettingViewModel;
    }

    @NonNull
    public static FragmentBrightScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so binding adapters set there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrightScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, honouring attachToRoot, and returns the
        // binding class that the layout id selects.
        return ViewDataBinding.<FragmentBrightScreenBinding>inflateInternal(inflater, R.layout.fragment_bright_screen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrightScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrightScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root view is detached and
        // the caller must add it.
        return ViewDataBinding.<FragmentBrightScreenBinding>inflateInternal(inflater, R.layout.fragment_bright_screen, null, false, component);
    }

    @NonNull
    public static FragmentBrightScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrightScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of fragment_bright_screen; the layout id decides which
        // binding class the cast receives.
        return (FragmentBrightScreenBinding) bind(component, view, R.layout.fragment_bright_screen);
    }
}
