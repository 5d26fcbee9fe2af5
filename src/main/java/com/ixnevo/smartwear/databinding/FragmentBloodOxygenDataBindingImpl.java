/*
 * Keeps three text views of the blood-oxygen screen in step with a BloodOxygenViewModel. Setting
 * the view model, or a change on any of three observed LiveData, only sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes those bits, re-reads the LiveData and
 * re-registers the observers. It then writes only to the views whose bits are set: the
 * average-unit view's visibility follows a Boolean LiveData, and the current value and date views
 * take String LiveData as text. Every read and write of the flags happens under the instance lock,
 * so setters and observers can mark changes while a bind is pending.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentBloodOxygenDataBindingImpl extends FragmentBloodOxygenDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have IDs but no binding expressions, and each number is that view's
        // slot in the bindings array. Slots 4 to 7 belong to these views, slot 0 to the root and
        // slots 1 to 3 to the three text views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_calender_selector, 4);
        sViewsWithIds.put(R.id.fl_charts_parent, 5);
        sViewsWithIds.put(R.id.tv_test_data, 6);
        sViewsWithIds.put(R.id.rv_blood_oxygen_analysis, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBloodOxygenDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7, one past the highest index used in sViewsWithIds;
        // mapBindings fills it from the inflated hierarchy under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBloodOxygenDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The casts hand the views to the base class
        // in its constructor's parameter order, not in slot order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (com.ixnevo.smartwear.ui.custormview.CalenderSelectorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and on the three text views that executeBindings
        // writes, once the bindings array has been built.
        this.rootLayout.setTag(null);
        this.tvBloodOxygenAvgUnit.setTag(null);
        this.tvBloodOxygenCurrentValue.setTag(null);
        this.tvDate.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all three views even before a view model
        // is set. In that case both texts are set to null and the unit view becomes GONE.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of adding it; the flag mapping ties that bit to no
     * expression. Because 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, the next
     * executeBindings re-reads and rewrites all three views. This also overwrites the all-ones
     * starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings; sIncludes is null, so there
     * are no nested bindings to ask and the flags alone decide.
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
     * Variable id 4 is the only id accepted, and it is routed to setBloodOxygenViewModel, where an
     * object of another type fails the cast. Any other id leaves the binding untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBloodOxygenViewModel((com.ixnevo.smartwear.ui.main.health.blood_oxygen.BloodOxygenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which lies in all three masks used by executeBindings. A new view model, or
     * null, therefore makes every view re-read its LiveData and moves each observer to the current
     * LiveData object. notifyPropertyChanged(4) uses the same id that setVariable accepts.
     */
    @Override
    public void setBloodOxygenViewModel(@Nullable com.ixnevo.smartwear.ui.main.health.blood_oxygen.BloodOxygenViewModel BloodOxygenViewModel) {
        this.mBloodOxygenViewModel = BloodOxygenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for the average-visible
     * LiveData, 1 for the current-value LiveData and 2 for the date LiveData. An unknown slot
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBloodOxygenViewModelTimeIntervalBloodOxygenLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBloodOxygenViewModelTimeIntervalLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit. Bit 0x1 falls only inside mask 0x19, so only the unit view's
     * visibility is redone.
     */
    private boolean onChangeBloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for slot 1: bit 0x2 falls only inside mask 0x1a, so only the
     * current-value text is rewritten.
     */
    private boolean onChangeBloodOxygenViewModelTimeIntervalBloodOxygenLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> BloodOxygenViewModelTimeIntervalBloodOxygenLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which only mask 0x1c picks up, so only the date text is rewritten.
     */
    private boolean onChangeBloodOxygenViewModelTimeIntervalLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> BloodOxygenViewModelTimeIntervalLiveData, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change reported while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bloodOxygenValueJavaLangObjectNullBloodOxygenAvgUnitAndroidStringBloodOxygenAvgNullBloodOxygenAvgUnitGoneBloodOxygenAvgUnitVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> bloodOxygenViewModelTimeIntervalBloodOxygenLiveData = null;
        java.lang.String bloodOxygenViewModelTimeIntervalBloodOxygenLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> bloodOxygenViewModelTimeIntervalLiveData = null;
        java.lang.Boolean bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveDataGetValue = null;
        com.ixnevo.smartwear.ui.main.health.blood_oxygen.BloodOxygenViewModel bloodOxygenViewModel = mBloodOxygenViewModel;
        java.lang.String bloodOxygenViewModelTimeIntervalLiveDataGetValue = null;
        boolean bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveDataGetValueJavaLangObjectNull = false;

        // 0x1f covers the five bits 0x1 to 0x10; if none of them is set, no LiveData is read or
        // re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the visibility bit 0x1, the view-model bit 0x8 and the invalidate bit
            // 0x10. Example: a value posted to the average-visible LiveData gives dirtyFlags 0x1.
            // Then 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this
            // branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bloodOxygenViewModel != null) {
                        // read bloodOxygenViewModel.timeIntervalBloodOxygenAvgVisibleLiveData
                        bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveData = bloodOxygenViewModel.timeIntervalBloodOxygenAvgVisibleLiveData;
                    }
                    // Slot 0 is re-registered on every matching pass, so the observer follows
                    // whichever LiveData the current view model holds; with a null view model it
                    // is given null.
                    updateLiveDataRegistration(0, bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveData);


                    if (bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveData != null) {
                        // read bloodOxygenViewModel.timeIntervalBloodOxygenAvgVisibleLiveData.getValue()
                        bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveDataGetValue = bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveData.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(bloodOxygenViewModel.timeIntervalBloodOxygenAvgVisibleLiveData.getValue())
                    bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveDataGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveDataGetValue);
                // safeUnbox above turns a null Boolean into false. A missing view model, LiveData
                // or value therefore takes the 0x20 branch, and the unit view becomes GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(bloodOxygenViewModel.timeIntervalBloodOxygenAvgVisibleLiveData.getValue()) ? View.VISIBLE : View.GONE
                    bloodOxygenValueJavaLangObjectNullBloodOxygenAvgUnitAndroidStringBloodOxygenAvgNullBloodOxygenAvgUnitGoneBloodOxygenAvgUnitVISIBLE = ((bloodOxygenViewModelTimeIntervalBloodOxygenAvgVisibleLiveDataGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1a combines bit 0x2 with 0x8 and 0x10, and slot 1 is re-registered before its
            // String is read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bloodOxygenViewModel != null) {
                        // read bloodOxygenViewModel.timeIntervalBloodOxygenLiveData
                        bloodOxygenViewModelTimeIntervalBloodOxygenLiveData = bloodOxygenViewModel.timeIntervalBloodOxygenLiveData;
                    }
                    updateLiveDataRegistration(1, bloodOxygenViewModelTimeIntervalBloodOxygenLiveData);


                    if (bloodOxygenViewModelTimeIntervalBloodOxygenLiveData != null) {
                        // read bloodOxygenViewModel.timeIntervalBloodOxygenLiveData.getValue()
                        bloodOxygenViewModelTimeIntervalBloodOxygenLiveDataGetValue = bloodOxygenViewModelTimeIntervalBloodOxygenLiveData.getValue();
                    }
            }
            // Mask 0x1c combines bit 0x4 with 0x8 and 0x10; slot 2 tracks the date LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bloodOxygenViewModel != null) {
                        // read bloodOxygenViewModel.timeIntervalLiveData
                        bloodOxygenViewModelTimeIntervalLiveData = bloodOxygenViewModel.timeIntervalLiveData;
                    }
                    updateLiveDataRegistration(2, bloodOxygenViewModelTimeIntervalLiveData);


                    if (bloodOxygenViewModelTimeIntervalLiveData != null) {
                        // read bloodOxygenViewModel.timeIntervalLiveData.getValue()
                        bloodOxygenViewModelTimeIntervalLiveDataGetValue = bloodOxygenViewModelTimeIntervalLiveData.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // whose bits were clear keeps its current state.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvBloodOxygenAvgUnit.setVisibility(bloodOxygenValueJavaLangObjectNullBloodOxygenAvgUnitAndroidStringBloodOxygenAvgNullBloodOxygenAvgUnitGoneBloodOxygenAvgUnitVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text may be null when the view model, the LiveData or its value is missing, and
            // it is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBloodOxygenCurrentValue, bloodOxygenViewModelTimeIntervalBloodOxygenLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, bloodOxygenViewModelTimeIntervalLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bloodOxygenViewModel.timeIntervalBloodOxygenAvgVisibleLiveData
        flag 1 (0x2L): bloodOxygenViewModel.timeIntervalBloodOxygenLiveData
        flag 2 (0x4L): bloodOxygenViewModel.timeIntervalLiveData
        flag 3 (0x8L): bloodOxygenViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): bloodOxygenViewModel.timeIntervalBloodOxygenAvgVisibleLiveData.getValue() is false
        flag 6 (0x40L): bloodOxygenViewModel.timeIntervalBloodOxygenAvgVisibleLiveData.getValue() is true
    flag mapping end*/
}
