/*
 * Gives typed access to five views of the white feedback detail layout and holds a bindable
 * handler whose type is FeedBackDetailBlackActivity.ProxyClick, the same type the black layout's
 * binding uses. The subclass implements setClick to store and flag the handler; getClick hands
 * back the stored reference. Static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_feed_back_detail_white and use DataBindingUtil.getDefaultComponent() if no
 * component is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.R;
import com.garvovel.google.ui.FeedBackDetailBlackActivity;

/**
 * Typed holder for the views of activity_feed_back_detail_white. The back arrow calls click.toBack().
 */
public abstract class ActivityFeedBackDetailWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Because the type matches the black binding's, one ProxyClick instance can serve either layout;
   * null means back clicks are ignored.
   */
  @Bindable
  public FeedBackDetailBlackActivity.ProxyClick mClick;

  /**
   * Views come in parameter-name order, already cast by the subclass; _localFieldCount is the
   * number of observables ViewDataBinding tracks.
   */
  public ActivityFeedBackDetailWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, TextView tvAnswer, TextView tvQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations have to set mClick, since getClick and click dispatch read it.
   */
  public abstract void setClick(@Nullable FeedBackDetailBlackActivity.ProxyClick click);

  @Nullable
  public FeedBackDetailBlackActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFeedBackDetailWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackDetailWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the view comes back unattached.
    return ViewDataBinding.<ActivityFeedBackDetailWhiteBinding>inflateInternal(inflater, R.layout.activity_feed_back_detail_white, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackDetailWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackDetailWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller places the view.
    return ViewDataBinding.<ActivityFeedBackDetailWhiteBinding>inflateInternal(inflater, R.layout.activity_feed_back_detail_white, null, false, component);
  }

  public static ActivityFeedBackDetailWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackDetailWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from the white layout yields this binding type for the cast.
    return (ActivityFeedBackDetailWhiteBinding)bind(component, view, R.layout.activity_feed_back_detail_white);
  }
}
