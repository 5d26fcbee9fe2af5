/*
 * Connects the weight fragment layout to a WeightViewModel: tvDate shows the String in the model's
 * timeIntervalLiveData and tvWeightRange the one in timeIntervalWeightValueLiveData. A four-bit
 * dirty mask, mapped at the end of the class, records what changed. Setting the model, a change in
 * either observed LiveData, or invalidateAll sets bits and requests a rebind. executeBindings then
 * snapshots and clears the mask, re-reads and re-registers only the LiveData whose bits are set,
 * and writes only the matching views.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentWeightDataBindingImpl extends FragmentWeightDataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are absent because tvWeightRange and tvDate carry binding expressions and are
    // found by their binding tags. The ids listed here fill slots 3 to 20, and slot 0 is the root,
    // giving mapBindings a size of 21.
    sViewsWithIds.put(R.id.layout_calender_selector, 3);
    sViewsWithIds.put(R.id.tv_weight_avg, 4);
    sViewsWithIds.put(R.id.tv_weight_unit, 5);
    sViewsWithIds.put(R.id.tv_bmi, 6);
    sViewsWithIds.put(R.id.fl_charts_parent, 7);
    sViewsWithIds.put(R.id.ll_weight_setting, 8);
    sViewsWithIds.put(R.id.cl_weight_setting, 9);
    sViewsWithIds.put(R.id.tv_weight_setting, 10);
    sViewsWithIds.put(R.id.tv_weight_setting_right, 11);
    sViewsWithIds.put(R.id.tv_weight_setting_value, 12);
    sViewsWithIds.put(R.id.cl_weight_target, 13);
    sViewsWithIds.put(R.id.tv_weight_target, 14);
    sViewsWithIds.put(R.id.iv_weight_target_right, 15);
    sViewsWithIds.put(R.id.tv_weight_target_value, 16);
    sViewsWithIds.put(R.id.ll_weight_info, 17);
    sViewsWithIds.put(R.id.tv_average, 18);
    sViewsWithIds.put(R.id.tv_average_value, 19);
    sViewsWithIds.put(R.id.tv_variation_value, 20);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentWeightDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentWeightDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 observes timeIntervalWeightValueLiveData and slot 1 observes
    // timeIntervalLiveData. bindings[2] becomes tvDate and bindings[1] becomes tvWeightRange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[15]
        , (com.ixnevo.smartwear.ui.custormview.CalenderSelectorView) bindings[3]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two expression views lose their binding tags just as the root does.
    this.tvDate.setTag(null);
    this.tvWeightRange.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 3 alone. Both write masks, 0xd and 0xe, include 0x8, so a full invalidation
        // refreshes both text views.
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
    // 45 is the generated id of the weightViewModel variable
    if (45 == variableId) {
      setWeightViewModel((com.ixnevo.smartwear.ui.main.health.weight.WeightViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWeightViewModel(@Nullable com.ixnevo.smartwear.ui.main.health.weight.WeightViewModel WeightViewModel) {
    this.mWeightViewModel = WeightViewModel;
    synchronized(this) {
      // Bit 2 lies in both 0xd and 0xe, so a new model, or null, makes the next pass re-read both
      // LiveData fields and move both observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    // Schedules executeBindings rather than running it at once, so several changes made before it
    // runs are handled in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the base
    // class request a rebind; returning false ignores the event.
    switch (localFieldId) {
      case 0 :
        return onChangeWeightViewModelTimeIntervalWeightValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeWeightViewModelTimeIntervalLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWeightViewModelTimeIntervalWeightValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> WeightViewModelTimeIntervalWeightValueLiveData, int fieldId) {
    // field id 0 means "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0 is in 0xd but not in 0xe, so only tvWeightRange is refreshed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWeightViewModelTimeIntervalLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> WeightViewModelTimeIntervalLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 1 is in 0xe but not in 0xd, so only tvDate is refreshed.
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
      // Copying and clearing under the lock means a change that arrives during the pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> weightViewModelTimeIntervalWeightValueLiveData = null;
    java.lang.String weightViewModelTimeIntervalWeightValueLiveDataJavaLangString = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> weightViewModelTimeIntervalLiveData = null;
    com.ixnevo.smartwear.ui.main.health.weight.WeightViewModel weightViewModel = mWeightViewModel;
    java.lang.String weightViewModelTimeIntervalLiveDataJavaLangString = null;

    // 0xf covers every bit. For example, a mask of 0x1 enters here, runs the 0xd branch and skips
    // the 0xe branch.
    if ((dirtyFlags & 0xfL) != 0) {



      if ((dirtyFlags & 0xdL) != 0) {

        if (weightViewModel != null) {
          // read weightViewModel.timeIntervalWeightValueLiveData
          weightViewModelTimeIntervalWeightValueLiveData = weightViewModel.timeIntervalWeightValueLiveData;
        }
        // Runs even when the LiveData is null, so an observer left on a previous model's LiveData
        // is removed; with a null model the view then gets null text.
        updateLiveDataRegistration(0, weightViewModelTimeIntervalWeightValueLiveData);


        // getValue returns null until a value is set or posted, and that null is passed on to
        // setText.
        if (weightViewModelTimeIntervalWeightValueLiveData != null) {
          // read weightViewModel.timeIntervalWeightValueLiveData.getValue()
          weightViewModelTimeIntervalWeightValueLiveDataJavaLangString = weightViewModelTimeIntervalWeightValueLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (weightViewModel != null) {
          // read weightViewModel.timeIntervalLiveData
          weightViewModelTimeIntervalLiveData = weightViewModel.timeIntervalLiveData;
        }
        // Slot 1 is re-registered the same way, keeping the observer on the current model's
        // timeIntervalLiveData.
        updateLiveDataRegistration(1, weightViewModelTimeIntervalLiveData);


        if (weightViewModelTimeIntervalLiveData != null) {
          // read weightViewModel.timeIntervalLiveData.getValue()
          weightViewModelTimeIntervalLiveDataJavaLangString = weightViewModelTimeIntervalLiveData.getValue();
        }
      }
    }
    // Writes come after all reads and use the same masks as the read branches, so a view is
    // updated only when its value was just re-read. For example, a mask of 0x2 updates tvDate
    // only.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, weightViewModelTimeIntervalLiveDataJavaLangString);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightRange, weightViewModelTimeIntervalWeightValueLiveDataJavaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): weightViewModel.timeIntervalWeightValueLiveData
      flag 1 (0x2L): weightViewModel.timeIntervalLiveData
      flag 2 (0x4L): weightViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
