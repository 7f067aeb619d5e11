/*
 * Exposes the two id-bearing views of include_title_white, an ImageView and a TextView, with
 * factories to get a binding. inflate creates the tree from R.layout.include_title_white, and bind
 * wraps an existing one. Each path ends in ViewDataBinding, and overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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
 * Holds the views of include_title_white that have ids. The layout declares no variables.
 */
public abstract class IncludeTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already found by the subclass. The count of observable fields goes
   * unchanged to ViewDataBinding.
   */
  public IncludeTitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null. It becomes the parent only when attachToRoot is true, otherwise it just
   * supplies layout parameters.
   */
  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleWhiteBinding>inflateInternal(inflater, R.layout.include_title_white, root, attachToRoot, component);
  }

  /**
   * Inflates detached, since null and false are passed on; the caller places the returned root.
   */
  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleWhiteBinding>inflateInternal(inflater, R.layout.include_title_white, null, false, component);
  }

  /**
   * For a view already inflated from include_title_white; nothing is inflated again.
   */
  public static IncludeTitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTitleWhiteBinding)bind(component, view, R.layout.include_title_white);
  }
}
