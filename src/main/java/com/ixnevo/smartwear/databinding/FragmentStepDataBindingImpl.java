/*
 * Concrete binding for the step-data layout: the public constructor has mapBindings collect the
 * root and seven id-bearing views into an eight-slot array, and the private constructor passes
 * slots 1 to 7 to the superclass and keeps slot 0 as the root LinearLayout. The constructor ends
 * with invalidateAll, which leaves 0x2 in mDirtyFlags and schedules a pass, so hasPendingBindings
 * reports true from construction until that pass resets the word. The stepViewModel variable
 * arrives through setVariable or its setter and is only stored.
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
public class FragmentStepDataBindingImpl extends FragmentStepDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so every view, nested or not, is found through
        // sViewsWithIds.
        sIncludes = null;
        // Slot 0 is the root; each id below is read from its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_calender_selector, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_step_value, 3);
        sViewsWithIds.put(R.id.fl_charts_parent, 4);
        sViewsWithIds.put(R.id.tv_step_analysis, 5);
        sViewsWithIds.put(R.id.tv_mileage_analysis, 6);
        sViewsWithIds.put(R.id.tv_calorie_analysis, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStepDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus the seven mapped ids. The size must stay one more than the
        // highest slot in sViewsWithIds, because mapBindings writes each view into this array at
        // that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStepDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The arguments follow the superclass's parameter
        // order, not slot order; for example, slot 4 (fl_charts_parent) is passed first. A cast
        // that does not match the view's real type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.ixnevo.smartwear.ui.custormview.CalenderSelectorView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped and only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        // This only schedules executeBindings; it does not run it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the generated id of the stepViewModel variable
        if (34 == variableId) {
            // Null is accepted; an object of another type throws ClassCastException.
            setStepViewModel((com.ixnevo.smartwear.ui.main.health.step.StepViewModel) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id. No field
            // is changed.
            variableSet = false;
        }
        return variableSet;
    }

    public void setStepViewModel(@Nullable com.ixnevo.smartwear.ui.main.health.step.StepViewModel StepViewModel) {
        // No expression reads the model, so storing it needs no rebind.
        this.mStepViewModel = StepViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change is reported here, so this always answers that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The word is cleared under the same lock that hasPendingBindings and invalidateAll
            // use, so a check sees either the old flags or 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
