/*
 * Abstract binding for R.layout.fragment_upgrade. It exposes five views, with the top bar behind
 * its own ViewTopbarBinding, and keeps the upgradeViewModel variable in a @Bindable field that
 * only a subclass setter writes. The static inflate and bind overloads are the ways to get an
 * instance. Each forwards to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and passes DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for fragment_upgrade; its one variable is upgradeViewModel (BR id 37).
 */
public abstract class FragmentUpgradeBinding extends ViewDataBinding {

    /**
     * The included top bar's own binding; its child views are reached through it.
     */
    @NonNull
    public final ViewTopbarBinding clUpgradeTopbar;
    @NonNull
    public final android.widget.ImageView ivImg;
    /**
     * The switch view from the layout.
     */
    @NonNull
    public final com.ixnevo.smartwear.ui.custormview.SwitchButton sbLocalTest;
    @NonNull
    public final android.widget.TextView tvCurrentVersion;
    @NonNull
    public final android.widget.TextView tvUpgradeBtn;

    /**
     * Written only by the subclass setter; read back through getUpgradeViewModel.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.upgrade.UpgradeViewModel mUpgradeViewModel;

    /**
     * Each view is stored once in a final field, so these references never change after
     * construction.
     */
    protected FragmentUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewTopbarBinding clUpgradeTopbar,
            android.widget.ImageView ivImg,
            com.ixnevo.smartwear.ui.custormview.SwitchButton sbLocalTest,
            android.widget.TextView tvCurrentVersion,
            android.widget.TextView tvUpgradeBtn) {
        // _localFieldCount sets how many fields the base class observes; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clUpgradeTopbar = clUpgradeTopbar;
        this.ivImg = ivImg;
        this.sbLocalTest = sbLocalTest;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvUpgradeBtn = tvUpgradeBtn;
    }

    /**
     * The subclass decides whether storing the model also schedules a rebind; here it only stores
     * it.
     */
    public abstract void setUpgradeViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.upgrade.UpgradeViewModel upgradeViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.upgrade.UpgradeViewModel getUpgradeViewModel() {
        // Returns null until a model has been set.
        return mUpgradeViewModel;
    }

    @NonNull
    public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; with false, root only provides layout
        // params.
        return ViewDataBinding.<FragmentUpgradeBinding>inflateInternal(inflater, R.layout.fragment_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean no container layout params are applied.
        return ViewDataBinding.<FragmentUpgradeBinding>inflateInternal(inflater, R.layout.fragment_upgrade, null, false, component);
    }

    @NonNull
    public static FragmentUpgradeBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding class.
        return (FragmentUpgradeBinding) bind(component, view, R.layout.fragment_upgrade);
    }
}
