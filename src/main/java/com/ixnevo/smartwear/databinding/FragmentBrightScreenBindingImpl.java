/*
 * Fills FragmentBrightScreenBinding from an inflated tree. The public constructor runs mapBindings
 * into a 12-slot array. The private one casts slots 1 to 11 into the parent's fields, wraps the
 * top bar include, tags the root and schedules a first pass. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. No view depends on a variable, so a
 * pass does nothing but clear the flags.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentBrightScreenBindingImpl extends FragmentBrightScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are found by their id like any other view and bound below.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot from 1.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the argument order in the private constructor; adding a view
        // means a new slot and a larger count in mapBindings.
        sViewsWithIds.put(R.id.cl_end_time, 1);
        sViewsWithIds.put(R.id.cl_start_time, 2);
        sViewsWithIds.put(R.id.cl_tip_mode, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.tv_end_time_value, 5);
        sViewsWithIds.put(R.id.tv_start_time_value, 6);
        sViewsWithIds.put(R.id.tv_sw_status_close, 7);
        sViewsWithIds.put(R.id.tv_sw_status_open_all_day, 8);
        sViewsWithIds.put(R.id.tv_sw_status_sw_time_open, 9);
        sViewsWithIds.put(R.id.tv_tip_mode_value, 10);
        // The include's root view lands in slot 11 and is wrapped into a ViewTopbarBinding in the
        // constructor.
        sViewsWithIds.put(R.id.view_topbar, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 healthSettingViewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBrightScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the root plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentBrightScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing view in slot 11 yields a null viewTopbar instead of a call to bind with null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (bindings[11] != null) ? ViewTopbarBinding.bind((View) bindings[11]) : null
            );
        // Clears the root's plain tag; setRootTag then links the view to this binding so later
        // lookups find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than or-ed, because a full rebind covers every other bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 12 leaves the binding untouched and returns false.
        if (12 == variableId) {
            // A value of another type throws ClassCastException here.
            setHealthSettingViewModel((com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHealthSettingViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel healthSettingViewModel) {
        // No view reads the variable, so it is only kept.
        this.mHealthSettingViewModel = healthSettingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads a variable, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
