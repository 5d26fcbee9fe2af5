/*
 * Concrete binding for the running-detail layout. It collects the root and eighteen id-bearing
 * views into slots, binds three includes and passes everything to the parent constructor. The only
 * variable, set through id 38, is a UserInfoViewModel that the setter stores without marking
 * anything dirty. mDirtyFlags tracks pending work from invalidateAll until executeBindings clears
 * it, and no view is written in between.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentRunningDetailNewBindingImpl extends FragmentRunningDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids fill slots 1 to 18 in the order put here, so mapBindings
        // is sized 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_topbar, 1);
        sViewsWithIds.put(R.id.include_sports_detail, 2);
        sViewsWithIds.put(R.id.layout_heart_rate, 3);
        sViewsWithIds.put(R.id.layout_step_freq, 4);
        sViewsWithIds.put(R.id.map_running_detail, 5);
        sViewsWithIds.put(R.id.view_running_info, 6);
        sViewsWithIds.put(R.id.iv_running_avatar, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.tv_distance_uint, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.iv_sport_time, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.iv_sport_calories, 15);
        sViewsWithIds.put(R.id.tv_kcal, 16);
        sViewsWithIds.put(R.id.tv_kcal_unit, 17);
        sViewsWithIds.put(R.id.paceview_info, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRunningDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 must equal the highest slot plus one. Adding an id without raising it would
        // put the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRunningDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order, so each one names its
        // slot explicitly. For example, the avatar image is slot 7 and is the second argument, and
        // the top bar is slot 1 and is the last.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.ixnevo.smartwear.databinding.LayoutSportsDetailInfoContainerBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (bindings[3] != null) ? com.ixnevo.smartwear.databinding.ItemSportsDetailLineChartBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? com.ixnevo.smartwear.databinding.ItemSportsDetailLineChartBinding.bind((View) bindings[4]) : null
            , (com.ixnevo.smartwear.ui.main.sport.widget.NestMap) bindings[5]
            , (com.ixnevo.smartwear.ui.main.sport.widget.PaceView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (bindings[1] != null) ? com.ixnevo.smartwear.databinding.ViewTopbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read, then records this binding on the root so a later bind
        // on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer even though the field is declared last, so the
        // flags become 0x2 before the rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the monitor with invalidateAll and executeBindings, which write the same flags.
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
        // 38 is the only accepted id, and any other returns false. An object that is not a
        // UserInfoViewModel fails at the cast.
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
        // Only stores the model; no flag is set because no view reads it.
        this.mUserInfoViewModel = UserInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags, after which hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
