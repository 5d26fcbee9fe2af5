/*
 * Typed handle for the QR-scan layout: a code entry field, a connect text view, the included top
 * bar and a bindable DeviceViewModel slot that a subclass sets. Each inflate and bind factory
 * passes R.layout.fragment_qr_scan to ViewDataBinding, which creates the matching subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_qr_scan; its one variable is deviceViewModel (BR id 10).
 */
public abstract class FragmentQrScanBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etQrScanCode;
    @NonNull
    public final android.widget.TextView tvQrScanConnect;
    /**
     * Annotated non-null, but the subclass passes null when the tree holds no view with the top
     * bar id.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Written by the subclass setter and read back by getDeviceViewModel, which returns null
     * before any set.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.DeviceViewModel mDeviceViewModel;

    /**
     * A subclass must pass the arguments in this order: code field, connect view, then top bar.
     */
    protected FragmentQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etQrScanCode,
            android.widget.TextView tvQrScanConnect,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etQrScanCode = etQrScanCode;
        this.tvQrScanConnect = tvQrScanConnect;
        this.viewTopbar = viewTopbar;
    }

    public abstract void setDeviceViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.DeviceViewModel deviceViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.DeviceViewModel getDeviceViewModel() {
        return mDeviceViewModel;
    }

    @NonNull
    public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root, as LayoutInflater does.
        return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached for the caller to attach.
        return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, null, false, component);
    }

    @NonNull
    public static FragmentQrScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, because the layout id decides
        // the class.
        return (FragmentQrScanBinding) bind(component, view, R.layout.fragment_qr_scan);
    }
}
