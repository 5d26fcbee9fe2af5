/*
 * Declares the typed view holder for the local watch-dial layout: one RecyclerView field and the
 * watch-dial view model, whose setter a subclass supplies. The static inflate and bind overloads
 * all lead to ViewDataBinding.inflateInternal or bind with R.layout.fragment_local_dial. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(), so callers rarely pass a
 * component themselves.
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
 * Binding for fragment_local_dial; its one variable is watchDialViewModel (BR id 41).
 */
public abstract class FragmentLocalDialBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWatchMarket;

    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel mWatchDialViewModel;

    protected FragmentLocalDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvWatchMarket) {
        // _localFieldCount tells the base class how many observable fields it tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWatchMarket = rvWatchMarket;
    }

    public abstract void setWatchDialViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel watchDialViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel getWatchDialViewModel() {
        return mWatchDialViewModel;
    }

    @NonNull
    public static FragmentLocalDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated root to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocalDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocalDialBinding>inflateInternal(inflater, R.layout.fragment_local_dial, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLocalDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocalDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the returned root is detached and gets
        // no layout params from a parent.
        return ViewDataBinding.<FragmentLocalDialBinding>inflateInternal(inflater, R.layout.fragment_local_dial, null, false, component);
    }

    @NonNull
    public static FragmentLocalDialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocalDialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from fragment_local_dial, because the base
        // bind resolves the binding for that layout id.
        return (FragmentLocalDialBinding) bind(component, view, R.layout.fragment_local_dial);
    }
}
