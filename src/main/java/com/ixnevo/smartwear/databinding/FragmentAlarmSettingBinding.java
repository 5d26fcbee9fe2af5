/*
 * Gives typed access to the views of the alarm setting layout: a delete text view, four
 * ConstraintLayout containers, four value text views and the included top bar. It also holds one
 * bindable alarm view model that the subclass sets. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_alarm_setting; those without a component pass
 * DataBindingUtil's default. The concrete subclass looks the views up and passes them to the
 * protected constructor in a fixed order.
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
 * Binding for fragment_alarm_setting; its one variable is alarmViewModel (BR id 1).
 */
public abstract class FragmentAlarmSettingBinding extends ViewDataBinding {

    /**
     * This is a TextView, not a Button, though it takes click listeners like any view.
     */
    @NonNull
    public final android.widget.TextView btnDelAlarm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBell;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNamed;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRepeat;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTimeSetting;
    @NonNull
    public final android.widget.TextView tvBellValue;
    @NonNull
    public final android.widget.TextView tvNamedValue;
    @NonNull
    public final android.widget.TextView tvRepeatValue;
    @NonNull
    public final android.widget.TextView tvTimeSettingValue;
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Null until the subclass setter stores a value.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.alarm.AlarmViewModel mAlarmViewModel;

    /**
     * The ten views arrive in this order: btnDelAlarm, the four containers, the four value views,
     * then the top bar. The subclass's slots 1 through 10 follow the same order.
     */
    protected FragmentAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnDelAlarm,
            androidx.constraintlayout.widget.ConstraintLayout clBell,
            androidx.constraintlayout.widget.ConstraintLayout clNamed,
            androidx.constraintlayout.widget.ConstraintLayout clRepeat,
            androidx.constraintlayout.widget.ConstraintLayout clTimeSetting,
            android.widget.TextView tvBellValue,
            android.widget.TextView tvNamedValue,
            android.widget.TextView tvRepeatValue,
            android.widget.TextView tvTimeSettingValue,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelAlarm = btnDelAlarm;
        this.clBell = clBell;
        this.clNamed = clNamed;
        this.clRepeat = clRepeat;
        this.clTimeSetting = clTimeSetting;
        this.tvBellValue = tvBellValue;
        this.tvNamedValue = tvNamedValue;
        this.tvRepeatValue = tvRepeatValue;
        this.tvTimeSettingValue = tvTimeSettingValue;
        // The top bar is stored as its own binding, so its views are reached through it.
        this.viewTopbar = viewTopbar;
    }

    public abstract void setAlarmViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.alarm.AlarmViewModel alarmViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.alarm.AlarmViewModel getAlarmViewModel() {
        return mAlarmViewModel;
    }

    @NonNull
    public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths build
        // the same subclass.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root; when it is false, root, if
        // given, only sets layout params.
        return ViewDataBinding.<FragmentAlarmSettingBinding>inflateInternal(inflater, R.layout.fragment_alarm_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the caller adds getRoot to a container.
        return ViewDataBinding.<FragmentAlarmSettingBinding>inflateInternal(inflater, R.layout.fragment_alarm_setting, null, false, component);
    }

    @NonNull
    public static FragmentAlarmSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlarmSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects the binding class.
        return (FragmentAlarmSettingBinding) bind(component, view, R.layout.fragment_alarm_setting);
    }
}
