/*
 * Abstract binding for R.layout.fragment_watch_buy. It exposes the single RecyclerView of the
 * layout and keeps the watchBuyViewModel variable in a @Bindable field that only a subclass setter
 * writes. Instances come from the static factories: the inflate overloads forward to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each with this
 * layout id. DataBindingUtil.getDefaultComponent() is used when no component is passed.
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
 * Binding for fragment_watch_buy; its one variable is watchBuyViewModel (BR id 39).
 */
public abstract class FragmentWatchBuyBinding extends ViewDataBinding {

    /**
     * The list view from the layout; this class does not set its adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Written only through the subclass setter; read back with getWatchBuyViewModel.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.main.device.watchdial.WatchBuyViewModel mWatchBuyViewModel;

    protected FragmentWatchBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // _localFieldCount sets how many fields the base class observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setWatchBuyViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.watchdial.WatchBuyViewModel watchBuyViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.main.device.watchdial.WatchBuyViewModel getWatchBuyViewModel() {
        // Returns null until a model has been set.
        return mWatchBuyViewModel;
    }

    @NonNull
    public static FragmentWatchBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; with false, root only provides layout
        // params.
        return ViewDataBinding.<FragmentWatchBuyBinding>inflateInternal(inflater, R.layout.fragment_watch_buy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWatchBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the root gets no layout params from a container.
        return ViewDataBinding.<FragmentWatchBuyBinding>inflateInternal(inflater, R.layout.fragment_watch_buy, null, false, component);
    }

    @NonNull
    public static FragmentWatchBuyBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding class.
        return (FragmentWatchBuyBinding) bind(component, view, R.layout.fragment_watch_buy);
    }
}
