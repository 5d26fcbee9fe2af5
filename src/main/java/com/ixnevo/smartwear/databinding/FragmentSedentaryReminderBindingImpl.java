/*
 * Concrete binding for fragment_sedentary_reminder. It fills a 24-slot array from the view tree,
 * hands the slots to the parent constructor in that constructor's parameter order, and sets a
 * dirty bit so a rebind is scheduled. There are no variables and no binding expressions. As a
 * result, setVariable, onFieldChange and executeBindings only report or clear state.
 */
package com.ixnevo.smartwear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentSedentaryReminderBindingImpl extends FragmentSedentaryReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are assigned in the order the ids are listed here, and slot 0 is the root,
        // which gives the 24 entries requested from mapBindings. For example, tv_start_time_value
        // is put in slot 9 and becomes the parent's tvStartTimeValue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_topbar, 1);
        sViewsWithIds.put(R.id.tv_sedentary_sw_title, 2);
        sViewsWithIds.put(R.id.tv_sedentary_sw_desc, 3);
        sViewsWithIds.put(R.id.sw_sedentary_reminder, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.cl_start_time, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.iv_start_time_right, 8);
        sViewsWithIds.put(R.id.tv_start_time_value, 9);
        sViewsWithIds.put(R.id.view_line1, 10);
        sViewsWithIds.put(R.id.cl_end_time, 11);
        sViewsWithIds.put(R.id.tv_end_time, 12);
        sViewsWithIds.put(R.id.iv_end_time_right, 13);
        sViewsWithIds.put(R.id.tv_end_time_value, 14);
        sViewsWithIds.put(R.id.ll_option, 15);
        sViewsWithIds.put(R.id.cl_remind_mode, 16);
        sViewsWithIds.put(R.id.tv_remind_mode, 17);
        sViewsWithIds.put(R.id.iv_remind_mode_right, 18);
        sViewsWithIds.put(R.id.tv_remind_mode_value, 19);
        sViewsWithIds.put(R.id.view_line2, 20);
        sViewsWithIds.put(R.id.tv_sedentary_free_lunch_break_sw_title, 21);
        sViewsWithIds.put(R.id.tv_sedentary_free_lunch_break_sw_desc, 22);
        sViewsWithIds.put(R.id.sw_sedentary_reminder_free_lunch_break, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSedentaryReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses the root's tag and this id map to place each view in its slot. The top
        // bar is found by its id in slot 1, since no included layouts are configured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSedentaryReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not the slot order, so the
        // first argument is slot 11 (cl_end_time). Moving an index would hand a view to the wrong
        // field, or fail at runtime with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[4]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[20]
            , bindings[1] != null ? ViewTopbarBinding.bind((android.view.View) bindings[1]) : null
            );
        // Slot 0 is the root LinearLayout itself. Its layout tag is cleared and this binding is
        // recorded on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here. Any non-zero value keeps hasPendingBindings true
                // until executeBindings clears it.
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
        // The layout declares no variables. Every id, known or not, is reported as set, and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change id returns false and no rebind is triggered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; resetting the flags is the only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
