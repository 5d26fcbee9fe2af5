/*
 * Declares the typed view holder for the fragment_sensor_setting layout. It exposes seven row
 * containers and seven SwitchButtons, named in matching pairs for step, heart-rate and
 * blood-oxygen sensors, their record settings, and an altitude-pressure record setting, plus a
 * nested top-bar binding. It has no bindable variable, so it only holds view references. Instances
 * come from the inflate overloads or from bind on a view already inflated from this layout; the
 * data binding runtime creates the concrete subclass for that layout id.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;

public abstract class FragmentSensorSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAltitudePressureSensorRecord;

  @NonNull
  public final ConstraintLayout clBloodOxygenSensor;

  @NonNull
  public final ConstraintLayout clBloodOxygenSensorRecord;

  @NonNull
  public final ConstraintLayout clHeartRateSensor;

  @NonNull
  public final ConstraintLayout clHeartRateSensorRecord;

  @NonNull
  public final ConstraintLayout clStepSensor;

  @NonNull
  public final ConstraintLayout clStepSensorRecord;

  @NonNull
  public final SwitchButton sbAltitudePressureSensorRecord;

  @NonNull
  public final SwitchButton sbBloodOxygenSensor;

  @NonNull
  public final SwitchButton sbBloodOxygenSensorRecord;

  @NonNull
  public final SwitchButton sbHeartRateSensor;

  @NonNull
  public final SwitchButton sbHeartRateSensorRecord;

  @NonNull
  public final SwitchButton sbStepSensor;

  @NonNull
  public final SwitchButton sbStepSensorRecord;

  /**
   * Nested binding rather than a raw view, giving typed access to the included top-bar layout's
   * own views.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Arguments come in alphabetical order of field name: containers first, then switches, then the
   * top bar. A subclass must supply its views in exactly this order, because the types alone
   * cannot tell the seven containers, or the seven switches, apart.
   */
  protected FragmentSensorSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAltitudePressureSensorRecord,
      ConstraintLayout clBloodOxygenSensor, ConstraintLayout clBloodOxygenSensorRecord,
      ConstraintLayout clHeartRateSensor, ConstraintLayout clHeartRateSensorRecord,
      ConstraintLayout clStepSensor, ConstraintLayout clStepSensorRecord,
      SwitchButton sbAltitudePressureSensorRecord, SwitchButton sbBloodOxygenSensor,
      SwitchButton sbBloodOxygenSensorRecord, SwitchButton sbHeartRateSensor,
      SwitchButton sbHeartRateSensorRecord, SwitchButton sbStepSensor,
      SwitchButton sbStepSensorRecord, ViewTopbarBinding viewTopbar) {
    // _localFieldCount tells the base class how many observable fields to track; the value is
    // chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAltitudePressureSensorRecord = clAltitudePressureSensorRecord;
    this.clBloodOxygenSensor = clBloodOxygenSensor;
    this.clBloodOxygenSensorRecord = clBloodOxygenSensorRecord;
    this.clHeartRateSensor = clHeartRateSensor;
    this.clHeartRateSensorRecord = clHeartRateSensorRecord;
    this.clStepSensor = clStepSensor;
    this.clStepSensorRecord = clStepSensorRecord;
    this.sbAltitudePressureSensorRecord = sbAltitudePressureSensorRecord;
    this.sbBloodOxygenSensor = sbBloodOxygenSensor;
    this.sbBloodOxygenSensorRecord = sbBloodOxygenSensorRecord;
    this.sbHeartRateSensor = sbHeartRateSensor;
    this.sbHeartRateSensorRecord = sbHeartRateSensorRecord;
    this.sbStepSensor = sbStepSensor;
    this.sbStepSensorRecord = sbStepSensorRecord;
    this.viewTopbar = viewTopbar;
  }

  @NonNull
  public static FragmentSensorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSensorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML and the binding class. With attachToRoot false, the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentSensorSettingBinding>inflateInternal(inflater, R.layout.fragment_sensor_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSensorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSensorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSensorSettingBinding>inflateInternal(inflater, R.layout.fragment_sensor_setting, null, false, component);
  }

  public static FragmentSensorSettingBinding bind(@NonNull View view) {
    // Fills in the default component and hands off to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSensorSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the class by this layout id, so the cast only succeeds for a view inflated
    // from fragment_sensor_setting.
    return (FragmentSensorSettingBinding)bind(component, view, R.layout.fragment_sensor_setting);
  }
}
