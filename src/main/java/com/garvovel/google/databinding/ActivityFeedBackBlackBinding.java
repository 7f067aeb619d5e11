/*
 * Holds typed references to the views of activity_feed_back_black: two EditTexts, a RecyclerView,
 * and several text and image views. It has no binding variables. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones. Nothing here sets text, listeners or an adapter, so code holding the
 * binding must use the public fields for that.
 */
package com.garvovel.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.google.R;

public abstract class ActivityFeedBackBlackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Callers must pass the views in this exact order. Five are TextViews and two each are EditTexts
   * and ImageViews, so swapping etContent with etEmail or tvMore with tvType would compile but
   * exchange the widgets.
   */
  public ActivityFeedBackBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etEmail, ImageView ivBack,
      ImageView ivPoint, RelativeLayout rlTitle, RecyclerView rvQuestion, TextView tvLimit,
      TextView tvMore, TextView tvSubmit, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.ivPoint = ivPoint;
    this.rlTitle = rlTitle;
    this.rvQuestion = rvQuestion;
    this.tvLimit = tvLimit;
    this.tvMore = tvMore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityFeedBackBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root follows attachToRoot.
    return ViewDataBinding.<ActivityFeedBackBlackBinding>inflateInternal(inflater, R.layout.activity_feed_back_black, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityFeedBackBlackBinding>inflateInternal(inflater, R.layout.activity_feed_back_black, null, false, component);
  }

  public static ActivityFeedBackBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can choose the matching binding class. The cast expects
    // a view from activity_feed_back_black.
    return (ActivityFeedBackBlackBinding)bind(component, view, R.layout.activity_feed_back_black);
  }
}
