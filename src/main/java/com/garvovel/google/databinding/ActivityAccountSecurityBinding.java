/*
 * Gives typed access to four views of the account security layout and holds the bindable click
 * handler mClick. The handler goes in through the abstract setClick, which the concrete subclass
 * implements, and comes out through getClick; click dispatch in the subclass reads the same field.
 * The static inflate and bind overloads end in ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.activity_account_security, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.garvovel.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.R;
import com.garvovel.google.ui.AccountSecurityActivity;

/**
 * Typed holder for the views of activity_account_security. Subclasses implement setClick and attach the click handler to the views when bindings run.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public AccountSecurityActivity.ProxyClick mClick;

  /**
   * Only views with ids arrive here; the round layout that triggers toDelete has no id and is kept
   * by the subclass instead.
   */
  public ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, TextView tv1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must write mClick, because getClick and the click dispatch read that field
   * rather than any copy.
   */
  public abstract void setClick(@Nullable AccountSecurityActivity.ProxyClick click);

  @Nullable
  public AccountSecurityActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates with no parent; a non-null root with attachToRoot false only lends its
    // layout params.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the layout id to pick the
    // matching binding.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
