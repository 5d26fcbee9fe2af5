/*
 * Fills FragmentContactChoseBinding from an inflated fragment_contact_chose tree. mapBindings
 * writes three slots, and the private constructor casts slot 1 to the list, wraps slot 2 as the
 * top bar binding and keeps slot 0 as the root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. The view model setter only stores its
 * value, so a pass only clears the flags.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentContactChoseBindingImpl extends FragmentContactChoseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are found by their id like any other view and bound below.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_contact_chose, 1);
        // Slot 2 receives the include's root view.
        sViewsWithIds.put(R.id.view_topbar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 deviceViewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContactChoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentContactChoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds; an empty slot 2 gives a null viewTopbar.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (bindings[2] != null) ? ViewTopbarBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, replacing the all-ones start value, and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10, deviceViewModel, is accepted; other ids return false.
        if (10 == variableId) {
            setDeviceViewModel((com.ixnevo.smartwear.ui.main.device.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeviceViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.DeviceViewModel deviceViewModel) {
        // No view reads the variable, so it is only kept.
        this.mDeviceViewModel = deviceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flags finishes the pass.
            mDirtyFlags = 0;
        }
    }
}
