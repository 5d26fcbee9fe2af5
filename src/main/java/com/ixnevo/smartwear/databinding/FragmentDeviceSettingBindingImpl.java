/*
 * Connects the device-settings layout to its binding. A static table gives each identified view a
 * slot number, mapBindings fills an array of that many slots from the inflated tree, and the
 * private constructor casts each slot into the matching parent field. The binding has no variables
 * and observes no fields. Its rebind cycle therefore touches no view: invalidateAll sets a dirty
 * bit, requestRebind schedules executeBindings, and executeBindings clears the bit. Every read or
 * write of the dirty flags is guarded by a lock on this instance.
 */
package com.ixnevo.smartwear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentDeviceSettingBindingImpl extends FragmentDeviceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is resolved through an include table; the top bar is bound by its own bind
        // call in the constructor.
        sIncludes = null;
        // Slot 0 is reserved for the root, so the table numbers views from 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_topbar, 1);
        sViewsWithIds.put(R.id.cl_device_name, 2);
        sViewsWithIds.put(R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.iv_device_name, 4);
        sViewsWithIds.put(R.id.tv_device_name_value, 5);
        sViewsWithIds.put(R.id.cl_bluetooth_disconnect_tip, 6);
        sViewsWithIds.put(R.id.tv_bluetooth_disconnect_tip, 7);
        sViewsWithIds.put(R.id.iv_bluetooth_disconnect_tip, 8);
        sViewsWithIds.put(R.id.tv_bluetooth_disconnect_tip_value, 9);
        sViewsWithIds.put(R.id.cl_bright_screen, 10);
        sViewsWithIds.put(R.id.tv_bright_screen, 11);
        sViewsWithIds.put(R.id.iv_bright_screen, 12);
        sViewsWithIds.put(R.id.tv_bright_screen_value, 13);
        sViewsWithIds.put(R.id.cl_fall_detection, 14);
        sViewsWithIds.put(R.id.tv_fall_detection, 15);
        sViewsWithIds.put(R.id.iv_fall_detection, 16);
        sViewsWithIds.put(R.id.tv_fall_detection_value, 17);
        sViewsWithIds.put(R.id.cl_sensor_setting, 18);
        sViewsWithIds.put(R.id.tv_sensor_setting, 19);
        sViewsWithIds.put(R.id.iv_sensor_setting, 20);
        sViewsWithIds.put(R.id.cl_weather_push_switch, 21);
        sViewsWithIds.put(R.id.tv_weather_push, 22);
        sViewsWithIds.put(R.id.sb_weather_push, 23);
        sViewsWithIds.put(R.id.tv_sw_status_close, 24);
    }
    /**
     * Root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces that with a single
     * bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus 24 table entries. It must stay one above the highest slot
        // number in sViewsWithIds, or mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given in the table. For example,
        // cl_bluetooth_disconnect_tip is slot 6, so bindings[6] becomes clBluetoothDisconnectTip,
        // the first argument. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (bindings[1] != null) ? ViewTopbarBinding.bind((android.view.View) bindings[1]) : null
            );
        // If the root layout type changes, this cast must change with it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag so that it no longer carries the layout marker.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops a concurrent executeBindings from clearing the flag between this write
        // and the rebind request.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables and stores nothing, yet it returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable field is registered that
        // could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
