/*
 * Looks up 21 views by id, plus the root, in one tree walk and hands them to the base class in
 * constructor order. No variable or field is observed, so change tracking reduces to a single
 * full-rebind bit in mDirtyFlags. setDeviceViewModel only stores the reference, and
 * executeBindings only clears the flags, so this binding writes no values to its views.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings receives null here.
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is kept for the root, which makes the
    // array size 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_device_container, 1);
    sViewsWithIds.put(R.id.rv_device_list, 2);
    sViewsWithIds.put(R.id.cl_device_connected, 3);
    sViewsWithIds.put(R.id.iv_connect_device_img, 4);
    sViewsWithIds.put(R.id.tv_connect_device_name, 5);
    sViewsWithIds.put(R.id.iv_oval, 6);
    sViewsWithIds.put(R.id.tv_connect_device_state, 7);
    sViewsWithIds.put(R.id.tv_battery_value, 8);
    sViewsWithIds.put(R.id.pb_battery, 9);
    sViewsWithIds.put(R.id.btn_unbind, 10);
    sViewsWithIds.put(R.id.tv_data_sync_time, 11);
    sViewsWithIds.put(R.id.tv_fw_version, 12);
    sViewsWithIds.put(R.id.cl_device_watch_market, 13);
    sViewsWithIds.put(R.id.tv_my_watch_dial, 14);
    sViewsWithIds.put(R.id.view_interval, 15);
    sViewsWithIds.put(R.id.tv_my_watch_dial_des, 16);
    sViewsWithIds.put(R.id.iv_current_watch_dial, 17);
    sViewsWithIds.put(R.id.rv_device_func_list, 18);
    sViewsWithIds.put(R.id.ll_device_setting, 19);
    sViewsWithIds.put(R.id.ll_device_upgrade, 20);
    sViewsWithIds.put(R.id.ll_device_local_music, 21);
  }
  // views
  @NonNull
  private final NestedScrollView rootView;
  // dirty flags: 0x1 deviceViewModel, 0x2 full rebind
  private long mDirtyFlags = -1L;

  public FragmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One tree walk fills bindings[0..21] using sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange always returns false. Each index
    // must match sViewsWithIds: for example, btn_unbind maps to 10 and is passed first, as
    // btnUnbind.
    super(bindingComponent, root, 0
      , (TextView) bindings[10]
      , (ConstraintLayout) bindings[3]
      , (LinearLayout) bindings[1]
      , (ConstraintLayout) bindings[13]
      , (ImageView) bindings[4]
      , (ImageView) bindings[17]
      , (ImageView) bindings[6]
      , (LinearLayout) bindings[21]
      , (LinearLayout) bindings[19]
      , (LinearLayout) bindings[20]
      , (ProgressBar) bindings[9]
      , (RecyclerView) bindings[18]
      , (RecyclerView) bindings[2]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[11]
      , (TextView) bindings[12]
      , (TextView) bindings[14]
      , (TextView) bindings[16]
      , (View) bindings[15]
      );
    // The root must be a NestedScrollView, or this cast fails.
    this.rootView = (NestedScrollView) bindings[0];
    // Drops the lookup tag from the root; setRootTag then links the root view to this binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set; since executeBindings only clears it, this schedules a
        // pass that writes nothing.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True only between an invalidation and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 10 and returns false for any other id.
    if (10 == variableId) {
      setDeviceViewModel((DeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only: there is no dirty bit, no notifyPropertyChanged and no rebind
   * request.
   */
  public void setDeviceViewModel(@Nullable DeviceViewModel DeviceViewModel) {
    this.mDeviceViewModel = DeviceViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false afterwards; no view values are
    // written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
