/*
 * Keeps two text views of the heart-rate data layout in step with two string LiveData fields of
 * the heart-rate view model: the date text follows timeIntervalLiveData and the range text follows
 * timeIntervalHeartRateValueLiveData. Setting the model, or an emission from either LiveData, sets
 * a bit in mDirtyFlags and leads to a rebind. executeBindings then snapshots and clears the bits,
 * moves the observers onto the model's current LiveData, and rewrites only the texts whose bits
 * were set. The mask is shared by the setter, the change callbacks and the rebind pass, so every
 * access to it is synchronized on this binding.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentHeartRateDataBindingImpl extends FragmentHeartRateDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed here. Slots 1 and 2, the range and date texts, are
        // located by mapBindings without an entry in this map, which makes 10 slots with the root
        // in slot 0.
        sViewsWithIds.put(R.id.layout_calender_selector, 3);
        sViewsWithIds.put(R.id.tv_heart_rate_unit, 4);
        sViewsWithIds.put(R.id.fl_charts_parent, 5);
        sViewsWithIds.put(R.id.tv_test_data, 6);
        sViewsWithIds.put(R.id.vp_health_detail, 7);
        sViewsWithIds.put(R.id.fragment_container, 8);
        sViewsWithIds.put(R.id.rv_heart_rate_analysis, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHeartRateDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observer slot per LiveData: slot 0 for the time interval and slot 1
        // for the heart-rate value. These match the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ixnevo.smartwear.ui.custormview.CalenderSelectorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvHeartRateRange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xe, so a full invalidation rewrites both text
                // views.
                mDirtyFlags = 0x8L;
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
        if (13 == variableId) {
            setHeartRateViewModel((com.ixnevo.smartwear.ui.main.health.heartrate.HeartRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeartRateViewModel(@Nullable com.ixnevo.smartwear.ui.main.health.heartrate.HeartRateViewModel HeartRateViewModel) {
        this.mHeartRateViewModel = HeartRateViewModel;
        synchronized(this) {
            // 0x4 is also part of 0xd and 0xe. A new model, even a null one, makes the next pass
            // read both LiveData fields again and re-register their observers.
            mDirtyFlags |= 0x4L;
        }
        // Reports a change to variable 13, the id that setVariable accepts, then schedules the
        // rebind through the base class.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot that was given to updateLiveDataRegistration; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeartRateViewModelTimeIntervalLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeartRateViewModelTimeIntervalHeartRateValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeartRateViewModelTimeIntervalLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> HeartRateViewModelTimeIntervalLiveData, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeartRateViewModelTimeIntervalHeartRateValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> HeartRateViewModelTimeIntervalHeartRateValueLiveData, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the mask under the lock. A change that lands during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeIntervalHeartRateValueLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> heartRateViewModelTimeIntervalLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> heartRateViewModelTimeIntervalHeartRateValueLiveData = null;
        java.lang.String timeIntervalLiveDataGet = null;
        com.ixnevo.smartwear.ui.main.health.heartrate.HeartRateViewModel heartRateViewModel = mHeartRateViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: an emission of the heart-rate value leaves only 0x2 set. 0x2 & 0xd is 0, so
            // this block and the date update are skipped. 0x2 & 0xe is 0x2, so only the range text
            // is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (heartRateViewModel != null) {
                        // read heartRateViewModel.timeIntervalLiveData
                        heartRateViewModelTimeIntervalLiveData = heartRateViewModel.timeIntervalLiveData;
                    }
                    // Points observer slot 0 at the LiveData just read and drops any earlier one.
                    // With a null model it receives null, and nothing is observed in that slot.
                    updateLiveDataRegistration(0, heartRateViewModelTimeIntervalLiveData);


                    // A null model or LiveData leaves the text value null, and that null is still
                    // passed to setText below.
                    if (heartRateViewModelTimeIntervalLiveData != null) {
                        // read heartRateViewModel.timeIntervalLiveData.getValue()
                        timeIntervalLiveDataGet = heartRateViewModelTimeIntervalLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (heartRateViewModel != null) {
                        // read heartRateViewModel.timeIntervalHeartRateValueLiveData
                        heartRateViewModelTimeIntervalHeartRateValueLiveData = heartRateViewModel.timeIntervalHeartRateValueLiveData;
                    }
                    // Registers slot 1 the same way, so later heart-rate value emissions reach
                    // onChangeHeartRateViewModelTimeIntervalHeartRateValueLiveData.
                    updateLiveDataRegistration(1, heartRateViewModelTimeIntervalHeartRateValueLiveData);


                    if (heartRateViewModelTimeIntervalHeartRateValueLiveData != null) {
                        // read heartRateViewModel.timeIntervalHeartRateValueLiveData.getValue()
                        timeIntervalHeartRateValueLiveDataGet = heartRateViewModelTimeIntervalHeartRateValueLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rewritten only when the time interval LiveData, the model or a full invalidation is
            // dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, timeIntervalLiveDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRateRange, timeIntervalHeartRateValueLiveDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heartRateViewModel.timeIntervalLiveData
        flag 1 (0x2L): heartRateViewModel.timeIntervalHeartRateValueLiveData
        flag 2 (0x4L): heartRateViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
