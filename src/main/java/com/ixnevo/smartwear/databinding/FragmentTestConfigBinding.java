/*
 * Abstract binding for the test configuration layout. Its constructor stores eleven view
 * references, one of them a ViewTopbarBinding for the included top bar, and the myBaseViewModel
 * variable lives in a @Bindable field that the subclass writes. Instances come from the static
 * factories. The inflate overloads build R.layout.fragment_test_config through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view through
 * ViewDataBinding.bind. Each uses DataBindingUtil's default component unless one is passed.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;

/**
 * Binding for the test configuration: the server and chart-data switches, the data type choice and the hex test data.
 */
public abstract class FragmentTestConfigBinding extends ViewDataBinding {
  /**
   * The text field holding the test data.
   */
  @NonNull
  public final EditText ietTestData;

  /**
   * The top bar is reached through its own binding, so its child views are fields of
   * ViewTopbarBinding rather than of this class.
   */
  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final RadioButton rbBloodOxygen;

  @NonNull
  public final RadioButton rbBloodPressure;

  @NonNull
  public final RadioButton rbHeartRate;

  @NonNull
  public final RadioButton rbSleep;

  @NonNull
  public final RadioGroup rgTestData;

  /**
   * These two switch fields share the SwitchButton type, so they are told apart only by name and
   * by slot in the subclass.
   */
  @NonNull
  public final SwitchButton sbUseTestHealthChartData;

  @NonNull
  public final SwitchButton sbUseTestServer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFinish;

  @Bindable
  protected MyBaseViewModel mMyBaseViewModel;

  /**
   * The parameters are stored in the order given. The subclass supplies them from mapped slots 1
   * to 11, with the top bar taken from slot 11.
   */
  protected FragmentTestConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ietTestData,
      ViewTopbarBinding layoutTopbar,
      RadioButton rbBloodOxygen,
      RadioButton rbBloodPressure,
      RadioButton rbHeartRate,
      RadioButton rbSleep,
      RadioGroup rgTestData,
      SwitchButton sbUseTestHealthChartData,
      SwitchButton sbUseTestServer,
      TextView tvClear,
      TextView tvFinish) {
    // The third argument sets how many fields the base class observes; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ietTestData = ietTestData;
    this.layoutTopbar = layoutTopbar;
    this.rbBloodOxygen = rbBloodOxygen;
    this.rbBloodPressure = rbBloodPressure;
    this.rbHeartRate = rbHeartRate;
    this.rbSleep = rbSleep;
    this.rgTestData = rgTestData;
    this.sbUseTestHealthChartData = sbUseTestHealthChartData;
    this.sbUseTestServer = sbUseTestServer;
    this.tvClear = tvClear;
    this.tvFinish = tvFinish;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind.
   */
  public abstract void setMyBaseViewModel(@Nullable MyBaseViewModel myBaseViewModel);

  @Nullable
  public MyBaseViewModel getMyBaseViewModel() {
    // Returns null until a model has been set.
    return mMyBaseViewModel;
  }

  @NonNull
  public static FragmentTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<FragmentTestConfigBinding>inflateInternal(inflater, R.layout.fragment_test_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the root without a container's layout params.
    return ViewDataBinding.<FragmentTestConfigBinding>inflateInternal(inflater, R.layout.fragment_test_config, null, false, component);
  }

  @NonNull
  public static FragmentTestConfigBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (FragmentTestConfigBinding)bind(component, view, R.layout.fragment_test_config);
  }
}
