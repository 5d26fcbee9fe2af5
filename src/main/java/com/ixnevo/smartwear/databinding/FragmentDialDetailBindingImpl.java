/*
 * Connects the dial-detail layout to its binding. Five ids map to slots 1 to 5, slot 0 is the root
 * ConstraintLayout, and the private constructor casts the six-slot array into the parent's fields.
 * setVariable sends its one known variable id to setWatchDialViewModel and returns false for any
 * other id. The rebind cycle only clears the dirty flags, under a lock on this instance, so no
 * view is updated from the view model here.
 */
package com.ixnevo.smartwear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentDialDetailBindingImpl extends FragmentDialDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which bindings[] index each parent field is cast from in the
        // private constructor.
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.iv_dial_img, 2);
        sViewsWithIds.put(R.id.pb_dial_detail, 3);
        sViewsWithIds.put(R.id.btn_dial_detail_state, 4);
        sViewsWithIds.put(R.id.btn_delete_dial, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five table entries. Adding an id above slot 5 requires raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btn_delete_dial is slot 5, so bindings[5] becomes btnDeleteDial, the first
        // argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (bindings[1] != null) ? ViewTopbarBinding.bind((android.view.View) bindings[1]) : null
            , (ProgressBar) bindings[3]
            );
        // Root ConstraintLayout from slot 0; its tag is cleared and the root is then tagged with
        // this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings returns true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whatever its position.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the generated BR id of watchDialViewModel
        if (41 == variableId) {
            // Passing an object that is not a WatchDialViewModel under this id throws
            // ClassCastException.
            setWatchDialViewModel((com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel) variable);
        }
        else {
            // The false result tells the caller that this binding does not handle that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchDialViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialViewModel WatchDialViewModel) {
        // Only stores the reference; this call does not set a dirty bit or request a rebind.
        this.mWatchDialViewModel = WatchDialViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false: no observable field is registered, because the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
