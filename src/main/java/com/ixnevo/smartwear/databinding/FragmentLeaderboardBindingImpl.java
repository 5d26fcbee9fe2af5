/*
 * Binds the leaderboard screen layout. The static id table tells mapBindings which slot of an
 * eight-entry array each view fills, and the private constructor casts those slots into the
 * superclass fields. The dirty flags record whether a rebind is still pending. Construction ends
 * with invalidateAll, so a new instance reports pending bindings until executeBindings clears the
 * flags.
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
public class FragmentLeaderboardBindingImpl extends FragmentLeaderboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and each id below gets its own slot, which gives the 8
        // entries that the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_ranking, 5);
        sViewsWithIds.put(R.id.tv_steps, 6);
        sViewsWithIds.put(R.id.rv_leaderboard, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The view arguments follow the
        // superclass parameter order, not the slot order, so bindings[3] (the avatar) comes first.
        super(bindingComponent, root, 0
            , (com.ixnevo.smartwear.ui.custormview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then lets the root view be
        // traced back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. The field initializer runs before the
                // constructor body, so during construction this replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after invalidateAll (0x2) this returns true until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of leaderboardViewModel
        if (18 == variableId) {
            setLeaderboardViewModel((com.ixnevo.smartwear.ui.main.mine.LeaderboardViewModel) variable);
        }
        else {
            // Any other id is declined with false, so a caller can tell that the variable was not
            // accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderboardViewModel(@Nullable com.ixnevo.smartwear.ui.main.mine.LeaderboardViewModel LeaderboardViewModel) {
        this.mLeaderboardViewModel = LeaderboardViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no local fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so running the bindings only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
