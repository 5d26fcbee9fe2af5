/*
 * Abstract binding type for the fragment_watch_more layout. It exposes the layout's RecyclerView
 * and keeps the watchMoreViewModel variable, read through a getter and written through a setter
 * left to the concrete class. All static factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_watch_more. They fill in
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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
 * Binding for fragment_watch_more; its one variable is watchMoreViewModel (BR id 44).
 */
public abstract class FragmentWatchMoreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.watchdial.WatchMoreViewModel mWatchMoreViewModel;

    /**
     * The concrete class passes 0 local fields and the RecyclerView from its slot 1.
     */
    protected FragmentWatchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setWatchMoreViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.watchdial.WatchMoreViewModel watchMoreViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.watchdial.WatchMoreViewModel getWatchMoreViewModel() {
        return mWatchMoreViewModel;
    }

    @NonNull
    public static FragmentWatchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; a non-null root also lends its layout
        // parameters.
        return ViewDataBinding.<FragmentWatchMoreBinding>inflateInternal(inflater, R.layout.fragment_watch_more, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWatchMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the returned root is detached, and the caller must add it.
        return ViewDataBinding.<FragmentWatchMoreBinding>inflateInternal(inflater, R.layout.fragment_watch_more, null, false, component);
    }

    @NonNull
    public static FragmentWatchMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated fragment_watch_more tree.
        return (FragmentWatchMoreBinding) bind(component, view, R.layout.fragment_watch_more);
    }
}
