/*
 * Concrete binding for R.layout.fragment_upgrade. mapBindings fills a six-slot array, and the
 * private constructor turns slot 1 into a ViewTopbarBinding, casts slots 2 to 5, and keeps slot 0
 * as the root LinearLayout. After construction the dirty word holds 0x2 with a pass scheduled;
 * executeBindings later zeroes it, and hasPendingBindings reports whether that has happened. The
 * upgradeViewModel variable arrives through setVariable with id 37 or through the setter, and only
 * the field changes.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Implements the abstract setter of FragmentUpgradeBinding and the rebind hooks of
 * ViewDataBinding.
 */
public class FragmentUpgradeBindingImpl extends FragmentUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are found by their id like any other view and bound below.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_upgrade_topbar, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.sb_local_test, 3);
        sViewsWithIds.put(R.id.tv_current_version, 4);
        sViewsWithIds.put(R.id.tv_upgrade_btn, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 upgradeViewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five ids; the size must stay one more than the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. A slot whose type does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ViewTopbarBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root while views were mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled pass has cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Null is accepted; an object of another type throws ClassCastException in the cast below.
        if (37 == variableId) {
            setUpgradeViewModel((com.ixnevo.smartwear.ui.main.device.upgrade.UpgradeViewModel) variable);
        }
        else {
            // An unknown id returns false and leaves the stored model unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setUpgradeViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.upgrade.UpgradeViewModel upgradeViewModel) {
        // No view reads the variable, so it is only kept.
        this.mUpgradeViewModel = upgradeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits under the lock that hasPendingBindings reads with.
            mDirtyFlags = 0;
        }
    }
}
