/*
 * Connects the sensor-settings layout to its binding: fifteen id-bearing views, one of them an
 * included top bar, are looked up into numbered slots and passed to the parent constructor. The
 * top bar gets its own ViewTopbarBinding when present. After that only a dirty word changes:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No variable is
 * accepted and no field is observed.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentSensorSettingBindingImpl extends FragmentSensorSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are found by their id like any other view and bound below.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot from 1.
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slots 1 to 7 as ConstraintLayout, 8 to 14 as SwitchButton and 15
        // as the top bar, so moving an id here means changing its index there.
        sViewsWithIds.put(R.id.cl_altitude_pressure_sensor_record, 1);
        sViewsWithIds.put(R.id.cl_blood_oxygen_sensor, 2);
        sViewsWithIds.put(R.id.cl_blood_oxygen_sensor_record, 3);
        sViewsWithIds.put(R.id.cl_heart_rate_sensor, 4);
        sViewsWithIds.put(R.id.cl_heart_rate_sensor_record, 5);
        sViewsWithIds.put(R.id.cl_step_sensor, 6);
        sViewsWithIds.put(R.id.cl_step_sensor_record, 7);
        sViewsWithIds.put(R.id.sb_altitude_pressure_sensor_record, 8);
        sViewsWithIds.put(R.id.sb_blood_oxygen_sensor, 9);
        sViewsWithIds.put(R.id.sb_blood_oxygen_sensor_record, 10);
        sViewsWithIds.put(R.id.sb_heart_rate_sensor, 11);
        sViewsWithIds.put(R.id.sb_heart_rate_sensor_record, 12);
        sViewsWithIds.put(R.id.sb_step_sensor, 13);
        sViewsWithIds.put(R.id.sb_step_sensor_record, 14);
        sViewsWithIds.put(R.id.view_topbar, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSensorSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 entries: the root at slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSensorSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 15 is empty, null is passed instead of calling ViewTopbarBinding.bind, so the
        // parent can receive no top bar binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[8]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[9]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[10]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[11]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[12]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[13]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[14]
            , (bindings[15] != null) ? ViewTopbarBinding.bind((View) bindings[15]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty word and asks for the first rebind after all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Every id returns false, so a view model passed through setVariable is not kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clearing happens; the mapped views are left as inflated.
            mDirtyFlags = 0;
        }
    }
}
