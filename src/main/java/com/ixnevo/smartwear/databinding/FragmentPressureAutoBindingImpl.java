/*
 * Connects the layout's views to the parent binding's fields. Eighteen ids are assigned slots 1 to
 * 18, and mapBindings collects them with the root into a nineteen-slot array. The private
 * constructor casts each slot in order, wrapping slot 18 as the topbar sub-binding. No variable is
 * declared, so setVariable refuses every id, and a pass only clears the single dirty bit.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentPressureAutoBindingImpl extends FragmentPressureAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are found by their id like any other view and bound below.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot from 1.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fix the argument order in the constructor below; slot 8 must hold the
        // SwitchButton and slot 17 a plain View.
        sViewsWithIds.put(R.id.cl_pressure_auto_switch, 1);
        sViewsWithIds.put(R.id.cl_testing_mode, 2);
        sViewsWithIds.put(R.id.iv_circle_blue, 3);
        sViewsWithIds.put(R.id.iv_circle_red, 4);
        sViewsWithIds.put(R.id.iv_circle_sky_blue, 5);
        sViewsWithIds.put(R.id.iv_circle_yellow, 6);
        sViewsWithIds.put(R.id.iv_test_mode, 7);
        sViewsWithIds.put(R.id.sb_pressure_auto_testing, 8);
        sViewsWithIds.put(R.id.tv_level_high, 9);
        sViewsWithIds.put(R.id.tv_level_medium, 10);
        sViewsWithIds.put(R.id.tv_level_normal, 11);
        sViewsWithIds.put(R.id.tv_level_relax, 12);
        sViewsWithIds.put(R.id.tv_mode_level, 13);
        sViewsWithIds.put(R.id.tv_pressure_auto_testing, 14);
        sViewsWithIds.put(R.id.tv_test_mode, 15);
        sViewsWithIds.put(R.id.tv_test_mode_value, 16);
        sViewsWithIds.put(R.id.view_line1, 17);
        // The highest slot is 18, so the array needs 19 entries.
        sViewsWithIds.put(R.id.view_topbar, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPressureAutoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = the root in slot 0 plus the 18 ids above; an id added to the table needs this count
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentPressureAutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches a slot from the static table in order; a view of another type under
        // one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (bindings[18] != null) ? ViewTopbarBinding.bind((View) bindings[18]) : null
            );
        // The root LinearLayout comes from slot 0, and its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all views are set, so the pass it requests finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so every id is refused and the object is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the bit; no view is written.
            mDirtyFlags = 0;
        }
    }
}
