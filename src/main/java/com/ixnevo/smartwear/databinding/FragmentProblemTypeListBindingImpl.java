/*
 * Concrete problem-type list binding that maps the root, top bar and list into slots, hands the
 * views to the parent and marks a rebind pending. No expression in the layout reads a variable.
 * setProblemTypeListViewModel therefore only stores its argument, and executeBindings just clears
 * mDirtyFlags. hasPendingBindings stays true from construction until the first executeBindings.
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
public class FragmentProblemTypeListBindingImpl extends FragmentProblemTypeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Top bar is slot 1 and the list is slot 2; slot 0 is the root, giving mapBindings a size
        // of 3.
        sViewsWithIds.put(R.id.view_topbar, 1);
        sViewsWithIds.put(R.id.rv_problem_type, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProblemTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProblemTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is read from slot 2 and passed first, while the top bar in slot 1 goes second,
        // matching the parent's parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? ViewTopbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used during mapping, then stores this binding on the root so a
        // later bind on the root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 because field initializers run before this body, and then
        // requests a rebind.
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
        // The read happens under the same lock that invalidateAll and executeBindings use to write
        // the flags.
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
        // variable id of problemTypeListViewModel
        if (28 == variableId) {
            setProblemTypeListViewModel((com.ixnevo.smartwear.ui.main.bbs.ProblemTypeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemTypeListViewModel(@Nullable com.ixnevo.smartwear.ui.main.bbs.ProblemTypeListViewModel ProblemTypeListViewModel) {
        // Stores the model without marking anything dirty, since no view reads it.
        this.mProblemTypeListViewModel = ProblemTypeListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
