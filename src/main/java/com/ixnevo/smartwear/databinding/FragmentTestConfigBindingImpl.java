/*
 * Concrete binding for the test configuration layout. mapBindings collects the root and eleven
 * id-bearing views into a twelve-slot array, and the private constructor casts slots 1 to 11 into
 * the superclass fields, binding slot 11 as the top bar. setMyBaseViewModel sets dirty bit 0x1,
 * notifies property 24 and requests a rebind; the scheduled executeBindings then just zeroes every
 * bit. Apart from its initial value, the dirty word is read and written only inside
 * synchronized(this) blocks.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Concrete binding of R.layout.fragment_test_config: resolves the views by their tags and ids and keeps the myBaseViewModel variable.
 */
public class FragmentTestConfigBindingImpl extends FragmentTestConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered; the top bar is located by layout_topbar like any
        // other id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iet_test_data, 1);
        sViewsWithIds.put(R.id.rb_blood_oxygen, 2);
        sViewsWithIds.put(R.id.rb_blood_pressure, 3);
        sViewsWithIds.put(R.id.rb_heart_rate, 4);
        sViewsWithIds.put(R.id.rb_sleep, 5);
        sViewsWithIds.put(R.id.rg_test_data, 6);
        sViewsWithIds.put(R.id.sb_use_test_health_chart_data, 7);
        sViewsWithIds.put(R.id.sb_use_test_server, 8);
        sViewsWithIds.put(R.id.tv_clear, 9);
        sViewsWithIds.put(R.id.tv_finish, 10);
        // The top bar takes the last slot, 11, even though the superclass wants it as its second
        // view argument.
        sViewsWithIds.put(R.id.layout_topbar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTestConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the root plus the eleven ids above; the size must exceed the highest
        // slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTestConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. The casts must match the real view types or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (bindings[11] != null) ? com.ixnevo.smartwear.databinding.ViewTopbarBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[7]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root while views were mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Leaves 0x2 in the dirty word and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from an earlier setter call is
                // replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true until executeBindings has cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id that setMyBaseViewModel passes to notifyPropertyChanged.
        if (24 == variableId) {
            // Null is accepted; a different type throws ClassCastException.
            setMyBaseViewModel((com.ixnevo.smartwear.ui.base.MyBaseViewModel) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyBaseViewModel(@Nullable com.ixnevo.smartwear.ui.base.MyBaseViewModel MyBaseViewModel) {
        this.mMyBaseViewModel = MyBaseViewModel;
        synchronized(this) {
            // ORs the bit in, so bits already set stay; for example, 0x2 after invalidateAll
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change listeners on this binding that id 24 changed.
        notifyPropertyChanged(24);
        // Schedules the pass that clears the flags; no view reads the model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once under the lock that hasPendingBindings uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myBaseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
