/*
 * Holds typed references to eight views of the activity_bn_cancel_info_black layout: a title bar
 * with back icon and title, four tip texts and an undelete text. Unlike the other bindings here,
 * it declares no bindable variable and no handler setter. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to their twins. They end in
 * inflateInternal or the base bind for this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.R;

public abstract class ActivityBnCancelInfoBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tip5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUndelete;

  /**
   * Views arrive in the alphabetical order of the field names; passing two TextViews in swapped
   * positions would compile and mislabel them.
   */
  public ActivityBnCancelInfoBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlTitle, TextView tip2, TextView tip3,
      TextView tip4, TextView tip5, TextView tvTitle, TextView tvUndelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tvTitle = tvTitle;
    this.tvUndelete = tvUndelete;
  }

  @NonNull
  public static ActivityBnCancelInfoBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBnCancelInfoBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityBnCancelInfoBlackBinding>inflateInternal(inflater, R.layout.activity_bn_cancel_info_black, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBnCancelInfoBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBnCancelInfoBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view with no parent layout parameters.
    return ViewDataBinding.<ActivityBnCancelInfoBlackBinding>inflateInternal(inflater, R.layout.activity_bn_cancel_info_black, null, false, component);
  }

  public static ActivityBnCancelInfoBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBnCancelInfoBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, because the base bind selects the binding
    // class by layout id.
    return (ActivityBnCancelInfoBlackBinding)bind(component, view, R.layout.activity_bn_cancel_info_black);
  }
}
