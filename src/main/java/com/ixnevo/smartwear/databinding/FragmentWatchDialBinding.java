/*
 * Abstract binding type for the fragment_watch_dial layout. It exposes the included top bar as its
 * own binding, a TabLayout and a ViewPager2, and holds the watchDialViewModel variable. The
 * constructor only stores what the concrete subclass passes up. The static inflate and bind
 * methods go through ViewDataBinding with R.layout.fragment_watch_dial, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for fragment_watch_dial; its one variable is watchDialViewModel (BR id 41).
 */
public abstract class FragmentWatchDialBinding extends ViewDataBinding {

    /**
     * A ViewTopbarBinding for the included layout, not a View; reach the top bar's own views
     * through it.
     */
    @NonNull
    public final ViewTopbarBinding layoutTopbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tbDialHeader;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp2DialContainer;

    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel mWatchDialViewModel;

    /**
     * Arguments follow field order; the concrete class builds layoutTopbar by binding the included
     * view before passing it.
     */
    protected FragmentWatchDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewTopbarBinding layoutTopbar,
            com.google.android.material.tabs.TabLayout tbDialHeader,
            androidx.viewpager2.widget.ViewPager2 vp2DialContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTopbar = layoutTopbar;
        this.tbDialHeader = tbDialHeader;
        this.vp2DialContainer = vp2DialContainer;
    }

    public abstract void setWatchDialViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel watchDialViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel getWatchDialViewModel() {
        return mWatchDialViewModel;
    }

    @NonNull
    public static FragmentWatchDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; a non-null root also gives it layout
        // parameters.
        return ViewDataBinding.<FragmentWatchDialBinding>inflateInternal(inflater, R.layout.fragment_watch_dial, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWatchDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentWatchDialBinding>inflateInternal(inflater, R.layout.fragment_watch_dial, null, false, component);
    }

    @NonNull
    public static FragmentWatchDialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchDialBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWatchDialBinding) bind(component, view, R.layout.fragment_watch_dial);
    }
}
