/*
 * Holds final references to the views of the fragment_bluetooth_disconnect_tip layout, including a
 * SwitchButton and a nested ViewTopbarBinding. Its static inflate and bind entry points resolve
 * through ViewDataBinding with that layout id. No bindable variable is declared, so no setter
 * feeds these views; code holding the binding works with the fields directly.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;

public abstract class FragmentBluetoothDisconnectTipBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBluetoothDisconnectTip;
    @NonNull
    public final ConstraintLayout clTipMode;
    @NonNull
    public final ImageView ivTipMode;
    @NonNull
    public final SwitchButton sbBluetoothDisconnectTip;
    @NonNull
    public final TextView tvBluetoothDisconnectTip;
    @NonNull
    public final TextView tvTipMode;
    @NonNull
    public final TextView tvTipModeValue;
    /**
     * This field is a binding object of type ViewTopbarBinding, not a view; its own fields reach
     * that part of the hierarchy.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Arguments are stored by parameter position, so callers must pass the views in exactly this
     * sequence.
     */
    protected FragmentBluetoothDisconnectTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBluetoothDisconnectTip, ConstraintLayout clTipMode, ImageView ivTipMode,
        SwitchButton sbBluetoothDisconnectTip, TextView tvBluetoothDisconnectTip, TextView tvTipMode,
        TextView tvTipModeValue, ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBluetoothDisconnectTip = clBluetoothDisconnectTip;
        this.clTipMode = clTipMode;
        this.ivTipMode = ivTipMode;
        this.sbBluetoothDisconnectTip = sbBluetoothDisconnectTip;
        this.tvBluetoothDisconnectTip = tvBluetoothDisconnectTip;
        this.tvTipMode = tvTipMode;
        this.tvTipModeValue = tvTipModeValue;
        this.viewTopbar = viewTopbar;
    }

    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
     * hierarchy is added to root.
     */
    @NonNull
    public static FragmentBluetoothDisconnectTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to inflateInternal, which returns a binding of this type for the
     * inflated view.
     */
    @NonNull
    @Deprecated
    public static FragmentBluetoothDisconnectTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBluetoothDisconnectTipBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_disconnect_tip, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * view.
     */
    @NonNull
    public static FragmentBluetoothDisconnectTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBluetoothDisconnectTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBluetoothDisconnectTipBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_disconnect_tip, null, false, component);
    }

    @NonNull
    public static FragmentBluetoothDisconnectTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding.bind returns for this layout id, so the view passed
     * in should be the root of fragment_bluetooth_disconnect_tip.
     */
    @NonNull
    @Deprecated
    public static FragmentBluetoothDisconnectTipBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentBluetoothDisconnectTipBinding)bind(component, view, R.layout.fragment_bluetooth_disconnect_tip);
    }
}
