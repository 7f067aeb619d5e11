/*
 * Gives typed access to the four id-bearing views of activity_feed_back_question_white and the
 * static ways to obtain a binding for it. The inflate overloads create a new tree from
 * R.layout.activity_feed_back_question_white, while bind attaches to a tree that already exists.
 * Both end in ViewDataBinding helpers, and the overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.google.R;

/**
 * Holds the views of activity_feed_back_question_white that have ids. The layout declares no variables.
 */
public abstract class ActivityFeedBackQuestionWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete binding with the views it found. _localFieldCount tells ViewDataBinding
   * how many observable fields to track. Each reference is final and stays fixed afterwards.
   */
  public ActivityFeedBackQuestionWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, RecyclerView rvQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvQuestion = rvQuestion;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated layout to root. False uses root, if any, only for layout
   * parameters.
   */
  @NonNull
  public static ActivityFeedBackQuestionWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackQuestionWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackQuestionWhiteBinding>inflateInternal(inflater, R.layout.activity_feed_back_question_white, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the caller must add the
   * returned root to a hierarchy.
   */
  @NonNull
  public static ActivityFeedBackQuestionWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackQuestionWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackQuestionWhiteBinding>inflateInternal(inflater, R.layout.activity_feed_back_question_white, null, false, component);
  }

  /**
   * Use when this layout is already inflated; no new views are created.
   */
  public static ActivityFeedBackQuestionWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackQuestionWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFeedBackQuestionWhiteBinding)bind(component, view, R.layout.activity_feed_back_question_white);
  }
}
