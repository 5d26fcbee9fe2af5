/*
 * Concrete binding for the target-setting layout. mapBindings fills a six-slot array (the root
 * plus five ids), and the private constructor passes those views to FragmentTargetBinding in its
 * parameter order, wrapping the top-bar slot in its own ViewTopbarBinding. The only mutable state
 * is one dirty-flag word guarded by this: invalidateAll sets it and schedules a pass,
 * executeBindings zeroes it, and hasPendingBindings reads it. setTargetViewModel stores the model
 * without touching that word.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * No expressions are bound, so this class only maps views and keeps the dirty state.
 */
public class FragmentTargetBindingImpl extends FragmentTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so the top bar is found by its id like any other
        // view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.tv_step_value, 2);
        sViewsWithIds.put(R.id.seekbar_step, 3);
        sViewsWithIds.put(R.id.tv_weight_value, 4);
        sViewsWithIds.put(R.id.dsr_weight, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes first because the superclass lists dsrWeight first. The 0 means no fields
        // are observed.
        super(bindingComponent, root, 0
            , (com.ixnevo.smartwear.ui.custormview.DecimalScaleRulerView) bindings[5]
            , bindings[1] != null ? ViewTopbarBinding.bind((View) bindings[1]) : null
            , (com.ixnevo.smartwear.ui.custormview.seekbar.BubbleSeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 always holds the root that mapBindings started from.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root while views were mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Leaves 0x2 in the dirty word and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of targetViewModel
        if (35 == variableId) {
            setTargetViewModel((com.ixnevo.smartwear.ui.main.mine.TargetViewModel) variable);
        }
        else {
            // An unknown id returns false and leaves the stored model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTargetViewModel(@Nullable com.ixnevo.smartwear.ui.main.mine.TargetViewModel TargetViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mTargetViewModel = TargetViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits under the lock, so a concurrent hasPendingBindings sees either the
            // old bits or 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super() returns and before invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
