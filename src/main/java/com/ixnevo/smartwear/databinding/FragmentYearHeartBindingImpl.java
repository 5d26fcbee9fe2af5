/*
 * Concrete year-heart binding that resolves the root and the RecyclerView from the inflated layout
 * and passes the RecyclerView to the parent constructor. The heart view model is referenced by no
 * view, so setting it only stores it, nothing is observed, and executeBindings does no more than
 * reset the dirty flags that invalidateAll raises.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

public class FragmentYearHeartBindingImpl extends FragmentYearHeartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // This view goes into slot 1 and the root into slot 0, hence the array size of 2 given to
    // mapBindings.
    sViewsWithIds.put(R.id.rv_year, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentYearHeartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentYearHeartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are declared, so nothing observable is registered and onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the marker tag left on the root by inflation; setRootTag afterwards stores this
    // binding on the root for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raises only the whole-layout bit 0x2. The field keeps its all-ones initial value until
        // this first call.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero word, such as the 0x2 from invalidateAll, stays pending until executeBindings
      // resets it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the generated id of the heartViewModel variable
    if (14 == variableId) {
      setHeartViewModel((com.ixnevo.smartwear.ui.main.health.heartrate.list.HeartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeartViewModel(@Nullable com.ixnevo.smartwear.ui.main.health.heartrate.list.HeartViewModel HeartViewModel) {
    // No dirty bit is raised and no listener is notified, so a new model does not schedule a
    // rebind.
    this.mHeartViewModel = HeartViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so resetting the flags completes the pass and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): heartViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
