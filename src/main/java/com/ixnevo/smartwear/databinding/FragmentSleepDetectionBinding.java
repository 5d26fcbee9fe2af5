/*
 * Holds the typed view references and the single view-model variable for the sleep detection
 * screen, and provides the static ways to get an instance. The inflate overloads inflate
 * R.layout.fragment_sleep_detection through the data binding library. bind attaches to a view that
 * is already inflated. Either way the concrete subclass fills the final fields through the
 * protected constructor. Callers then set the model with setHealthSettingViewModel and read it
 * back with the getter.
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
 * Binding for fragment_sleep_detection; its one variable is healthSettingViewModel (BR id 12).
 */
public abstract class FragmentSleepDetectionBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so a reference stays the same for
     * the life of this binding. It is null only if the subclass passed null for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEndTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartTime;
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
    /**
     * Nested binding for the included top bar. It is its own ViewDataBinding, so the top bar's
     * views are reached through it and not through this class.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel mHealthSettingViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes to
     * ViewDataBinding unchanged. The view arguments are stored in the order they are declared.
     */
    protected FragmentSleepDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clEndTime,
            androidx.constraintlayout.widget.ConstraintLayout clStartTime,
            android.widget.LinearLayout llTime,
            android.widget.TextView tvEndTimeValue,
            android.widget.TextView tvStartTimeValue,
            android.widget.TextView tvSwStatusClose,
            android.widget.TextView tvSwStatusOpenAllDay,
            android.widget.TextView tvSwStatusSwTimeOpen,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEndTime = clEndTime;
        this.clStartTime = clStartTime;
        this.llTime = llTime;
        this.tvEndTimeValue = tvEndTimeValue;
        this.tvStartTimeValue = tvStartTimeValue;
        this.tvSwStatusClose = tvSwStatusClose;
        this.tvSwStatusOpenAllDay = tvSwStatusOpenAllDay;
        this.tvSwStatusSwTimeOpen = tvSwStatusSwTimeOpen;
        this.viewTopbar = viewTopbar;
    }

    /**
     * Implemented by the subclass, which decides whether storing the model also schedules a
     * rebind.
     */
    public abstract void setHealthSettingViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel healthSettingViewModel);

    /**
     * Returns the last model passed to the setter, or null before any call.
     */
    @Nullable
    public com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel getHealthSettingViewModel() {
        return mHealthSettingViewModel;
    }

    /**
     * Delegates with the default component. root supplies layout params, and it receives the view
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSleepDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDetectionBinding>inflateInternal(inflater, R.layout.fragment_sleep_detection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root has no parent layout params until
     * the caller adds it somewhere.
     */
    @NonNull
    public static FragmentSleepDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDetectionBinding>inflateInternal(inflater, R.layout.fragment_sleep_detection, null, false, component);
    }

    /**
     * view must be the root of a fragment_sleep_detection layout; the cast holds because the
     * lookup is keyed by that layout id.
     */
    @NonNull
    public static FragmentSleepDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSleepDetectionBinding) bind(component, view, R.layout.fragment_sleep_detection);
    }
}
