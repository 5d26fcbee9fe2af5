/*
 * Maps the inflated destroy-account views into the base class fields and forwards the
 * LoginViewModel's smsCodeViewModel into the included SMS-code binding. Setters and child changes
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits and pushes the value when the view model or a full rebind is flagged. On every pass
 * it also runs the child's pending bindings. Invalidation, pending checks and the lifecycle owner
 * are all passed on to the included binding.
 */
package com.ixnevo.smartwear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.login.LoginViewModel;
import com.ixnevo.smartwear.ui.login.SmsCodeViewModel;

public class FragmentDestroyAccountBindingImpl extends FragmentDestroyAccountBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0, the top bar at 1, the included SMS-code layout at 2 (declared
    // inside the root at index 0) and the confirm button at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_get_sms_code"},
        new int[] {2},
        new int[] {R.layout.layout_get_sms_code});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_topbar, 1);
    sViewsWithIds.put(R.id.btn_confirm, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootView;
  // dirty flags: 0x1 layoutSmsCode, 0x2 loginViewModel, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public FragmentDestroyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills a 4-element array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDestroyAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the included binding at local id 0; the top bar view is wrapped
    // in its own binding only if it was found.
    super(bindingComponent, root, 1
      , (AppCompatButton) bindings[3]
      , (LayoutGetSmsCodeBinding) bindings[2]
      , bindings[1] != null ? ViewTopbarBinding.bind((View) bindings[1]) : null
      );
    // Marks layoutSmsCode as contained in this binding, so its rebinds are driven from here
    // through executeBindingsOn.
    setContainedBinding(this.layoutSmsCode);
    this.rootView = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on the
    // root view so bind can find it later.
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass pushes a value to the child even if no view
    // model was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    // The child is invalidated too, so its own views also get a full pass.
    layoutSmsCode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any of this binding's bits is set, or if the included binding still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutSmsCode.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that notifyPropertyChanged uses below is accepted; any other id returns false
    // and changes nothing.
    if (19 == variableId) {
      setLoginViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings read smsCodeViewModel again; it is set after the
      // field write, so that pass sees the new value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included binding observes LiveData with the same owner.
    layoutSmsCode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutSmsCode((LayoutGetSmsCodeBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the child dirty and returns true; other ids are ignored and trigger no
   * rebind.
   */
  private boolean onChangeLayoutSmsCode(LayoutGetSmsCodeBinding LayoutSmsCode, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SmsCodeViewModel androidxLifecycleMutableLiveDataSmsCodeViewModelGetValue = null;
    LoginViewModel loginViewModel = mLoginViewModel;

    // Mask 0x6 covers the view model bit and the full-rebind bit: after invalidateAll the flags
    // are 4, and 4 & 6 = 4, so the value is read. A child-only change (0x1) gives 0 and skips it.
    if ((dirtyFlags & 0x6L) != 0) {



          // With no LoginViewModel the child receives null.
          if (loginViewModel != null) {
            // read loginViewModel.smsCodeViewModel
            androidxLifecycleMutableLiveDataSmsCodeViewModelGetValue = loginViewModel.smsCodeViewModel;
          }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.layoutSmsCode.setSmsCodeViewModel(androidxLifecycleMutableLiveDataSmsCodeViewModelGetValue);
    }
    // Runs on every pass, so child-only changes flagged as 0x1 still reach the included views.
    executeBindingsOn(layoutSmsCode);
  }
}
