/*
 * Concrete binding for the running-detail layout. It maps 20 view slots, binds each included
 * sub-layout through that include's static bind on its root view, and clears the tags on three
 * unnamed container views. No layout expression reads the user-info variable, so the dirty mask
 * has no flag for it and executeBindings only resets the mask.
 */
package com.ixnevo.smartwear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnevo.smartwear.R;

public class FragmentRunningDetailBindingImpl extends FragmentRunningDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes with variables; the included layouts are bound statically in the
        // constructor instead.
        sIncludes = null;
        // Ids map to slots 3 to 19. Slots 0 to 2 are the root and two containers that have no ids
        // but are still captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_topbar, 3);
        sViewsWithIds.put(R.id.include_sports_detail, 4);
        sViewsWithIds.put(R.id.layout_step_freq, 5);
        sViewsWithIds.put(R.id.layout_heart_rate, 6);
        sViewsWithIds.put(R.id.sports_detail_sport_status_5, 7);
        sViewsWithIds.put(R.id.sports_detail_sport_status_4, 8);
        sViewsWithIds.put(R.id.sports_detail_sport_status_3, 9);
        sViewsWithIds.put(R.id.sports_detail_sport_status_2, 10);
        sViewsWithIds.put(R.id.sports_detail_sport_status_1, 11);
        sViewsWithIds.put(R.id.map_running_detail, 12);
        sViewsWithIds.put(R.id.view_running_info, 13);
        sViewsWithIds.put(R.id.iv_running_avatar, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.tv_distance_uint, 17);
        sViewsWithIds.put(R.id.tv_distance, 18);
        sViewsWithIds.put(R.id.paceview_info, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentRunningDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must cover the highest slot, 19, because the constructor reads bindings[19].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRunningDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has no cases. Each
        // include is bound from its root view only when its slot is non-null; otherwise the field
        // receives null.
        super(bindingComponent, root, 0
            , (bindings[4] != null) ? com.ixnevo.smartwear.databinding.LayoutSportsDetailInfoContainerBinding.bind((View) bindings[4]) : null
            , (com.ixnevo.smartwear.ui.custormview.CircleImageView) bindings[14]
            , (bindings[6] != null) ? com.ixnevo.smartwear.databinding.ItemSportsDetailLineChartBinding.bind((View) bindings[6]) : null
            , (bindings[5] != null) ? com.ixnevo.smartwear.databinding.ItemSportsDetailLineChartBinding.bind((View) bindings[5]) : null
            , (com.ixnevo.smartwear.ui.main.sport.widget.NestMap) bindings[12]
            , (com.ixnevo.smartwear.ui.main.sport.widget.PaceView) bindings[19]
            , (bindings[11] != null) ? com.ixnevo.smartwear.databinding.ItemSportsDetailSportStatusBinding.bind((View) bindings[11]) : null
            , (bindings[10] != null) ? com.ixnevo.smartwear.databinding.ItemSportsDetailSportStatusBinding.bind((View) bindings[10]) : null
            , (bindings[9] != null) ? com.ixnevo.smartwear.databinding.ItemSportsDetailSportStatusBinding.bind((View) bindings[9]) : null
            , (bindings[8] != null) ? com.ixnevo.smartwear.databinding.ItemSportsDetailSportStatusBinding.bind((View) bindings[8]) : null
            , (bindings[7] != null) ? com.ixnevo.smartwear.databinding.ItemSportsDetailSportStatusBinding.bind((View) bindings[7]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[13]
            , (bindings[3] != null) ? com.ixnevo.smartwear.databinding.ViewTopbarBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find slots 0 to 2 are cleared once those views have
        // been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 makes hasPendingBindings report true until the next
                // executeBindings call clears the mask.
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
        // Only variable id 38 is accepted, and it is routed to setUserInfoViewModel; any other id
        // returns false.
        if (38 == variableId) {
            setUserInfoViewModel((com.ixnevo.smartwear.ui.main.mine.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoViewModel(@Nullable com.ixnevo.smartwear.ui.main.mine.UserInfoViewModel UserInfoViewModel) {
        // The model is only stored: no dirty bit is set, no notification is sent and no rebind is
        // requested, because nothing in executeBindings reads it.
        this.mUserInfoViewModel = UserInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor declared zero local fields, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock is the whole bind pass, since there are no expressions
        // to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
