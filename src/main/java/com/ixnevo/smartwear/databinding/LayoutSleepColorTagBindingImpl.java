/*
 * Builds the sleep colour-key binding from an inflated LinearLayout root and four text views.
 * mapBindings places the views named in sViewsWithIds into slots 1 to 4, and the root is kept in
 * mboundView0. The private constructor reorders the slots to match the order of the base
 * constructor's parameters. The dirty bit is set on construction and cleared by an executeBindings
 * that writes nothing to the views.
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
public class LayoutSleepColorTagBindingImpl extends LayoutSleepColorTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below is read from its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag_deep, 1);
        sViewsWithIds.put(R.id.tv_tag_light, 2);
        sViewsWithIds.put(R.id.tv_tag_awake, 3);
        sViewsWithIds.put(R.id.tv_tag_rapid_eye_movement, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSleepColorTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root in slot 0 plus the four tag views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSleepColorTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is awake, deep, light, rapid eye movement, so the slots go 3, 1, 2, 4.
        // For example, tv_tag_awake was mapped to 3 and tv_tag_deep to 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Requires the layout root to be a LinearLayout. Its plain tag is cleared before
        // setRootTag runs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        flag 0 (0x1L): null
    flag mapping end*/
}
