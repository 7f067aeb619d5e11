/*
 * Abstract binding for activity_account_info_black. It keeps a typed reference to each view with
 * an id and offers static ways to inflate the layout or bind an existing view. Every inflate and
 * bind goes through ViewDataBinding with this layout id, which builds the concrete binding class;
 * the views reach these fields through that class's constructor.
 */
package com.garvovel.google.databinding;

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

import com.garvovel.google.R;

/**
 * Holds the views of activity_account_info_black that have ids. The layout declares no variables; the activity sets its texts and clicks itself.
 */
public abstract class ActivityAccountInfoBlackBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields watched; the concrete class passes 0.
   */
  public ActivityAccountInfoBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llFacebook, LinearLayout llGoogle, RelativeLayout rlTitle, TextView tvFacebook, TextView tvGoogle, TextView tvLogOut, TextView tvNickname, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.rlTitle = rlTitle;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvLogOut = tvLogOut;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAccountInfoBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent registered with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; a non-null root also supplies
    // the layout params.
    return ViewDataBinding.<ActivityAccountInfoBlackBinding>inflateInternal(inflater, R.layout.activity_account_info_black, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBlackBinding>inflateInternal(inflater, R.layout.activity_account_info_black, null, false, component);
  }

  public static ActivityAccountInfoBlackBinding bind(@NonNull View view) {
    // The view must be the root of this layout as inflated by data binding, because the lookup
    // goes by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityAccountInfoBlackBinding)bind(component, view, R.layout.activity_account_info_black);
  }
}
