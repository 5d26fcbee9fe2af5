/*
 * Exposes the btnAddContact text view, the rvContactList list and the included top bar of
 * fragment_contact, plus a DeviceViewModel slot. A subclass passes the mapped views to the
 * constructor once, so they stay fixed to that tree. The view model is written through the
 * abstract setter, which setVariable reaches for id 10, and read back through the getter. inflate
 * and bind get instances via the ViewDataBinding helpers keyed by R.layout.fragment_contact.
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
 * Binding for fragment_contact; its one variable is deviceViewModel (BR id 10).
 */
public abstract class FragmentContactBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnAddContact;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContactList;
    /**
     * Binding of the included top bar; the top bar's views are reached through it.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * null until the subclass setter stores a value.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.DeviceViewModel mDeviceViewModel;

    /**
     * _localFieldCount counts the observable fields the binding watches; the subclass passes 0.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnAddContact,
            androidx.recyclerview.widget.RecyclerView rvContactList,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddContact = btnAddContact;
        this.rvContactList = rvContactList;
        this.viewTopbar = viewTopbar;
    }

    public abstract void setDeviceViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.DeviceViewModel deviceViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.DeviceViewModel getDeviceViewModel() {
        return mDeviceViewModel;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so adapters set on DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
    }

    @NonNull
    public static FragmentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; view should be that layout's root.
        return (FragmentContactBinding) bind(component, view, R.layout.fragment_contact);
    }
}
