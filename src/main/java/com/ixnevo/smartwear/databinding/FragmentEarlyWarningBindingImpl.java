/*
 * Connects the early-warning layout to its binding. Fourteen ids map to slots 1 to 14, slot 0
 * holds the root LinearLayout, and mapBindings fills a 15-slot array that the private constructor
 * casts into the parent's fields. There is no variable and no observed field. invalidateAll sets a
 * dirty bit and schedules a pass; executeBindings only clears that bit. The flags are read and
 * written under a lock on this instance.
 */
package com.ixnevo.smartwear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentEarlyWarningBindingImpl extends FragmentEarlyWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The top bar is bound by its own bind call below, not through an include table.
        sIncludes = null;
        // Numbering starts at 1 because slot 0 is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_topbar, 1);
        sViewsWithIds.put(R.id.cl_heart_rate_switch, 2);
        sViewsWithIds.put(R.id.tv_heart_rate_range_early_warning, 3);
        sViewsWithIds.put(R.id.sb_early_warning, 4);
        sViewsWithIds.put(R.id.view_line1, 5);
        sViewsWithIds.put(R.id.cl_heart_rate_limit, 6);
        sViewsWithIds.put(R.id.tv_heart_rate_limit, 7);
        sViewsWithIds.put(R.id.iv_heart_rate_limit, 8);
        sViewsWithIds.put(R.id.tv_heart_rate_limit_value, 9);
        sViewsWithIds.put(R.id.view_line2, 10);
        sViewsWithIds.put(R.id.cl_heart_rate_space_mode, 11);
        sViewsWithIds.put(R.id.tv_heart_rate_space_mode, 12);
        sViewsWithIds.put(R.id.iv_heart_rate_space_mode, 13);
        sViewsWithIds.put(R.id.tv_heart_rate_space_mode_value, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEarlyWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus 14 ids. It must exceed the highest slot number, or mapBindings would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEarlyWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cl_heart_rate_limit is slot 6, so bindings[6] becomes clHeartRateLimit;
        // view_line1 is slot 5 and becomes viewLine1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (bindings[1] != null) ? ViewTopbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that a concurrent executeBindings cannot lose this
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist here, yet every id returns true and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
