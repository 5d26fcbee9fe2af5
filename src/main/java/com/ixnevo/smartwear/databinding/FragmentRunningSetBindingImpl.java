/*
 * Concrete binding for fragment_running_set. On construction it maps the view tree into a
 * seven-slot array and casts the slots into the parent's typed fields. It then sets a dirty bit so
 * the runtime schedules a rebind. The layout has no binding expressions, so executeBindings only
 * clears the flags, and the stored view model is not pushed into any view.
 */
package com.ixnevo.smartwear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentRunningSetBindingImpl extends FragmentRunningSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is reserved for the root, and
        // the highest slot used is 6, which is why mapBindings is asked for 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.layout_sport_permission, 2);
        sViewsWithIds.put(R.id.cl_lock_screen_display, 3);
        sViewsWithIds.put(R.id.tv_lock_screen_display, 4);
        sViewsWithIds.put(R.id.tv_lock_screen_display_hint, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRunningSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and places each view with a listed id into its
        // slot. No included layouts are configured to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRunningSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the roots of included layouts, so each is wrapped in its own binding
        // when present and passed as null otherwise. The other slots are cast directly to their
        // widget types.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , bindings[2] != null ? LayoutSettingItemBinding.bind((android.view.View) bindings[2]) : null
            , bindings[1] != null ? ViewTopbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified the layout during mapping. setRootTag then records this
        // binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit. Any non-zero value makes hasPendingBindings return true
                // until executeBindings resets it.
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
        // Only variable id 24 is routed to setMyBaseViewModel. Any other id leaves variableSet
        // false, telling the caller the variable was not applied.
        if (24 == variableId) {
            setMyBaseViewModel((com.ixnevo.smartwear.ui.base.MyBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyBaseViewModel(@Nullable com.ixnevo.smartwear.ui.base.MyBaseViewModel MyBaseViewModel) {
        // Stores the reference for getMyBaseViewModel and leaves the dirty flags unchanged.
        this.mMyBaseViewModel = MyBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and every id falls through to
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; resetting the flags is all that is needed to make
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
