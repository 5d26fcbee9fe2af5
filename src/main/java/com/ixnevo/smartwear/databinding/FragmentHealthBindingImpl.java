/*
 * Concrete binding for fragment_health: it finds every view once, then keeps the sports-record
 * views in step with the view model's hasSportRecordMLD LiveData. Three events can make the views
 * stale: a view model swap, a new LiveData value, or a full invalidation. Each sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, reads
 * the current Boolean and applies visibility, text and padding to the record views. mDirtyFlags is
 * shared between callers and the rebind pass, so the methods here read and write it under the
 * instance lock.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentHealthBindingImpl extends FragmentHealthBinding {

  /**
   * No included layouts need mapping, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id-only view to its slot in the bindings array, slots 9 to 34. Slots 0 to 8 hold
    // the views the layout's expressions touch, which are located through the tags the constructor
    // later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_health, 9);
    sViewsWithIds.put(R.id.banner, 10);
    sViewsWithIds.put(R.id.ll_step, 11);
    sViewsWithIds.put(R.id.cl_today_step, 12);
    sViewsWithIds.put(R.id.tv_today_step, 13);
    sViewsWithIds.put(R.id.tv_today_step_value, 14);
    sViewsWithIds.put(R.id.format_target_step, 15);
    sViewsWithIds.put(R.id.cl_step_distance, 16);
    sViewsWithIds.put(R.id.iv_step_distance, 17);
    sViewsWithIds.put(R.id.tv_distance_value, 18);
    sViewsWithIds.put(R.id.tv_distance_unit, 19);
    sViewsWithIds.put(R.id.view_line, 20);
    sViewsWithIds.put(R.id.cl_heat_quantity, 21);
    sViewsWithIds.put(R.id.iv_heat_quantity, 22);
    sViewsWithIds.put(R.id.tv_heat_quantity_value, 23);
    sViewsWithIds.put(R.id.tv_heat_quantity_unit, 24);
    sViewsWithIds.put(R.id.pb_step_target, 25);
    sViewsWithIds.put(R.id.iv_step_target, 26);
    sViewsWithIds.put(R.id.tv_step_target, 27);
    sViewsWithIds.put(R.id.tv_target_step_value, 28);
    sViewsWithIds.put(R.id.tv_set_target_step, 29);
    sViewsWithIds.put(R.id.iv_sports_record, 30);
    sViewsWithIds.put(R.id.cl_movement_record, 31);
    sViewsWithIds.put(R.id.tv_movement_record_unit, 32);
    sViewsWithIds.put(R.id.tv_movement_record_value, 33);
    sViewsWithIds.put(R.id.rv_health_content, 34);
  }

  public FragmentHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 35 slots: nine expression-bound views at 0 to 8 plus the 26 id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private FragmentHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class to track one observable field, the hasSportRecordMLD LiveData at
    // local id 0. Each cast takes a fixed slot from mapBindings' array; a wrong slot would give a
    // field the wrong view or fail the cast.
    super(bindingComponent, root, 1
      , (com.zhpan.bannerview.BannerViewPager) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.TextView) bindings[15]
      , (com.scwang.smart.refresh.header.MaterialHeader) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (com.ixnevo.smartwear.ui.custormview.CircularProgressView) bindings[25]
      , (androidx.recyclerview.widget.RecyclerView) bindings[34]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.view.View) bindings[20]
      );
    // Clears the lookup tags on the nine expression-bound views, slots 0 to 8, once mapBindings no
    // longer needs them.
    this.clSportsRecord.setTag(null);
    this.ivMovementRecordType.setTag(null);
    this.smartRefreshHealth.setTag(null);
    this.tvMovementRecordDate.setTag(null);
    this.tvMovementRecordDuration.setTag(null);
    this.tvMovementRecordKcal.setTag(null);
    this.tvMovementRecordNoValue.setTag(null);
    this.tvMovementRecordType.setTag(null);
    this.tvSportsRecord.setTag(null);
    // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
    // later.
    setRootTag(root);
    // Sets the full-invalidation bit so the first executeBindings applies every expression even
    // before a view model is set. With no model, the views take the false branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: 0x4 alone satisfies executeBindings' 0x7 mask, so any
        // pending 0x1 or 0x2 bits add nothing. It also replaces the all-ones starting value of
        // mDirtyFlags.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the 0x4 set at construction, counts as pending until
        // executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false, which tells the caller the variable does not belong to this
    // layout.
    boolean variableSet = true;
    // 11 is the variable id of healthPreviewViewModel
    if (11 == variableId) {
      setHealthPreviewViewModel((com.ixnevo.smartwear.ui.main.health.HealthPreviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHealthPreviewViewModel(@Nullable com.ixnevo.smartwear.ui.main.health.HealthPreviewViewModel HealthPreviewViewModel) {
    // The field is written before the dirty bit is set, so the rebind that the bit triggers reads
    // the new model.
    this.mHealthPreviewViewModel = HealthPreviewViewModel;
    synchronized(this) {
        // Bit 0x2 marks a model swap. executeBindings then re-reads hasSportRecordMLD from the new
        // model and moves the LiveData observation to it.
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on the binding itself that property 11 changed. Updating this layout's
    // views is separate and is scheduled by requestRebind.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, registered by executeBindings. Any other id
    // returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeHealthPreviewViewModelHasSportRecordMLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHealthPreviewViewModelHasSportRecordMLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HealthPreviewViewModelHasSportRecordMLD, int fieldId) {
    // 0 is the id for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
              // Bit 0x1 marks a new LiveData value, and returning true tells the base class a
              // rebind is needed. Changes reported with any other fieldId are ignored.
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes that arrive while views are being
    // updated set fresh bits and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasSportRecordValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasSportRecordValue = false;
    int hasSportRecordViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> HealthPreviewViewModelHasSportRecordMLD = null;
    float hasSportRecordTvSportsRecordAndroidDimenDp15AndroidDimenDp23 = 0;
    com.ixnevo.smartwear.ui.main.health.HealthPreviewViewModel healthPreviewViewModel = mHealthPreviewViewModel;
    java.lang.String hasSportRecordTvMovementRecordNoValueAndroidStringTextNullAndroidStringEmptyRecord = null;
    float hasSportRecordTvSportsRecordAndroidDimenDp15AndroidDimenDp23Int0 = 0;

    // 0x7 covers all three triggers: 0x1 for a LiveData value, 0x2 for a model swap and 0x4 for
    // full invalidation. With none of them set, nothing is re-read or applied.
    if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the LiveData reference null, which flows through to the
                // false branch below.
                if (healthPreviewViewModel != null) {
                    // read healthPreviewViewModel.hasSportRecordMLD
                    HealthPreviewViewModelHasSportRecordMLD = healthPreviewViewModel.hasSportRecordMLD;
                }
                // Registration runs even when the LiveData is null. So after a swap to a null
                // model, slot 0 stops observing the previous model's LiveData instead of keeping
                // it attached.
                updateLiveDataRegistration(0, HealthPreviewViewModelHasSportRecordMLD);


                if (HealthPreviewViewModelHasSportRecordMLD != null) {
                    // read healthPreviewViewModel.hasSportRecordMLD.getValue()
                    hasSportRecordValue = HealthPreviewViewModelHasSportRecordMLD.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(healthPreviewViewModel.hasSportRecordMLD.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHasSportRecordValue = androidx.databinding.ViewDataBinding.safeUnbox(hasSportRecordValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasSportRecordValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(healthPreviewViewModel.hasSportRecordMLD.getValue()) ? @string/text_null : @string/empty_record
                hasSportRecordTvMovementRecordNoValueAndroidStringTextNullAndroidStringEmptyRecord = ((androidxDatabindingViewDataBindingSafeUnboxHasSportRecordValue) ? (tvMovementRecordNoValue.getResources().getString(R.string.text_null)) : (tvMovementRecordNoValue.getResources().getString(R.string.empty_record)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(healthPreviewViewModel.hasSportRecordMLD.getValue()) ? View.VISIBLE : View.GONE
                hasSportRecordViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasSportRecordValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(healthPreviewViewModel.hasSportRecordMLD.getValue()) ? @dimen/dp_15 : @dimen/dp_23
                hasSportRecordTvSportsRecordAndroidDimenDp15AndroidDimenDp23 = ((androidxDatabindingViewDataBindingSafeUnboxHasSportRecordValue) ? (tvSportsRecord.getResources().getDimension(R.dimen.dp_15)) : (tvSportsRecord.getResources().getDimension(R.dimen.dp_23)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(healthPreviewViewModel.hasSportRecordMLD.getValue()) ? @dimen/dp_15 : 0f
                hasSportRecordTvSportsRecordAndroidDimenDp15AndroidDimenDp23Int0 = ((androidxDatabindingViewDataBindingSafeUnboxHasSportRecordValue) ? (clSportsRecord.getResources().getDimension(R.dimen.dp_15)) : (0f));
        }
    // Applies the values computed above together. Example: a null model, null LiveData or null
    // value unboxes to false, so the five movement-record views go GONE, tvMovementRecordNoValue
    // shows empty_record, tvSportsRecord gets dp_23 top and bottom padding, and clSportsRecord
    // gets 0 bottom padding. A true value gives VISIBLE, text_null, dp_15 and dp_15.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.clSportsRecord, hasSportRecordTvSportsRecordAndroidDimenDp15AndroidDimenDp23Int0);
        this.ivMovementRecordType.setVisibility(hasSportRecordViewVISIBLEViewGONE);
        this.tvMovementRecordDate.setVisibility(hasSportRecordViewVISIBLEViewGONE);
        this.tvMovementRecordDuration.setVisibility(hasSportRecordViewVISIBLEViewGONE);
        this.tvMovementRecordKcal.setVisibility(hasSportRecordViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMovementRecordNoValue, hasSportRecordTvMovementRecordNoValueAndroidStringTextNullAndroidStringEmptyRecord);
        this.tvMovementRecordType.setVisibility(hasSportRecordViewVISIBLEViewGONE);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.tvSportsRecord, hasSportRecordTvSportsRecordAndroidDimenDp15AndroidDimenDp23);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvSportsRecord, hasSportRecordTvSportsRecordAndroidDimenDp15AndroidDimenDp23);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
