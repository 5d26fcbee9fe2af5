/*
 * Exposes the rvContactChose list and the included top bar of fragment_contact_chose, plus a
 * DeviceViewModel slot. The views come from a subclass constructor once and stay final. The view
 * model is written through the abstract setter, which setVariable calls for id 10, and read back
 * through the getter. The inflate and bind overloads obtain instances from the ViewDataBinding
 * helpers keyed by R.layout.fragment_contact_chose.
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
 * Binding for fragment_contact_chose; its one variable is deviceViewModel (BR id 10).
 */
public abstract class FragmentContactChoseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContactChose;
    /**
     * The include's own binding, through which the include's views are reached.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Starts null and changes only through the subclass setter.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.DeviceViewModel mDeviceViewModel;

    /**
     * _localFieldCount is 0 from FragmentContactChoseBindingImpl.
     */
    protected FragmentContactChoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvContactChose,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContactChose = rvContactChose;
        this.viewTopbar = viewTopbar;
    }

    public abstract void setDeviceViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.DeviceViewModel deviceViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.DeviceViewModel getDeviceViewModel() {
        // Returns null before any call to the setter.
        return mDeviceViewModel;
    }

    @NonNull
    public static FragmentContactChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is handed to the inflater unchanged.
        return ViewDataBinding.<FragmentContactChoseBinding>inflateInternal(inflater, R.layout.fragment_contact_chose, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactChoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned detached, as there is no parent.
        return ViewDataBinding.<FragmentContactChoseBinding>inflateInternal(inflater, R.layout.fragment_contact_chose, null, false, component);
    }

    @NonNull
    public static FragmentContactChoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactChoseBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of fragment_contact_chose, whose layout id selects the binding
        // class.
        return (FragmentContactChoseBinding) bind(component, view, R.layout.fragment_contact_chose);
    }
}
