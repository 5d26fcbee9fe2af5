/*
 * Concrete binding for the user-info layout. mapBindings fills a four-slot array (the root plus
 * three ids), and the private constructor passes the avatar, the top bar wrapped in its own
 * ViewTopbarBinding, and the RecyclerView to the superclass. Construction ends with the dirty word
 * at 0x2 and a pass scheduled; executeBindings zeroes it, and hasPendingBindings reports whether
 * that has happened. setUserInfoViewModel stores the model without touching the flags.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * No expressions are bound, so this class only maps views and keeps the dirty state.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered; the top bar is found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        // The slots are: top bar 1, avatar 2 and list 3, while the superclass takes the avatar
        // first.
        sViewsWithIds.put(R.id.rv_personal_info, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. Slot 2 is passed first to match the superclass's
        // parameter order, and slot 1 becomes null if no top-bar view was found.
        super(bindingComponent, root, 0
            , (com.ixnevo.smartwear.ui.custormview.CircleImageView) bindings[2]
            , bindings[1] != null ? ViewTopbarBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root while views were mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the scheduled pass has cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of userInfoViewModel
        if (38 == variableId) {
            // Null is accepted; a different type throws ClassCastException.
            setUserInfoViewModel((com.ixnevo.smartwear.ui.main.mine.UserInfoViewModel) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoViewModel(@Nullable com.ixnevo.smartwear.ui.main.mine.UserInfoViewModel UserInfoViewModel) {
        // Only stores the model; no dirty bit or rebind follows, so hasPendingBindings is
        // unaffected.
        this.mUserInfoViewModel = UserInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always answers that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock that hasPendingBindings uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super() returns and before invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
