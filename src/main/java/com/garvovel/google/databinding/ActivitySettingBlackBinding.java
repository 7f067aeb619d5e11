/*
 * Holds typed references to the back image, title bar and title text of activity_setting_black. It
 * also holds the SettingActivity.ProxyClick handler that the layout's clickable views call into.
 * The overloads without a component add DataBindingUtil.getDefaultComponent() and forward to those
 * that pass R.layout.activity_setting_black to ViewDataBinding. The handler is written by the
 * subclass's setClick and read back through getClick.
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
import com.garvovel.google.ui.SettingActivity;

public abstract class ActivitySettingBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setClick runs; the subclass checks it for null on each click and ignores the click
   * while it is null.
   */
  public SettingActivity.ProxyClick mClick;

  public ActivitySettingBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown implementation stores the handler in mClick, sets the click dirty bit, notifies
   * observers and requests a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable SettingActivity.ProxyClick click);

  @Nullable
  public SettingActivity.ProxyClick getClick() {
    // Returns whatever setClick last stored, or null if it was never called.
    return mClick;
  }

  @NonNull
  public static ActivitySettingBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivitySettingBlackBinding>inflateInternal(inflater, R.layout.activity_setting_black, null, false, component);
  }

  @NonNull
  public static ActivitySettingBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added under root; the layout id
    // stays fixed to activity_setting_black.
    return ViewDataBinding.<ActivitySettingBlackBinding>inflateInternal(inflater, R.layout.activity_setting_black, root, attachToRoot, component);
  }

  public static ActivitySettingBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_setting_black tree; the result is cast to
    // this type.
    return (ActivitySettingBlackBinding)bind(component, view, R.layout.activity_setting_black);
  }
}
