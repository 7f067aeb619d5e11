/*
 * Holds typed references to the views of the activity_custom_feedback layout. They are two
 * EditTexts, an included top-bar binding, rounded containers, an image RecyclerView, text views, a
 * RoundTextView and a plain View, each a final field. The static inflate and bind methods are the
 * entry points. Overloads without a component use DataBindingUtil's default and forward to the
 * overloads that pass the layout id to ViewDataBinding. Only references are held; no variables or
 * observable state are declared.
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityCustomFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RoundRelativeLayout rlRound1;

  @NonNull
  public final RoundLinearLayout rlRound2;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLianxifangshi;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvWentimiaoshu;

  @NonNull
  public final View view1;

  /**
   * View parameters follow alphabetical field order (edtContent, edtPhone, included, llAll, ...),
   * and subclasses must pass them in exactly this order.
   */
  public ActivityCustomFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtContent, EditText edtPhone,
      IncludeCustomTopLayoutBinding included, LinearLayout llAll, RoundRelativeLayout rlRound1,
      RoundLinearLayout rlRound2, RecyclerView rvImage, TextView tv1, TextView tvLianxifangshi,
      RoundTextView tvRight, TextView tvWentimiaoshu, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.edtPhone = edtPhone;
    this.included = included;
    this.llAll = llAll;
    this.rlRound1 = rlRound1;
    this.rlRound2 = rlRound2;
    this.rvImage = rvImage;
    this.tv1 = tv1;
    this.tvLianxifangshi = tvLianxifangshi;
    this.tvRight = tvRight;
    this.tvWentimiaoshu = tvWentimiaoshu;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and the caller must add it.
    return ViewDataBinding.<ActivityCustomFeedbackBinding>inflateInternal(inflater, R.layout.activity_custom_feedback, null, false, component);
  }

  public static ActivityCustomFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_custom_feedback layout.
    return (ActivityCustomFeedbackBinding)bind(component, view, R.layout.activity_custom_feedback);
  }
}
