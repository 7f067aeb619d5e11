/*
 * Exposes the views of the activity_my layout as final fields, including the binding for the
 * included title bar, so screen code reaches them without id lookups. The inflate overloads create
 * a new view tree from activity_my. bind instead wraps a tree that was already inflated from that
 * layout. Both paths go through ViewDataBinding with this layout's resource id. When no component
 * is given, they use the default component from DataBindingUtil.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.garvovel.photoenhancer.R;

/**
 * Views of activity_my: the account header with the VIP button, and the rows for credits, settings, feedback and about.
 */
public abstract class ActivityMyBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view. The title bar's own views are reached through it,
   * and its rebinding is driven by the concrete subclass.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMyCredit;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llVipTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Typed as RoundTextView rather than TextView, so callers can use that library widget's own
   * methods without a cast.
   */
  @NonNull
  public final RoundTextView tv5;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimes;

  /**
   * The fourteen view arguments must arrive in exactly this parameter order. Each is stored once
   * in a final field.
   */
  public ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, LinearLayout llAbout, LinearLayout llFeedback, LinearLayout llMyCredit, LinearLayout llSetting, LinearLayout llUser, LinearLayout llVipTop, TextView tv1, TextView tv2, TextView tv3, TextView tv4, RoundTextView tv5, TextView tvName, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llAbout = llAbout;
    this.llFeedback = llFeedback;
    this.llMyCredit = llMyCredit;
    this.llSetting = llSetting;
    this.llUser = llUser;
    this.llVipTop = llVipTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvName = tvName;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params and the tree is returned detached.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container or
    // set it as content.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
  }

  public static ActivityMyBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding that the library returns. This relies on the view coming from
    // the activity_my layout.
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
