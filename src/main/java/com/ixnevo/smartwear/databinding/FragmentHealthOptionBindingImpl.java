/*
 * Binds the health option fragment layout by finding its views and handing them to the base
 * binding class. No view is ever written from data: a rebind only clears the dirty mask. The view
 * model given through setVariable or its setter is stored without scheduling a rebind.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentHealthOptionBindingImpl extends FragmentHealthOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids start at 1 and the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_topbar, 1);
        sViewsWithIds.put(R.id.rv_health_option, 2);
        sViewsWithIds.put(R.id.cl_blood_oxygen, 3);
        sViewsWithIds.put(R.id.sb_blood_oxygen, 4);
        sViewsWithIds.put(R.id.cl_blood_pressure, 5);
        sViewsWithIds.put(R.id.sb_blood_pressure, 6);
    }

    public FragmentHealthOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHealthOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. Slot 1 is the included top bar: it is wrapped in its own binding only when that
        // view was found, otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[4]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[6]
            , (bindings[1] != null) ? com.ixnevo.smartwear.databinding.ViewTopbarBinding.bind((android.view.View) bindings[1]) : null
            );
        // Clears the tag the root carried while its views were being mapped.
        this.frameLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. Any nonzero mask makes hasPendingBindings
                // report true until executeBindings resets it.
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
        // Only variable id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setHealthSettingViewModel((com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHealthSettingViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.HealthSettingViewModel HealthSettingViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so replacing it
        // changes nothing in the views.
        this.mHealthSettingViewModel = HealthSettingViewModel;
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
}
