/*
 * Abstract data binding for R.layout.activity_language that holds the ListView, the binding of the
 * included top bar, and a bindable LanguageViewModel. All inflate and bind overloads resolve
 * against this layout id, and the shorter ones use DataBindingUtil's default component. The view
 * model is written only through setLanguageViewModel, which the concrete subclass implements, and
 * is read back with getLanguageViewModel.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.language.LanguageViewModel;

/**
 * Binding for the language screen: the top bar and the list of languages.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Binding of the included top bar layout, so its views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Set by the subclass's setter, and null until a view model is assigned.
   */
  @Bindable
  protected LanguageViewModel mLanguageViewModel;

  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView,
      ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.viewTopbar = viewTopbar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setLanguageViewModel(@Nullable LanguageViewModel languageViewModel);

  @Nullable
  public LanguageViewModel getLanguageViewModel() {
    return mLanguageViewModel;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation and view mapping for this layout to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view from activity_language through ViewDataBinding.bind and
    // casts it to this type.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
