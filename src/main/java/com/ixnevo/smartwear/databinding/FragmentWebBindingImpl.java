/*
 * Setting the view model stores it, marks bit 0x1 in mDirtyFlags, notifies property id 24 and
 * requests a rebind. invalidateAll marks bit 0x2 instead, hasPendingBindings reports any set bit,
 * and executeBindings clears them all without writing a view. Each change to mDirtyFlags happens
 * under this object's lock.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Concrete binding of R.layout.fragment_web: resolves the views by their tags and ids and keeps the myBaseViewModel variable.
 */
public class FragmentWebBindingImpl extends FragmentWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide placement, not argument order: the WebView is slot 1 and the top bar
        // slot 2, though the constructor passes the top bar first.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.layout_topbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 2 leaves layoutTopbar null instead of binding a null view.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.ixnevo.smartwear.databinding.ViewTopbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, including any 0x1 set by the setter.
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
        // 24 is the id of myBaseViewModel. Other ids return false, and a value of another type
        // throws ClassCastException.
        if (24 == variableId) {
            setMyBaseViewModel((com.ixnevo.smartwear.ui.base.MyBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyBaseViewModel(@Nullable com.ixnevo.smartwear.ui.base.MyBaseViewModel MyBaseViewModel) {
        this.mMyBaseViewModel = MyBaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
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
    /* flag mapping
        flag 0 (0x1L): myBaseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
