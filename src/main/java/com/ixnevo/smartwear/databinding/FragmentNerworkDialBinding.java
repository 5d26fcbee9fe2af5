/*
 * Declares the RecyclerView field and the model slot for fragment_nerwork_dial, plus the static
 * factories that create the concrete binding. Overloads without a component pass DataBindingUtil's
 * default to the component overloads. Those end in ViewDataBinding.inflateInternal or bind with
 * this layout id and cast the result. The subclass supplies the list view and implements
 * setWatchDialViewModel.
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
 * Binding for fragment_nerwork_dial; its one variable is watchDialViewModel (BR id 41).
 */
public abstract class FragmentNerworkDialBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it always refers to the view mapped at creation.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNetworkDial;

    /**
     * Protected so the subclass setter can write it; the getter below only reads it.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel mWatchDialViewModel;

    protected FragmentNerworkDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvNetworkDial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNetworkDial = rvNetworkDial;
    }

    /**
     * Implemented by the subclass, which decides whether storing the model triggers a rebind.
     */
    public abstract void setWatchDialViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel watchDialViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel getWatchDialViewModel() {
        return mWatchDialViewModel;
    }

    @NonNull
    public static FragmentNerworkDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component as it stands at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNerworkDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; root may be null.
        return ViewDataBinding.<FragmentNerworkDialBinding>inflateInternal(inflater, R.layout.fragment_nerwork_dial, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNerworkDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNerworkDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false: the returned root is left unattached for the caller to add.
        return ViewDataBinding.<FragmentNerworkDialBinding>inflateInternal(inflater, R.layout.fragment_nerwork_dial, null, false, component);
    }

    @NonNull
    public static FragmentNerworkDialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNerworkDialBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view using this layout's id and casts the result to this type.
        return (FragmentNerworkDialBinding) bind(component, view, R.layout.fragment_nerwork_dial);
    }
}
