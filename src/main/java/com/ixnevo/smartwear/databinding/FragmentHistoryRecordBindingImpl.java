/*
 * Concrete binding for the history-record device layout. mapBindings fills sixteen slots from the
 * root view. The private constructor passes slots 1 to 15 to the parent in id order: two
 * ConstraintLayouts, a top bar wrapped as ViewTopbarBinding, an image, two divider views and nine
 * TextViews. It keeps the root LinearLayout from slot 0 and calls invalidateAll. The
 * historyRecordViewModel variable is only stored, and executeBindings just clears the dirty flags.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentHistoryRecordBindingImpl extends FragmentHistoryRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are found by their id like any other view and bound below.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot from 1.
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in alphabetical order of their names, which fixes the argument order of
        // the super call below.
        sViewsWithIds.put(R.id.cl_device_info, 1);
        sViewsWithIds.put(R.id.cl_history_device_container, 2);
        // This id names the included top bar; its slot is wrapped with ViewTopbarBinding.bind
        // rather than cast.
        sViewsWithIds.put(R.id.cl_history_device_topbar, 3);
        sViewsWithIds.put(R.id.iv_history_device_product, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.tv_device_name, 7);
        sViewsWithIds.put(R.id.tv_device_name_value, 8);
        sViewsWithIds.put(R.id.tv_history_device_delete, 9);
        sViewsWithIds.put(R.id.tv_history_device_reconnect, 10);
        sViewsWithIds.put(R.id.tv_history_device_unbind, 11);
        sViewsWithIds.put(R.id.tv_mac_address, 12);
        sViewsWithIds.put(R.id.tv_mac_address_value, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
        sViewsWithIds.put(R.id.tv_version_value, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 historyRecordViewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, then slots 1 to 15 in the same order as the ids above; slot 3
        // becomes a ViewTopbarBinding, or null when the view is absent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[3] != null) ? ViewTopbarBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x2, then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock so a rebind on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 selects historyRecordViewModel; any other id returns false with nothing changed.
        if (16 == variableId) {
            setHistoryRecordViewModel((com.ixnevo.smartwear.ui.main.device.HistoryRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistoryRecordViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.HistoryRecordViewModel historyRecordViewModel) {
        // No view reads the variable, so it is only kept.
        this.mHistoryRecordViewModel = historyRecordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only zeroes the flags, so hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
