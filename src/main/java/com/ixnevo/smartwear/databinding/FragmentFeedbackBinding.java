/*
 * Typed handle to the views of the feedback form layout and to its help-and-feedback model
 * variable. It cannot look views up itself: the generated subclass does that and passes them to
 * the constructor in parameter order. Callers create it through the static inflate methods, which
 * inflate R.layout.fragment_feedback, or through the bind methods, which wrap an existing root
 * view of that layout.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackViewModel;

/**
 * Holds references to the id-bearing views of R.layout.fragment_feedback.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etContactWay;

  @NonNull
  public final EditText etContent;

  /**
   * Nullable because the subclass passes null when the included top bar's view is not in the
   * mapped tree.
   */
  @Nullable
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llSubmitFeedback;

  @NonNull
  public final LinearLayout llSubmitFeedbackSuccess;

  @NonNull
  public final RelativeLayout rlProblemType;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvProblemType;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Null until a model is set, and only the subclass setter writes it.
   */
  @Bindable
  protected HelpAndFeedbackViewModel mHelpAndFeedbackViewModel;

  /**
   * The arguments come in alphabetical field order, which differs from the slot order in the
   * subclass, so the subclass casts match each slot to its parameter.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmit, EditText etContactWay, EditText etContent, ViewTopbarBinding layoutTopbar, LinearLayout llSubmitFeedback, LinearLayout llSubmitFeedbackSuccess, RelativeLayout rlProblemType, RecyclerView rvPhoto, TextView tvProblemType, TextView tvTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContactWay = etContactWay;
    this.etContent = etContent;
    this.layoutTopbar = layoutTopbar;
    this.llSubmitFeedback = llSubmitFeedback;
    this.llSubmitFeedbackSuccess = llSubmitFeedbackSuccess;
    this.rlProblemType = rlProblemType;
    this.rvPhoto = rvPhoto;
    this.tvProblemType = tvProblemType;
    this.tvTextNum = tvTextNum;
  }

  /**
   * Implemented by the subclass and also reached from setVariable.
   */
  public abstract void setHelpAndFeedbackViewModel(@Nullable HelpAndFeedbackViewModel helpAndFeedbackViewModel);

  @Nullable
  public HelpAndFeedbackViewModel getHelpAndFeedbackViewModel() {
    return mHelpAndFeedbackViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience overload that uses the default component registered with DataBindingUtil, or
    // null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and builds the binding; the inflated view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so it has no parent layout params and the caller must attach the
    // root view.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates this layout's binding from its id; a view of
    // another layout fails inside the library.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
