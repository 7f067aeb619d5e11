/*
 * Typed view handles for the subscription-management layout, plus factory methods that inflate the
 * layout or attach to an existing view. Every inflate and bind overload without a component
 * argument passes the default component to the deprecated overload that takes one. That overload
 * asks ViewDataBinding to build the concrete binding for
 * R.layout.activity_subscription_management. The constructor only stores the handles it is given;
 * the subclass resolves them from the view tree.
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnorio.baseinfo.R;

/**
 * Handles for activity_subscription_management: the subscription row and the empty state, under the included top bar.
 */
public abstract class ActivitySubscriptionManagementBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar; its back button and title are reached through this handle
   * rather than as fields here.
   */
  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final ImageView iv1;

  /**
   * Root of the layout, which callers recolour for the light or dark theme.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvNextPrice;

  @NonNull
  public final TextView tvVipType;

  /**
   * The local field count tells the base class how many observed fields the subclass tracks; the
   * view arguments must already be resolved from the inflated tree.
   */
  public ActivitySubscriptionManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCustomTopLayoutBinding included, ImageView iv1, LinearLayout llAll, RelativeLayout rlItem, TextView tvEmpty, TextView tvNextDate, TextView tvNextPrice, TextView tvVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.iv1 = iv1;
    this.llAll = llAll;
    this.rlItem = rlItem;
    this.tvEmpty = tvEmpty;
    this.tvNextDate = tvNextDate;
    this.tvNextPrice = tvNextPrice;
    this.tvVipType = tvVipType;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as its child.
   */
  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_management, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout is neither attached nor given layout params from one.
   */
  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionManagementBinding>inflateInternal(inflater, R.layout.activity_subscription_management, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_subscription_management layout, because bind
   * maps the view through that layout id.
   */
  public static ActivitySubscriptionManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubscriptionManagementBinding)bind(component, view, R.layout.activity_subscription_management);
  }
}
