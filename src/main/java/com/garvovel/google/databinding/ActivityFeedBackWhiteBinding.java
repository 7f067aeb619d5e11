/*
 * Holds typed references to the eleven views of the activity_feed_back_white layout and creates
 * them by inflating or binding that layout. The views are two text inputs, two images, a title
 * bar, a list and five text views. Each overload without a component substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which hands
 * R.layout.activity_feed_back_white to ViewDataBinding. The concrete subclass looks the views up
 * and passes them to the constructor, which fills the final fields once.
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

public abstract class ActivityFeedBackWhiteBinding extends ViewDataBinding {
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
   * Each argument is stored as passed, with no check. etContent and etEmail are both EditText, and
   * several arguments are TextView, so swapping two of them would still compile but leave a field
   * pointing at the wrong view.
   */
  public ActivityFeedBackWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etEmail, ImageView ivBack, ImageView ivPoint,
      RelativeLayout rlTitle, RecyclerView rvQuestion, TextView tvLimit, TextView tvMore,
      TextView tvSubmit, TextView tvTitle, TextView tvType) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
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
  public static ActivityFeedBackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with a null parent and attachToRoot false, so the returned binding's root
    // is not added to any view group.
    return ViewDataBinding.<ActivityFeedBackWhiteBinding>inflateInternal(inflater, R.layout.activity_feed_back_white, null, false, component);
  }

  @NonNull
  public static ActivityFeedBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned by these overloads wraps an
    // activity_feed_back_white tree whatever parent is given.
    return ViewDataBinding.<ActivityFeedBackWhiteBinding>inflateInternal(inflater, R.layout.activity_feed_back_white, root, attachToRoot, component);
  }

  public static ActivityFeedBackWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_feed_back_white tree; the base-class
    // result is cast to this type.
    return (ActivityFeedBackWhiteBinding)bind(component, view, R.layout.activity_feed_back_white);
  }
}
