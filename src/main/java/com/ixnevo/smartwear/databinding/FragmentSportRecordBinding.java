/*
 * Base binding for the sport record screen. It holds a RecyclerView reference, the included top
 * bar's own binding, and a SportRecordViewModel variable. The inflate overloads and bind return
 * the concrete subclass for R.layout.fragment_sport_record, which fills the final fields through
 * the protected constructor. The model is then set through setSportRecordViewModel and read back
 * with the getter.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.sport_record.SportRecordViewModel;

/**
 * Binding for R.layout.fragment_sport_record: the top bar and the month-grouped record list.
 */
public abstract class FragmentSportRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSportRecord;

  /**
   * A nested binding, so the top bar's views are reached through it. It is null when the subclass
   * found no top bar view.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Written only by the subclass setter.
   */
  @Bindable
  protected SportRecordViewModel mSportRecordViewModel;

  protected FragmentSportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSportRecord, ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSportRecord = rvSportRecord;
    this.viewTopbar = viewTopbar;
  }

  /**
   * The concrete subclass only stores the model, so calling this does not schedule a rebind.
   */
  public abstract void setSportRecordViewModel(@Nullable SportRecordViewModel sportRecordViewModel);

  @Nullable
  public SportRecordViewModel getSportRecordViewModel() {
    // Null until the setter runs.
    return mSportRecordViewModel;
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportRecordBinding>inflateInternal(inflater, R.layout.fragment_sport_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent there are no parent layout params.
    return ViewDataBinding.<FragmentSportRecordBinding>inflateInternal(inflater, R.layout.fragment_sport_record, null, false, component);
  }

  public static FragmentSportRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (FragmentSportRecordBinding)bind(component, view, R.layout.fragment_sport_record);
  }
}
