/*
 * Declares the view handles of activity_question_detail and the static ways to get a binding for
 * it. The inflate forms create the views from the layout, and bind attaches to views that already
 * exist. The shorter forms pass DataBindingUtil's default component on to the deprecated forms
 * that take a component. The constructor sets each handle once, from views passed in by a
 * subclass.
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundLinearLayout;

/**
 * Handles for activity_question_detail: the question, the answer and an optional image, under the included top bar.
 */
public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar, so its views are reached through this field.
   */
  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RoundLinearLayout rlLogo;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View view1;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. Each handle is
   * stored as given.
   */
  public ActivityQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCustomTopLayoutBinding included, ImageView ivUrl, LinearLayout llAll, RoundLinearLayout rlLogo, TextView tvAnswer, TextView tvQuestion, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.ivUrl = ivUrl;
    this.llAll = llAll;
    this.rlLogo = rlLogo;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view tree is added to root, or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for the layout, typed to this class by the
    // generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached view tree with no parent layout parameters.
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, null, false, component);
  }

  public static ActivityQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_question_detail.
    return (ActivityQuestionDetailBinding)bind(component, view, R.layout.activity_question_detail);
  }
}
