/*
 * One tree walk fills five slots, with the root at 0 and four id-mapped views at 1 to 4, and the
 * constructor passes them to the base class. Nothing is observed, setDeviceViewModel only stores
 * the reference, and executeBindings only clears the full-rebind bit. As a result, this binding
 * sets no view values.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentDeviceFileContainerBindingImpl extends FragmentDeviceFileContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so null is passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tl_device, 1);
    sViewsWithIds.put(R.id.ib_device_back, 2);
    sViewsWithIds.put(R.id.vp2_device, 3);
    sViewsWithIds.put(R.id.btn_music_manager, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootView;
  // dirty flags: 0x1 deviceViewModel, 0x2 full rebind
  private long mDirtyFlags = -1L;

  public FragmentDeviceFileContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 5 is the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceFileContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes must match sViewsWithIds: tl_device at 1 becomes tlDevice, and btn_music_manager at
    // 4 becomes btnMusicManager.
    super(bindingComponent, root, 0
      , (AppCompatButton) bindings[4]
      , (ImageView) bindings[2]
      , (TabLayout) bindings[1]
      , (ViewPager2) bindings[3]
      );
    // The root element must be a ConstraintLayout, or this cast fails.
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Schedules the first pass with bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // Only id 10 is accepted; other ids return false.
    if (10 == variableId) {
      setDeviceViewModel((DeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDeviceViewModel(@Nullable DeviceViewModel DeviceViewModel) {
    // No flag is set and no rebind is requested here.
    this.mDeviceViewModel = DeviceViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags so hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
