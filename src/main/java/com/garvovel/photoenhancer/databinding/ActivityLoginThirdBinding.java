/*
 * Holds typed references to the five views of the activity_login_third layout: an image view,
 * three rounded containers and a text view. The static inflate overloads build the layout with its
 * binding, and bind wraps an existing tree. Overloads without a component forward with the default
 * one. The constructor stores views that the concrete subclass has already located in the tree.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.garvovel.photoenhancer.R;

public abstract class ActivityLoginThirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCha;

  /**
   * The three rounded containers share a type, so only parameter order decides which field gets
   * which view; a swap still compiles.
   */
  @NonNull
  public final RoundRelativeLayout rlAccountLogin;

  @NonNull
  public final RoundRelativeLayout rlFacebook;

  @NonNull
  public final RoundRelativeLayout rlGoogle;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Initialises the base class with the component, root and local field count first, then sets
   * each final field exactly once.
   */
  public ActivityLoginThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCha, RoundRelativeLayout rlAccountLogin, RoundRelativeLayout rlFacebook,
      RoundRelativeLayout rlGoogle, TextView tvXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCha = ivCha;
    this.rlAccountLogin = rlAccountLogin;
    this.rlFacebook = rlFacebook;
    this.rlGoogle = rlGoogle;
    this.tvXieyi = tvXieyi;
  }

  @NonNull
  public static ActivityLoginThirdBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{inflate(inflater, root, attachToRoot)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginThirdBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginThirdBinding>inflateInternal(inflater, R.layout.activity_login_third, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginThirdBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{inflate(inflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginThirdBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned tree is detached and the caller must attach it.
    return ViewDataBinding.<ActivityLoginThirdBinding>inflateInternal(inflater, R.layout.activity_login_third, null, false, component);
  }

  public static ActivityLoginThirdBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{bind(view)}.
   */
  @Deprecated
  public static ActivityLoginThirdBinding bind(@NonNull final View view,
      @Nullable Object component) {
    // Assumes the view is the root of an activity_login_third tree, since the result is cast to
    // this type.
    return (ActivityLoginThirdBinding)bind(component, view, R.layout.activity_login_third);
  }
}
