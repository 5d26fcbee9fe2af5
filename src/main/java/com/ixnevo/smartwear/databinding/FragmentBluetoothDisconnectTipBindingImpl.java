/*
 * Builds a binding that holds no variables. mapBindings fills a nine-slot array, and the private
 * constructor casts slots 1 to 7 into the parent's two ConstraintLayouts, image view, SwitchButton
 * and three text views, then wraps slot 8 as the top bar binding. After construction it only
 * tracks whether a pass is pending: invalidateAll sets the single rebind bit, requestRebind
 * schedules executeBindings, and that pass clears it. setVariable rejects every id.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentBluetoothDisconnectTipBindingImpl extends FragmentBluetoothDisconnectTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are found by their id like any other view and bound below.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bluetooth_disconnect_tip, 1);
        sViewsWithIds.put(R.id.cl_tip_mode, 2);
        sViewsWithIds.put(R.id.iv_tip_mode, 3);
        sViewsWithIds.put(R.id.sb_bluetooth_disconnect_tip, 4);
        sViewsWithIds.put(R.id.tv_bluetooth_disconnect_tip, 5);
        sViewsWithIds.put(R.id.tv_tip_mode, 6);
        sViewsWithIds.put(R.id.tv_tip_mode_value, 7);
        sViewsWithIds.put(R.id.view_topbar, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBluetoothDisconnectTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentBluetoothDisconnectTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must be the custom SwitchButton; a view of any other type with that id makes this
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (bindings[8] != null) ? ViewTopbarBinding.bind((View) bindings[8]) : null
            );
        // Slot 0 is the root, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag below stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings also hold, so the result
            // reflects the latest of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false whatever the id, since this binding holds no variables and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields were registered (count 0 above), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit; hasPendingBindings is false afterward until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
