/*
 * Typed handles for the shared top bar layout: a back button, a container and a title. The static
 * inflate and bind overloads without a component argument delegate to the deprecated overloads
 * with the default component. Those ask ViewDataBinding to create the concrete binding for
 * R.layout.include_custom_top_layout. Screens that include this layout reach the handles through
 * their own included field instead of inflating it themselves.
 */
package com.elnorio.baseinfo.databinding;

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

import com.elnorio.baseinfo.R;

/**
 * Handles for include_custom_top_layout, the top bar (back button and title) shared by the help-centre screens.
 */
public abstract class IncludeCustomTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A RelativeLayout inside the layout, not the root, which the subclass keeps separately.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores handles that the subclass resolves from the view tree; the count is the number of
   * observed fields, which is zero for this layout.
   */
  public IncludeCustomTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the inflated bar to root when attachToRoot is true.
   */
  @NonNull
  public static IncludeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_custom_top_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so no layout params come from one.
   */
  @NonNull
  public static IncludeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCustomTopLayoutBinding>inflateInternal(inflater, R.layout.include_custom_top_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_custom_top_layout, because binding maps it
   * through that layout id.
   */
  public static IncludeCustomTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCustomTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCustomTopLayoutBinding)bind(component, view, R.layout.include_custom_top_layout);
  }
}
