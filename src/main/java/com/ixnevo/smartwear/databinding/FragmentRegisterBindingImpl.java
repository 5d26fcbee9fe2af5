/*
 * Concrete data binding for the registration fragment. It maps the inflated view tree into 18
 * slots and wires the toolbar and SMS-code includes as child bindings. It then hands the login
 * view model's toolbar and SMS-code sub-models to those children. A four-bit dirty mask records
 * what changed: setters and child notifications set bits and request a rebind, and executeBindings
 * consumes the mask, forwards the sub-models and then runs the children's own pending bindings.
 */
package com.ixnevo.smartwear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnevo.smartwear.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * The root (slot 0) holds two includes whose bindings go into slots 1 and 2; the 18 passed
     * here must equal the slot count given to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_get_sms_code"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_get_sms_code});
        // Views with ids get fixed slots 3 to 17, and the constructor casts each slot by these
        // numbers, so an index changed here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.tv_tips1, 4);
        sViewsWithIds.put(R.id.tv_tips2, 5);
        sViewsWithIds.put(R.id.cl_register_country, 6);
        sViewsWithIds.put(R.id.iv_register_country_right, 7);
        sViewsWithIds.put(R.id.iv_country_flag, 8);
        sViewsWithIds.put(R.id.tv_register_country, 9);
        sViewsWithIds.put(R.id.cl_register_password, 10);
        sViewsWithIds.put(R.id.iv_register_hide_password, 11);
        sViewsWithIds.put(R.id.iv_left_pwd, 12);
        sViewsWithIds.put(R.id.et_register_password, 13);
        sViewsWithIds.put(R.id.btn_register, 14);
        sViewsWithIds.put(R.id.ll_user_service, 15);
        sViewsWithIds.put(R.id.checkbox, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array indexed by the slot numbers in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, namely the two child bindings that
        // onFieldChange sees as local ids 0 and 1. The argument order must match the superclass
        // constructor, and a cast fails if a view's type in the layout changes.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (com.ixnevo.smartwear.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the children routes their change notifications into onFieldChange.
        this.setContainedBinding(this.include);
        this.setContainedBinding(this.layoutSmsCode);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that mapBindings used to locate the root view is cleared because the view needs
        // no further lookup.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so bind() can find it again later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies inside the 0xC mask tested in executeBindings, so a full invalidation
                // always pushes sub-models into the children, even null ones when no view model
                // has been set yet.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well so that their own expressions are re-evaluated on
        // the next pass.
        include.invalidateAll();
        layoutSmsCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending if this mask is non-zero or if either child has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutSmsCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and it is routed to setLoginViewModel. Any other id
        // returns false, which tells the caller that the variable is not part of this layout.
        if (19 == variableId) {
            setLoginViewModel((com.ixnevo.smartwear.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.ixnevo.smartwear.ui.login.LoginViewModel LoginViewModel) {
        // A null model is allowed; the next pass then hands null sub-models to both children.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children share the owner so that their lifecycle-aware observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutSmsCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ixnevo.smartwear.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSmsCode((com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ixnevo.smartwear.databinding.LayoutToolbarBinding include, int fieldId) {
        // Only fieldId 0, a change of the whole child object, marks bit 0. Returning true asks the
        // framework to rebind, and false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSmsCode(com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding LayoutSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnevo.smartwear.ui.login.SmsCodeViewModel smsCodeViewModel = null;
        com.ixnevo.smartwear.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        com.ixnevo.smartwear.ui.base.viewmodel.ToolbarViewModel loginViewModelToolbarViewModel = null;

        // 0xC covers bit 2 (view model set) and bit 3 (full invalidation). After setLoginViewModel
        // alone the mask is 0x4, and 0x4 & 0xC is non-zero, so the sub-models are pushed. After
        // only a toolbar change the mask is 0x1, and 0x1 & 0xC is 0, so only the children execute.
        if ((dirtyFlags & 0xcL) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.smsCodeViewModel
                    smsCodeViewModel = loginViewModel.smsCodeViewModel;
                    // read loginViewModel.toolbarViewModel
                    loginViewModelToolbarViewModel = loginViewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setToolbarViewModel(loginViewModelToolbarViewModel);
            this.layoutSmsCode.setSmsCodeViewModel(smsCodeViewModel);
        }
        // The children run synchronously after they have received their new sub-models, so they
        // bind against the current values.
        executeBindingsOn(include);
        executeBindingsOn(layoutSmsCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): layoutSmsCode
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
