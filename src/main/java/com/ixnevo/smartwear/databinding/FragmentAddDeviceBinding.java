/*
 * Exposes the add-device layout's recycler view, scan text view and included top bar as typed
 * fields, plus one bindable device view model. Every static inflate or bind overload ends in
 * ViewDataBinding with R.layout.fragment_add_device, which builds the concrete subclass. The
 * overloads without a component pass DataBindingUtil's default component. The subclass fills the
 * fields through the protected constructor and implements the setter.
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
 * Binding for fragment_add_device; its one variable is deviceViewModel (BR id 10).
 */
public abstract class FragmentAddDeviceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddDeviceList;
    @NonNull
    public final android.widget.TextView tvAddDeviceScan;
    /**
     * This is a binding of its own for the included top bar, not a plain view, so the top bar's
     * views are reached through it.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Stays null until setDeviceViewModel or setVariable stores a value.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.DeviceViewModel mDeviceViewModel;

    /**
     * The fields are final, so the views are fixed at construction and the same instances last for
     * the binding's life.
     */
    protected FragmentAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvAddDeviceList,
            android.widget.TextView tvAddDeviceScan,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAddDeviceList = rvAddDeviceList;
        this.tvAddDeviceScan = tvAddDeviceScan;
        this.viewTopbar = viewTopbar;
    }

    public abstract void setDeviceViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.DeviceViewModel deviceViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.DeviceViewModel getDeviceViewModel() {
        return mDeviceViewModel;
    }

    @NonNull
    public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddDeviceBinding>inflateInternal(inflater, R.layout.fragment_add_device, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot to a
        // container itself.
        return ViewDataBinding.<FragmentAddDeviceBinding>inflateInternal(inflater, R.layout.fragment_add_device, null, false, component);
    }

    @NonNull
    public static FragmentAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from this layout; the layout id, not the view, selects
        // which binding class is built.
        return (FragmentAddDeviceBinding) bind(component, view, R.layout.fragment_add_device);
    }
}
