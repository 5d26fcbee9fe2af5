/*
 * Wires the inflated running-info layout into its binding and tracks whether a rebind is pending.
 * A static table gives every id-bearing view a slot, and the constructor reads the views from
 * those slots, passes them to the parent class and then marks the binding dirty. invalidateAll
 * sets the dirty word and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No view content is written, so the view model is only stored.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentRunningInfoBindingImpl extends FragmentRunningInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so these eight ids take slots 1 to 8 and the
        // array from mapBindings needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_running_title, 1);
        sViewsWithIds.put(R.id.tv_running_distance, 2);
        sViewsWithIds.put(R.id.tv_running_duration, 3);
        sViewsWithIds.put(R.id.tv_running_pace, 4);
        sViewsWithIds.put(R.id.tv_running_kcal, 5);
        sViewsWithIds.put(R.id.tv_running_heart_rate, 6);
        sViewsWithIds.put(R.id.btn_running_pause, 7);
        sViewsWithIds.put(R.id.btn_running_stop, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRunningInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRunningInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not the slots: the two
        // buttons come first from slots 7 and 8, then the distance text from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only id 33 is handled; the unchecked cast throws ClassCastException for an object of
        // another type, while null passes through.
        if (33 == variableId) {
            setSportsViewModel((com.ixnevo.smartwear.ui.main.sport.viewmodel.SportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSportsViewModel(@Nullable com.ixnevo.smartwear.ui.main.sport.viewmodel.SportsViewModel SportsViewModel) {
        // No dirty bit is set and no rebind is requested, since executeBindings reads nothing from
        // the view model.
        this.mSportsViewModel = SportsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
}
