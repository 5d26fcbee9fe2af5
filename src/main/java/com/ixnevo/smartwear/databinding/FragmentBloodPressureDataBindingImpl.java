/*
 * Drives the date, Dbp value and Sbp value text views of the blood-pressure screen from three
 * String LiveData held by a BloodPressureViewModel. Setting the view model, or a change on any
 * observed LiveData, only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes the bits, re-reads the LiveData and moves the observers to the current objects. It then
 * rewrites only the views whose masks match. The other views mapped in the constructor are exposed
 * through the base class but get no values here.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentBloodPressureDataBindingImpl extends FragmentBloodPressureDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 belong to views that have IDs but no binding expressions. Slot 0 is the
        // root, and slots 1 to 3 hold the Sbp value, Dbp value and date views, as the
        // constructor's casts show.
        sViewsWithIds.put(R.id.layout_calender_selector, 4);
        sViewsWithIds.put(R.id.tv_date_avg, 5);
        sViewsWithIds.put(R.id.tv_cent, 6);
        sViewsWithIds.put(R.id.tv_blood_pressure_unit, 7);
        sViewsWithIds.put(R.id.ll_chart, 8);
        sViewsWithIds.put(R.id.fl_charts_parent, 9);
        sViewsWithIds.put(R.id.fl_charts_parent2, 10);
        sViewsWithIds.put(R.id.tv_test_data, 11);
        sViewsWithIds.put(R.id.rv_blood_pressure, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBloodPressureDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12, the highest being the RecyclerView at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: tvDate comes
        // from slot 3, tvDbpValue from slot 2 and tvSbpValue from slot 1. The 3 is the number of
        // observed LiveData slots.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.ixnevo.smartwear.ui.custormview.CalenderSelectorView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and on the three text views that executeBindings
        // writes, once the bindings array has been built.
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvDbpValue.setTag(null);
        this.tvSbpValue.setTag(null);
        setRootTag(root);
        // Marks all bits dirty, so the first pass writes all three texts, with null values if no
        // view model has been set yet.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x10 rather than adding it. That bit lies inside the masks 0x19, 0x1a and
     * 0x1c, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is waiting for executeBindings; with no included layouts, the
     * flags are the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 5 is the only id accepted. Any other id returns false without changing anything,
     * and an object of the wrong type for id 5 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBloodPressureViewModel((com.ixnevo.smartwear.ui.main.health.blood_pressure.BloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 sits in every mask, so a replaced or cleared view model makes all three views
     * re-read and moves each observer to the new LiveData. Property id 5 is the same id that
     * setVariable routes here.
     */
    @Override
    public void setBloodPressureViewModel(@Nullable com.ixnevo.smartwear.ui.main.health.blood_pressure.BloodPressureViewModel BloodPressureViewModel) {
        this.mBloodPressureViewModel = BloodPressureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used in updateLiveDataRegistration: 0 for the date LiveData, 1 for
     * Dbp and 2 for Sbp. Any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBloodPressureViewModelTimeIntervalLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBloodPressureViewModelTimeIntervalDbpValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBloodPressureViewModelTimeIntervalSbpValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit. Bit 0x1 matches only mask 0x19, so only the date text is redone.
     */
    private boolean onChangeBloodPressureViewModelTimeIntervalLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> BloodPressureViewModelTimeIntervalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x1a, which belongs to the Dbp value view.
     */
    private boolean onChangeBloodPressureViewModelTimeIntervalDbpValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> BloodPressureViewModelTimeIntervalDbpValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x1c. Example: a new Sbp string gives dirtyFlags 0x4. Both 0x4 &
     * 0x19 and 0x4 & 0x1a are 0, while 0x4 & 0x1c is 0x4, so only tvSbpValue is written.
     */
    private boolean onChangeBloodPressureViewModelTimeIntervalSbpValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> BloodPressureViewModelTimeIntervalSbpValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock lets changes that arrive during the pass set new
        // bits for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bloodPressureViewModelTimeIntervalLiveDataGetValue = null;
        java.lang.String bloodPressureViewModelTimeIntervalDbpValueLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> bloodPressureViewModelTimeIntervalLiveData = null;
        com.ixnevo.smartwear.ui.main.health.blood_pressure.BloodPressureViewModel bloodPressureViewModel = mBloodPressureViewModel;
        java.lang.String bloodPressureViewModelTimeIntervalSbpValueLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> bloodPressureViewModelTimeIntervalDbpValueLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> bloodPressureViewModelTimeIntervalSbpValueLiveData = null;

        // If none of the bits 0x1 to 0x10 is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (bloodPressureViewModel != null) {
                        // read bloodPressureViewModel.timeIntervalLiveData
                        bloodPressureViewModelTimeIntervalLiveData = bloodPressureViewModel.timeIntervalLiveData;
                    }
                    // On every matching pass, the registration for slot 0 follows the LiveData of
                    // the current view model; it is given null when the view model is null.
                    updateLiveDataRegistration(0, bloodPressureViewModelTimeIntervalLiveData);


                    if (bloodPressureViewModelTimeIntervalLiveData != null) {
                        // read bloodPressureViewModel.timeIntervalLiveData.getValue()
                        bloodPressureViewModelTimeIntervalLiveDataGetValue = bloodPressureViewModelTimeIntervalLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bloodPressureViewModel != null) {
                        // read bloodPressureViewModel.timeIntervalDbpValueLiveData
                        bloodPressureViewModelTimeIntervalDbpValueLiveData = bloodPressureViewModel.timeIntervalDbpValueLiveData;
                    }
                    // Slot 1 is re-registered under mask 0x1a, which combines bit 0x2 with 0x8 and
                    // 0x10.
                    updateLiveDataRegistration(1, bloodPressureViewModelTimeIntervalDbpValueLiveData);


                    if (bloodPressureViewModelTimeIntervalDbpValueLiveData != null) {
                        // read bloodPressureViewModel.timeIntervalDbpValueLiveData.getValue()
                        bloodPressureViewModelTimeIntervalDbpValueLiveDataGetValue = bloodPressureViewModelTimeIntervalDbpValueLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bloodPressureViewModel != null) {
                        // read bloodPressureViewModel.timeIntervalSbpValueLiveData
                        bloodPressureViewModelTimeIntervalSbpValueLiveData = bloodPressureViewModel.timeIntervalSbpValueLiveData;
                    }
                    // Slot 2 is re-registered under mask 0x1c, which combines bit 0x4 with 0x8 and
                    // 0x10.
                    updateLiveDataRegistration(2, bloodPressureViewModelTimeIntervalSbpValueLiveData);


                    if (bloodPressureViewModelTimeIntervalSbpValueLiveData != null) {
                        // read bloodPressureViewModel.timeIntervalSbpValueLiveData.getValue()
                        bloodPressureViewModelTimeIntervalSbpValueLiveDataGetValue = bloodPressureViewModelTimeIntervalSbpValueLiveData.getValue();
                    }
            }
        }
        // Writes come after all reads and use the same masks, so a view changes only when one of
        // its bits was set; a null value is passed to the adapter as is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, bloodPressureViewModelTimeIntervalLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDbpValue, bloodPressureViewModelTimeIntervalDbpValueLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSbpValue, bloodPressureViewModelTimeIntervalSbpValueLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bloodPressureViewModel.timeIntervalLiveData
        flag 1 (0x2L): bloodPressureViewModel.timeIntervalDbpValueLiveData
        flag 2 (0x4L): bloodPressureViewModel.timeIntervalSbpValueLiveData
        flag 3 (0x8L): bloodPressureViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
