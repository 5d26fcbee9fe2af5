/*
 * Concrete binding for the sport record layout. It resolves the top bar and the list by id into
 * slots and passes them to the base constructor. It also keeps a dirty-flag word that only signals
 * pending work to the base class.
 */
package com.ixnevo.smartwear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * The layout binds no expressions, so executeBindings only clears the dirty flags.
 */
public class FragmentSportRecordBindingImpl extends FragmentSportRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below is read from its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_topbar, 1);
        // The constructor reads bindings[2] as the RecyclerView and bindings[1] as the top bar, so
        // these numbers and those indexes must change together.
        sViewsWithIds.put(R.id.rv_sport_record, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSportRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSportRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing observable is watched. The top bar is wrapped with
        // ViewTopbarBinding.bind only when its view was found; otherwise viewTopbar is null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[1] != null) ? ViewTopbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag lets setRootTag store this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, not the model bit 0x1.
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
        // 32 is the generated id of the sportRecordViewModel variable
        if (32 == variableId) {
            setSportRecordViewModel((com.ixnevo.smartwear.ui.main.health.sport_record.SportRecordViewModel) variable);
        }
        else {
            // Unknown ids are refused, so the caller knows the variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }

    public void setSportRecordViewModel(@Nullable com.ixnevo.smartwear.ui.main.health.sport_record.SportRecordViewModel SportRecordViewModel) {
        // No expression reads the model, so storing it needs no rebind.
        this.mSportRecordViewModel = SportRecordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sportRecordViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
