/*
 * Completes the preferences binding by having mapBindings place the root LinearLayout in slot 0
 * and six id'd views in slots 1 to 6 of a seven-slot array. The private constructor hands those
 * slots to the parent in its alphabetical parameter order, tags the root, and queues a first pass.
 * A monitor-guarded dirty-flag word links invalidateAll, executeBindings and hasPendingBindings,
 * and setVariable forwards one variable id to the model setter.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentPreferencesBindingImpl extends FragmentPreferencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the bindings[...] indices read below: layout_topbar in slot 1
        // becomes the nested top-bar binding, and tv_follow_system in slot 4 becomes
        // tvFollowSystem.
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.rv_menu, 2);
        sViewsWithIds.put(R.id.cl_time_setting, 3);
        sViewsWithIds.put(R.id.tv_follow_system, 4);
        sViewsWithIds.put(R.id.tv_12_hour_system, 5);
        sViewsWithIds.put(R.id.tv_24_hour_system, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one root slot plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the parent's, so the TextViews are read from slots 5, 6 and 4 for
        // the 12-hour, 24-hour and follow-system fields. A null top-bar slot gives layoutTopbar a
        // null value instead of a bound object.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , bindings[1] != null ? ViewTopbarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag, after which setRootTag stores this binding on the root
        // for later lookups from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x2L value keeps hasPendingBindings true until executeBindings resets the word
            // to zero.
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
        // Only id 27 sets the model; any other id returns false with nothing changed.
        if (27 == variableId) {
            setPreferencesViewModel((com.ixnevo.smartwear.ui.main.mine.PreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreferencesViewModel(@Nullable com.ixnevo.smartwear.ui.main.mine.PreferencesViewModel PreferencesViewModel) {
        // Writes the inherited field only, with no dirty bit and no rebind request.
        this.mPreferencesViewModel = PreferencesViewModel;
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
