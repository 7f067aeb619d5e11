/*
 * Exposes the ImageView and TextView of include_title_black that carry ids. The inflate overloads
 * create that layout and the bind overloads wrap one already inflated. All of them reach
 * ViewDataBinding with R.layout.include_title_black, and versions without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvovel.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.R;

/**
 * Holds the views of include_title_black that have ids. The layout declares no variables.
 */
public abstract class IncludeTitleBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views the subclass found. _localFieldCount passes through to ViewDataBinding
   * unchanged.
   */
  public IncludeTitleBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, the inflated root is returned detached, with root used only for
   * layout parameters.
   */
  @NonNull
  public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBlackBinding>inflateInternal(inflater, R.layout.include_title_black, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters, and the
   * returned tree is detached.
   */
  @NonNull
  public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBlackBinding>inflateInternal(inflater, R.layout.include_title_black, null, false, component);
  }

  /**
   * Wraps an existing include_title_black tree without inflating.
   */
  public static IncludeTitleBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTitleBlackBinding)bind(component, view, R.layout.include_title_black);
  }
}
