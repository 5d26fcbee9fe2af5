/*
 * Abstract binding type for the fragment_watch_market layout. It has no view fields, so it adds
 * only static factories to ViewDataBinding. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_watch_market. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent().
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Binding for fragment_watch_market. It declares no variables.
 */
public abstract class FragmentWatchMarketBinding extends ViewDataBinding {


    /**
     * The concrete class passes 0 local fields, since nothing here is observed.
     */
    protected FragmentWatchMarketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentWatchMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; a non-null root also gives it layout
        // parameters.
        return ViewDataBinding.<FragmentWatchMarketBinding>inflateInternal(inflater, R.layout.fragment_watch_market, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWatchMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must place the returned root view.
        return ViewDataBinding.<FragmentWatchMarketBinding>inflateInternal(inflater, R.layout.fragment_watch_market, null, false, component);
    }

    @NonNull
    public static FragmentWatchMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchMarketBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated fragment_watch_market tree.
        return (FragmentWatchMarketBinding) bind(component, view, R.layout.fragment_watch_market);
    }
}
