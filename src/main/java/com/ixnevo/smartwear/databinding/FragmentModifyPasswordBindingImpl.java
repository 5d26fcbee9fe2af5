/*
 * Maps an inflated fragment_modify_password tree into the base binding. A static table gives
 * fourteen view ids slots 1 to 14, and mapBindings fills a fifteen-slot array with the root
 * LinearLayout at slot 0. The private constructor casts each slot to its field type and binds the
 * top bar only when its slot is non-null. A single dirty-flag word, read and written under the
 * instance lock, tells whether a pass is pending: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it. setVariable accepts only the ModifyPwdViewModel.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentModifyPasswordBindingImpl extends FragmentModifyPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is used; the top bar id is mapped like any other view and bound
        // separately.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table; for example, slot 4 is iv_lod_left_pwd, which is read
        // back for ivLodLeftPwd.
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.cl_old_password, 2);
        sViewsWithIds.put(R.id.iv_old_hide_password, 3);
        sViewsWithIds.put(R.id.iv_lod_left_pwd, 4);
        sViewsWithIds.put(R.id.et_old_password, 5);
        sViewsWithIds.put(R.id.cl_new_password, 6);
        sViewsWithIds.put(R.id.iv_new_hide_password, 7);
        sViewsWithIds.put(R.id.iv_new_left_pwd, 8);
        sViewsWithIds.put(R.id.et_new_password, 9);
        sViewsWithIds.put(R.id.cl_verify_password, 10);
        sViewsWithIds.put(R.id.iv_verify_hide_password, 11);
        sViewsWithIds.put(R.id.iv_verify_left_pwd, 12);
        sViewsWithIds.put(R.id.et_verify_password, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at index 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from the slot order: btnConfirm comes first but
        // reads slot 14, and clNewPassword reads slot 6. Zero observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            // the included top bar is mapped as its root view
            , bindings[1] != null ? ViewTopbarBinding.bind((View) bindings[1]) : null
            );
        // Clears the root's layout tag, and setRootTag then ties this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so a pending pass is reported until executeBindings zeroes it;
                // requestRebind below schedules that pass.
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
        // Any other id returns false without storing anything; a wrong non-null type under this id
        // throws ClassCastException.
        boolean variableSet = true;
        // variable id of modifyPwdViewModel
        if (22 == variableId) {
            setModifyPwdViewModel((com.ixnevo.smartwear.ui.main.mine.ModifyPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModifyPwdViewModel(@Nullable com.ixnevo.smartwear.ui.main.mine.ModifyPwdViewModel ModifyPwdViewModel) {
        // Only stores the reference; no flag is set and no pass is requested.
        this.mModifyPwdViewModel = ModifyPwdViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without writing to any view, so the views keep their inflated
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, then replaced in the constructor by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
