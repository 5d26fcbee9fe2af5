/*
 * Binds the code-login layout and drives its included SMS-code binding. The static tables place
 * the include in slot 1 and the two buttons in slots 2 and 3, and the constructor registers the
 * include as a contained binding. Setting the login model marks a dirty bit and schedules a
 * rebind; executeBindings then hands the model's smsCodeViewModel to the include and runs the
 * include's bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * include, so the two stay in step.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Concrete binding of R.layout.fragment_login_by_code: resolves the views by their tags and ids and keeps the loginViewModel variable.
 */
public class FragmentLoginByCodeBindingImpl extends FragmentLoginByCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the slot array. setIncludes(0, ...) says that the root in slot 0 holds
        // one include, tagged by the given string, stored in slot 1 and bound as
        // layout_get_sms_code.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_get_sms_code"},
            new int[] {1},
            new int[] {R.layout.layout_get_sms_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.btn_register, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginByCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, include 1, btn_login 2, btn_register 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginByCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is the one observed field, with
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding) bindings[1]
            );
        // Registers this as the include's containing binding, so the include's rebind requests go
        // through this binding.
        this.setContainedBinding(this.layoutSmsCode);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It also triggers the model branch in
                // executeBindings, because 0x4 & 0x6 is non-zero.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so its own views are refreshed on the next pass.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (layoutSmsCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x2 marks the model; OR keeps any bits already waiting.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 19, the same id that setVariable accepts for this
        // model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        layoutSmsCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutSmsCode, the only registered field; any other id returns
                // false.
                return onChangeLayoutSmsCode((com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSmsCode(com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding layoutSmsCode, int fieldId) {
        // Field id 0 is the all-properties id. Only that id sets bit 0x1, and returning true
        // signals that a rebind is needed.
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
            // Snapshots and clears the flags under the lock, so changes that arrive while views
            // are being bound set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnevo.smartwear.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        // Runs when the model changed (0x2) or a full rebind (0x4) is pending. For example, flags
        // of 0x1 alone give 0x1 & 0x6 = 0, so the include keeps its current model and is only
        // re-executed.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null login model passes null, which clears the include's model.
            this.layoutSmsCode.setSmsCodeViewModel(loginViewModel != null ? loginViewModel.smsCodeViewModel : null);
        }
        // Always runs, so the include's pending bindings execute in the same pass as this
        // binding's.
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
