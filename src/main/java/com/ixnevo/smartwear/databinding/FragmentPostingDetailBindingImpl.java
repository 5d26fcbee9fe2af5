/*
 * Fills in the posting-detail binding by mapping the layout's views into a fourteen-slot array and
 * passing each slot to the matching parent field. The static table assigns slots 1 to 13 to view
 * ids, and slot 0 holds the root LinearLayoutCompat. The private constructor casts the slots, then
 * tags the root and schedules a first binding pass through invalidateAll. After that, a dirty-flag
 * word shared under this object's monitor records whether a pass is pending, and setVariable
 * routes one variable id to the view-model setter.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentPostingDetailBindingImpl extends FragmentPostingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers link ids to constructor arguments: iv_avatar lands in slot 2 and becomes
        // ivAvatar, and iv_avatar_mine lands in slot 13 and becomes ivAvatarMine.
        sViewsWithIds.put(R.id.view_topbar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.rv_img, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.tv_like_num, 8);
        sViewsWithIds.put(R.id.tv_collect_num, 9);
        sViewsWithIds.put(R.id.tv_browse_num, 10);
        sViewsWithIds.put(R.id.tv_all_comments_num, 11);
        sViewsWithIds.put(R.id.rv_comments, 12);
        sViewsWithIds.put(R.id.iv_avatar_mine, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentPostingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot plus the thirteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPostingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by field name, so
        // the indices run out of sequence: 2, 13, 12, 6, then the TextViews 11, 10, 9, 5, 4, 8, 7,
        // 3. If the top-bar view is absent, viewTopbar receives null.
        super(bindingComponent, root, 0
            , (com.ixnevo.smartwear.ui.custormview.CircleImageView) bindings[2]
            , (com.ixnevo.smartwear.ui.custormview.CircleImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , bindings[1] != null ? ViewTopbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the root's mapping tag, then setRootTag attaches this binding to the root so the
        // view can be resolved back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both this write and the read in hasPendingBindings hold the same lock, so a pass
            // requested from one thread is seen by a check made on another.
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
        // Only id 26 reaches the setter; any other id returns false and leaves the stored model as
        // it was.
        if (26 == variableId) {
            setPostingDetailViewModel((com.ixnevo.smartwear.ui.main.bbs.PostingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostingDetailViewModel(@Nullable com.ixnevo.smartwear.ui.main.bbs.PostingDetailViewModel PostingDetailViewModel) {
        // Assigns the inherited field directly, without changing mDirtyFlags or requesting a
        // rebind.
        this.mPostingDetailViewModel = PostingDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass, so afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
