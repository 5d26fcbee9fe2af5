/*
 * Wraps the root of fragment_connect without any view fields or variables, serving as the typed
 * handle returned by inflate and bind. Overloads without a component fill in DataBindingUtil's
 * default, and all of them end in the ViewDataBinding helpers keyed by R.layout.fragment_connect.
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
 * Binding for fragment_connect. It declares no variables.
 */
public abstract class FragmentConnectBinding extends ViewDataBinding {


    /**
     * Passes everything on; FragmentConnectBindingImpl supplies 0 watched fields.
     */
    protected FragmentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned without a parent.
        return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, null, false, component);
    }

    @NonNull
    public static FragmentConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of fragment_connect, whose layout id picks the class being cast.
        return (FragmentConnectBinding) bind(component, view, R.layout.fragment_connect);
    }
}
