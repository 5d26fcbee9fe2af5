/*
 * Gives typed access to the views of the fragment_default_bell layout and to the alarm model
 * variable, while the generated subclass does the actual view lookup. Callers get an instance only
 * from the static inflate or bind methods. These go through the data binding library with this
 * layout id and return the library's binding for it. The overloads without a component argument
 * first fetch the default component and then delegate to the deprecated forms.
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
 * Binding for fragment_default_bell; its one variable is alarmViewModel (BR id 1).
 */
public abstract class FragmentDefaultBellBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBellList;
    /**
     * Binding of the included top bar, so its views are reached through it; the subclass passes
     * null when no view with the include's id was mapped.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Set only through the subclass setter, so the getter returns null until then.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.alarm.AlarmViewModel mAlarmViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the views arrive
     * already looked up and cast by the subclass.
     */
    protected FragmentDefaultBellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvBellList,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBellList = rvBellList;
        this.viewTopbar = viewTopbar;
    }

    /**
     * Implemented by the subclass, which decides whether a new value leads to a rebind.
     */
    public abstract void setAlarmViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.alarm.AlarmViewModel alarmViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.alarm.AlarmViewModel getAlarmViewModel() {
        return mAlarmViewModel;
    }

    @NonNull
    public static FragmentDefaultBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDefaultBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, adding it there only when attachToRoot is true, and
        // builds the binding in the same call.
        return ViewDataBinding.<FragmentDefaultBellBinding>inflateInternal(inflater, R.layout.fragment_default_bell, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDefaultBellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDefaultBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<FragmentDefaultBellBinding>inflateInternal(inflater, R.layout.fragment_default_bell, null, false, component);
    }

    @NonNull
    public static FragmentDefaultBellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDefaultBellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_default_bell, because the library
        // matches its layout tag against this id.
        return (FragmentDefaultBellBinding) bind(component, view, R.layout.fragment_default_bell);
    }
}
