/*
 * Holds typed references to the twelve views of the activity_main layout: six image views, three
 * linear layouts, a relative layout, a text view and a custom pager. The binding is built by
 * inflating the layout through the static inflate overloads or by binding an existing tree. Calls
 * without a component pass the default component on to the overloads that take one. The
 * constructor only stores what a concrete subclass supplies, so these final fields are set once
 * and never change.
 */
package com.garvovel.photoenhancer.databinding;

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

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.CustomViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Six fields share the ImageView type, so the constructor's parameter order alone decides which
   * view each one receives.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEnhanceIcon;

  @NonNull
  public final ImageView ivEnhanceTxt;

  @NonNull
  public final ImageView ivGalleryIcon;

  @NonNull
  public final ImageView ivGalleryTxt;

  @NonNull
  public final ImageView ivShare;

  /**
   * Three fields share the LinearLayout type, so the same ordering rule applies to them.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEnhance;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final RelativeLayout rlSelBottom;

  @NonNull
  public final TextView tvSelPosition;

  /**
   * Typed as the custom pager class, so callers use it without a cast.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores the views only after the base constructor has received the component, root and
   * observed-field count; this is the one place the fields are set.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, ImageView ivEnhanceIcon, ImageView ivEnhanceTxt, ImageView ivGalleryIcon,
      ImageView ivGalleryTxt, ImageView ivShare, LinearLayout llBottom, LinearLayout llEnhance,
      LinearLayout llGallery, RelativeLayout rlSelBottom, TextView tvSelPosition,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivEnhanceIcon = ivEnhanceIcon;
    this.ivEnhanceTxt = ivEnhanceTxt;
    this.ivGalleryIcon = ivGalleryIcon;
    this.ivGalleryTxt = ivGalleryTxt;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llEnhance = llEnhance;
    this.llGallery = llGallery;
    this.rlSelBottom = rlSelBottom;
    this.tvSelPosition = tvSelPosition;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the tree is added to root. With false, a non-null root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{inflate(inflater, root, attachToRoot)}.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    // getDefaultComponent returns null when no default component has been set, and the overload it
    // calls accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{inflate(inflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned tree is detached and must be attached by the caller.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull final View view) {
    // The view should be the root of an activity_main tree, since the overload casts the returned
    // binding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{bind(view)}.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull final View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
