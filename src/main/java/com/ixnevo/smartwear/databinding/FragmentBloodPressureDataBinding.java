/*
 * Holds final references to the views of the fragment_blood_pressure_data layout, along with a
 * bindable BloodPressureViewModel. Its static inflate and bind entry points all resolve to
 * ViewDataBinding with that layout id. The view model setter is abstract, so a subclass decides
 * how a new value reaches the views, while the getter only returns the stored field.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.CalenderSelectorView;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.BloodPressureViewModel;

public abstract class FragmentBloodPressureDataBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flChartsParent;
    @NonNull
    public final LinearLayoutCompat flChartsParent2;
    @NonNull
    public final CalenderSelectorView layoutCalenderSelector;
    @NonNull
    public final LinearLayoutCompat llChart;
    @NonNull
    public final RecyclerView rvBloodPressure;
    @NonNull
    public final TextView tvBloodPressureUnit;
    @NonNull
    public final TextView tvCent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateAvg;
    @NonNull
    public final TextView tvDbpValue;
    @NonNull
    public final TextView tvSbpValue;
    @NonNull
    public final TextView tvTestData;
    /**
     * Written by the subclass setter; it stays null until a view model is set, and the setter
     * accepts null again later.
     */
    @Bindable
    protected BloodPressureViewModel mBloodPressureViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     * The views are stored by parameter position, so a caller must pass them in exactly this
     * order.
     */
    protected FragmentBloodPressureDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flChartsParent, LinearLayoutCompat flChartsParent2, CalenderSelectorView layoutCalenderSelector,
        LinearLayoutCompat llChart, RecyclerView rvBloodPressure, TextView tvBloodPressureUnit, TextView tvCent,
        TextView tvDate, TextView tvDateAvg, TextView tvDbpValue, TextView tvSbpValue, TextView tvTestData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flChartsParent = flChartsParent;
        this.flChartsParent2 = flChartsParent2;
        this.layoutCalenderSelector = layoutCalenderSelector;
        this.llChart = llChart;
        this.rvBloodPressure = rvBloodPressure;
        this.tvBloodPressureUnit = tvBloodPressureUnit;
        this.tvCent = tvCent;
        this.tvDate = tvDate;
        this.tvDateAvg = tvDateAvg;
        this.tvDbpValue = tvDbpValue;
        this.tvSbpValue = tvSbpValue;
        this.tvTestData = tvTestData;
    }

    /**
     * Declared here so that callers holding this type can set the view model without knowing the
     * concrete subclass.
     */
    public abstract void setBloodPressureViewModel(@Nullable BloodPressureViewModel bloodPressureViewModel);

    @Nullable
    public BloodPressureViewModel getBloodPressureViewModel() {
        return mBloodPressureViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is true, the new
     * hierarchy is added to root.
     */
    @NonNull
    public static FragmentBloodPressureDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to inflateInternal, which returns a binding of this type for the
     * inflated view.
     */
    @NonNull
    @Deprecated
    public static FragmentBloodPressureDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBloodPressureDataBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_data, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so parent-dependent layout parameters are not
     * applied and the caller must add the root view itself.
     */
    @NonNull
    public static FragmentBloodPressureDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloodPressureDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBloodPressureDataBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_data, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view should be the root of
     * fragment_blood_pressure_data, because the result is cast to this type.
     */
    @NonNull
    public static FragmentBloodPressureDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloodPressureDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentBloodPressureDataBinding)bind(component, view, R.layout.fragment_blood_pressure_data);
    }
}
