/*
 * Concrete binding for item_heart_rate_analysis_new. It locates the layout's views, hands them to
 * the parent's fields, and runs a dirty-flag cycle that has no variables or expressions to apply.
 * Construction maps the view tree into a seven-slot array, marks everything dirty and requests a
 * rebind, while executeBindings only clears the flag. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package com.ixnevo.smartwear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class ItemHeartRateAnalysisNewBindingImpl extends ItemHeartRateAnalysisNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout pulls in no other layouts, so there is no include table.
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is absent here because
        // it receives the root, which is cast to CardView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_describe, 1);
        sViewsWithIds.put(R.id.tv_heart_rate_describe_type, 2);
        sViewsWithIds.put(R.id.tv_heart_rate_describe_value, 3);
        sViewsWithIds.put(R.id.tv_heart_rate_describe_unit, 4);
        sViewsWithIds.put(R.id.tv_heart_rate_describe_time, 5);
        sViewsWithIds.put(R.id.tv_heart_rate_describe_day, 6);
    }

    public ItemHeartRateAnalysisNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHeartRateAnalysisNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The slots are reordered to match the parent's
        // parameters, so slot 6 (day) comes third and slot 3 (value) comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root tag used during mapping; setRootTag then links root back to this
        // binding.
        this.cvBg.setTag(null);
        setRootTag(root);
        // Sets flag 0 so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, leaving only flag 0 set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and the value is ignored because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding step, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
