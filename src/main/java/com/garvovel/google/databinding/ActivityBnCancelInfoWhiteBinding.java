/*
 * Holds typed references to the views of the activity_bn_cancel_info_white layout and provides the
 * static ways to create or attach such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind, so the concrete subclass finds the views. The overloads without a
 * component argument pass DataBindingUtil's default component on to their deprecated counterparts.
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

public abstract class ActivityBnCancelInfoWhiteBinding extends ViewDataBinding {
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
   * Callers must pass the views in exactly this parameter order. Six of them are TextViews, so a
   * swapped argument would still compile but would wire the wrong widget to the field.
   */
  public ActivityBnCancelInfoWhiteBinding(Object _bindingComponent, View _root,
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
  public static ActivityBnCancelInfoWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no custom component can avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBnCancelInfoWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBnCancelInfoWhiteBinding>inflateInternal(inflater, R.layout.activity_bn_cancel_info_white, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBnCancelInfoWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBnCancelInfoWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityBnCancelInfoWhiteBinding>inflateInternal(inflater, R.layout.activity_bn_cancel_info_white, null, false, component);
  }

  public static ActivityBnCancelInfoWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBnCancelInfoWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can choose the binding class that matches the view.
    // The cast expects the view to come from this layout.
    return (ActivityBnCancelInfoWhiteBinding)bind(component, view, R.layout.activity_bn_cancel_info_white);
  }
}
