/*
 * Fills the message sync binding from an inflated view tree. A static table maps each view id to a
 * slot, mapBindings walks the tree into a 20-slot array, and the private constructor casts each
 * slot to its field type and passes it up. A single dirty-flag word, guarded by synchronized
 * blocks on the instance, records whether a binding pass is pending: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it. setVariable accepts only the view model, which
 * is stored without touching any view.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentMessageSyncBindingImpl extends FragmentMessageSyncBinding  {

    /**
     * Null because no layout is handled through the include table; the top bar is instead bound
     * from its mapped view in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // nineteen ids fill slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_topbar, 1);
        sViewsWithIds.put(R.id.cl_message_sync_setting, 2);
        sViewsWithIds.put(R.id.sb_message_sync_setting, 3);
        sViewsWithIds.put(R.id.cl_message_wechat, 4);
        sViewsWithIds.put(R.id.sb_message_wechat, 5);
        sViewsWithIds.put(R.id.cl_message_qq, 6);
        sViewsWithIds.put(R.id.sb_message_qq, 7);
        sViewsWithIds.put(R.id.cl_message_sms, 8);
        sViewsWithIds.put(R.id.sb_message_sms, 9);
        sViewsWithIds.put(R.id.cl_message_facebook, 10);
        sViewsWithIds.put(R.id.sb_message_facebook, 11);
        sViewsWithIds.put(R.id.cl_message_twitter, 12);
        sViewsWithIds.put(R.id.sb_message_twitter, 13);
        sViewsWithIds.put(R.id.cl_message_instagram, 14);
        sViewsWithIds.put(R.id.sb_message_instagram, 15);
        sViewsWithIds.put(R.id.cl_message_whatsApp, 16);
        sViewsWithIds.put(R.id.sb_message_whatsApp, 17);
        sViewsWithIds.put(R.id.cl_message_other, 18);
        sViewsWithIds.put(R.id.sb_message_other, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus nineteen id slots, so adding a view id to
        // the table also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not the slot order. For example,
        // clMessageFacebook comes first but reads slot 10, which the table assigns to
        // R.id.cl_message_facebook. The 0 declares no observable local fields, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[11]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[15]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[19]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[7]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[9]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[3]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[13]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[5]
            , (com.ixnevo.smartwear.ui.custormview.SwitchButton) bindings[17]
            // the included top bar is mapped as its root view
            , bindings[1] != null ? ViewTopbarBinding.bind((View) bindings[1]) : null
            );
        // Slot 0 is the layout's root LinearLayout; clearing its tag removes the layout marker the
        // library used to find it during mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so later lookups on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that with
        // 0x2L, and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this instance keeps this write from racing with hasPendingBindings or
        // executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it schedules a later pass that ends in executeBindings rather
        // than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true right after construction or
            // invalidateAll, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A matching id stores the model and reports true; any other id stores nothing and returns
        // false. A non-null value of another class under this id fails the cast with
        // ClassCastException, while null is stored as is.
        boolean variableSet = true;
        // variable id of messageSyncViewModel
        if (21 == variableId) {
            setMessageSyncViewModel((com.ixnevo.smartwear.ui.main.device.more.MessageSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageSyncViewModel(@Nullable com.ixnevo.smartwear.ui.main.device.more.MessageSyncViewModel MessageSyncViewModel) {
        // Only assigns the field: no dirty flag is set and no rebind is requested, so no view
        // changes as a result of this call.
        this.mMessageSyncViewModel = MessageSyncViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call; with no observable fields registered there is nothing to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag and writes no view values, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before the
     * instance is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
