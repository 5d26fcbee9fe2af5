/*
 * Abstract binding type for the fragment_watch_design layout. It exposes the layout's Button and
 * holds the watchDesignViewModel variable behind a getter, leaving the setter abstract for the
 * concrete class. Its static inflate and bind factories all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_watch_design. The overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_watch_design; its one variable is watchDesignViewModel (BR id 40).
 */
public abstract class FragmentWatchDesignBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btAddImg;

    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.watchdial.WatchDesignViewModel mWatchDesignViewModel;

    /**
     * The concrete class passes 0 for _localFieldCount, since it observes no fields.
     */
    protected FragmentWatchDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btAddImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddImg = btAddImg;
    }

    public abstract void setWatchDesignViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.watchdial.WatchDesignViewModel watchDesignViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.watchdial.WatchDesignViewModel getWatchDesignViewModel() {
        return mWatchDesignViewModel;
    }

    @NonNull
    public static FragmentWatchDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; a non-null root also supplies its
        // layout parameters.
        return ViewDataBinding.<FragmentWatchDesignBinding>inflateInternal(inflater, R.layout.fragment_watch_design, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWatchDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the new tree stands alone until the caller adds it somewhere.
        return ViewDataBinding.<FragmentWatchDesignBinding>inflateInternal(inflater, R.layout.fragment_watch_design, null, false, component);
    }

    @NonNull
    public static FragmentWatchDesignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchDesignBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated fragment_watch_design tree.
        return (FragmentWatchDesignBinding) bind(component, view, R.layout.fragment_watch_design);
    }
}
