/*
 * Holds typed references to the views of the fragment_message_sync layout: nine ConstraintLayout
 * rows, each paired with a SwitchButton, plus an optional binding for the included top bar. The
 * protected constructor sets each of these once and they stay final afterwards. Callers get
 * instances only from the static inflate and bind methods, which pass the layout resource to
 * ViewDataBinding so that the concrete subclass is built from the inflated tree. The view model
 * sits in a protected field; the subclass implements the abstract setter that fills it, and the
 * getter reads it back.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;
import com.ixnevo.smartwear.ui.main.device.more.MessageSyncViewModel;

public abstract class FragmentMessageSyncBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessageFacebook;

  @NonNull
  public final ConstraintLayout clMessageInstagram;

  @NonNull
  public final ConstraintLayout clMessageOther;

  @NonNull
  public final ConstraintLayout clMessageQq;

  @NonNull
  public final ConstraintLayout clMessageSms;

  @NonNull
  public final ConstraintLayout clMessageSyncSetting;

  @NonNull
  public final ConstraintLayout clMessageTwitter;

  @NonNull
  public final ConstraintLayout clMessageWechat;

  @NonNull
  public final ConstraintLayout clMessageWhatsApp;

  @NonNull
  public final SwitchButton sbMessageFacebook;

  @NonNull
  public final SwitchButton sbMessageInstagram;

  @NonNull
  public final SwitchButton sbMessageOther;

  @NonNull
  public final SwitchButton sbMessageQq;

  @NonNull
  public final SwitchButton sbMessageSms;

  @NonNull
  public final SwitchButton sbMessageSyncSetting;

  @NonNull
  public final SwitchButton sbMessageTwitter;

  @NonNull
  public final SwitchButton sbMessageWechat;

  @NonNull
  public final SwitchButton sbMessageWhatsApp;

  /**
   * Nullable because the subclass builds it only when the inflated tree holds a view with the top
   * bar id, so code using it must check for null first.
   */
  @Nullable
  public final ViewTopbarBinding viewTopbar;

  /**
   * Stays null until the subclass setter stores a model; getMessageSyncViewModel returns whatever
   * was last stored, null included.
   */
  @Bindable
  protected MessageSyncViewModel mMessageSyncViewModel;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the rest are copied one to one
   * into the matching final fields, so the subclass must pass views in this parameter order, not
   * in layout order.
   */
  protected FragmentMessageSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessageFacebook, ConstraintLayout clMessageInstagram,
      ConstraintLayout clMessageOther, ConstraintLayout clMessageQq, ConstraintLayout clMessageSms,
      ConstraintLayout clMessageSyncSetting, ConstraintLayout clMessageTwitter,
      ConstraintLayout clMessageWechat, ConstraintLayout clMessageWhatsApp,
      SwitchButton sbMessageFacebook, SwitchButton sbMessageInstagram, SwitchButton sbMessageOther,
      SwitchButton sbMessageQq, SwitchButton sbMessageSms, SwitchButton sbMessageSyncSetting,
      SwitchButton sbMessageTwitter, SwitchButton sbMessageWechat, SwitchButton sbMessageWhatsApp,
      ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageFacebook = clMessageFacebook;
    this.clMessageInstagram = clMessageInstagram;
    this.clMessageOther = clMessageOther;
    this.clMessageQq = clMessageQq;
    this.clMessageSms = clMessageSms;
    this.clMessageSyncSetting = clMessageSyncSetting;
    this.clMessageTwitter = clMessageTwitter;
    this.clMessageWechat = clMessageWechat;
    this.clMessageWhatsApp = clMessageWhatsApp;
    this.sbMessageFacebook = sbMessageFacebook;
    this.sbMessageInstagram = sbMessageInstagram;
    this.sbMessageOther = sbMessageOther;
    this.sbMessageQq = sbMessageQq;
    this.sbMessageSms = sbMessageSms;
    this.sbMessageSyncSetting = sbMessageSyncSetting;
    this.sbMessageTwitter = sbMessageTwitter;
    this.sbMessageWechat = sbMessageWechat;
    this.sbMessageWhatsApp = sbMessageWhatsApp;
    this.viewTopbar = viewTopbar;
  }

  /**
   * The subclass implements this and also routes setVariable calls for the view model's variable
   * id here.
   */
  public abstract void setMessageSyncViewModel(@Nullable MessageSyncViewModel messageSyncViewModel);

  @Nullable
  public MessageSyncViewModel getMessageSyncViewModel() {
    return mMessageSyncViewModel;
  }

  /**
   * The usual entry point: it delegates to the four-argument overload with the default binding
   * component, which may be null when none was registered.
   */
  @NonNull
  public static FragmentMessageSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_message_sync with root as the parent, attaching the new tree only when
   * attachToRoot is true, and returns the binding built for it.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSyncBinding>inflateInternal(inflater, R.layout.fragment_message_sync, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container; the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentMessageSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSyncBinding>inflateInternal(inflater, R.layout.fragment_message_sync, null, false, component);
  }

  /**
   * Binds to a view tree that already exists, and the view is expected to be the root of
   * fragment_message_sync.
   */
  @NonNull
  public static FragmentMessageSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding created for this layout id.
    return (FragmentMessageSyncBinding)bind(component, view, R.layout.fragment_message_sync);
  }
}
