/*
 * Concrete binding for fragment_forget_password. It fills seven slots, one of them the included
 * SMS-code layout, and registers that include as a contained binding. It then keeps the include in
 * step with this binding through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. Setting loginViewModel marks bit 0x2 and schedules a rebind. executeBindings
 * then passes the view model's smsCodeViewModel into the include and runs the include's bindings
 * in the same pass.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Concrete binding of R.layout.fragment_forget_password: resolves the views by their tags and ids and keeps the loginViewModel variable.
 */
public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; setIncludes on root index 0 puts the include tagged
        // layout_get_sms_code in slot 1 as a binding of R.layout.layout_get_sms_code.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_get_sms_code"},
            new int[] {1},
            new int[] {R.layout.layout_get_sms_code});
        sViewsWithIds = new SparseIntArray();
        // Plain ids take slots 2 to 6, after the include's slot 1.
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.et_forget_password, 3);
        sViewsWithIds.put(R.id.iv_forget_hide_password, 4);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.view_topbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, field 0, which onFieldChange maps to
        // the included SMS-code binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding) bindings[1]
            , (android.view.View) bindings[5]
            , bindings[6] != null ? com.ixnevo.smartwear.databinding.ViewTopbarBinding.bind((android.view.View) bindings[6]) : null
            );
        // Registers this as the include's containing binding, so the include rebinds as part of
        // this binding.
        this.setContainedBinding(this.layoutSmsCode);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the include is invalidated too, so both redraw on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        layoutSmsCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, even when this binding's own
        // flags are clear.
        if (layoutSmsCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 selects loginViewModel; any other id returns false with nothing changed.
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
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x2 marks loginViewModel dirty; notifyPropertyChanged(19) then informs property
            // observers before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so any LiveData it observes follows the same lifecycle.
        layoutSmsCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding; any other field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSmsCode((com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSmsCode(com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding layoutSmsCode, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id on the include leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes arriving while binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnevo.smartwear.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        // 0x6 covers loginViewModel (0x2) and full rebind (0x4). After setLoginViewModel, 0x2 &
        // 0x6 = 0x2, so the value is pushed. With only the include bit set, 0x1 & 0x6 = 0, and the
        // push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null loginViewModel passes null to the include instead of dereferencing it.
            this.layoutSmsCode.setSmsCodeViewModel(loginViewModel != null ? loginViewModel.smsCodeViewModel : null);
        }
        // Runs the include's pending bindings in this pass whichever bits were set, so an
        // include-only change (0x1) still reaches its views.
        executeBindingsOn(layoutSmsCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSmsCode
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
