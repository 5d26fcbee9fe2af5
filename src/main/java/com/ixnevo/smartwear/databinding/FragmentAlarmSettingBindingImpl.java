/*
 * Builds the alarm setting binding from an inflated tree. mapBindings fills an eleven-slot array
 * using sViewsWithIds, and the private constructor casts slots 1 to 10 into the parent's fields in
 * order before requesting a first pass. The alarm view model comes in through setVariable id 1 or
 * through the typed setter, and it is only stored. Pending work is tracked in mDirtyFlags under
 * the instance lock: invalidateAll sets the rebind bit, requestRebind schedules executeBindings,
 * and that pass clears the bits.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentAlarmSettingBindingImpl extends FragmentAlarmSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are found by their id like any other view and bound below.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_del_alarm, 1);
        sViewsWithIds.put(R.id.cl_bell, 2);
        sViewsWithIds.put(R.id.cl_named, 3);
        sViewsWithIds.put(R.id.cl_repeat, 4);
        sViewsWithIds.put(R.id.cl_time_setting, 5);
        sViewsWithIds.put(R.id.tv_bell_value, 6);
        sViewsWithIds.put(R.id.tv_named_value, 7);
        sViewsWithIds.put(R.id.tv_repeat_value, 8);
        sViewsWithIds.put(R.id.tv_time_setting_value, 9);
        // The slot order must match the constructor's casts; view_topbar at slot 10 is the one
        // slot that is wrapped rather than cast.
        sViewsWithIds.put(R.id.view_topbar, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 alarmViewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAlarmSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentAlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example, slot 2 (cl_bell) must be
        // a ConstraintLayout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (bindings[10] != null) ? ViewTopbarBinding.bind((View) bindings[10]) : null
            );
        // Slot 0 is the root, cast to LinearLayout; a null slot 10 above gives a null viewTopbar
        // rather than an exception.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, replacing whatever bits were there.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The synchronized read makes sure a flag set by invalidateAll on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Null passes the cast and clears the stored view model; any other type throws
            // ClassCastException.
            setAlarmViewModel((com.ixnevo.smartwear.ui.main.device.alarm.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAlarmViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.alarm.AlarmViewModel alarmViewModel) {
        // No view reads the variable, so it is only kept.
        this.mAlarmViewModel = alarmViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The registered observable field count is 0, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits; nothing is written to views.
            mDirtyFlags = 0;
        }
    }
}
