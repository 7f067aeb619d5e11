/*
 * Holds typed references to the views of the activity_common_problem layout: an included top-bar
 * binding, a root LinearLayout, a rounded logo container and a RecyclerView. Callers start from
 * the static inflate and bind methods. The overloads without a component fill in DataBindingUtil's
 * default and forward to the overloads that take one, which pass the layout id to ViewDataBinding.
 * The result is returned as this abstract type.
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundRelativeLayout;

public abstract class ActivityCommonProblemBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RoundRelativeLayout rlLogo;

  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * Subclasses pass views they have already looked up; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public ActivityCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCustomTopLayoutBinding included, LinearLayout llAll, RoundRelativeLayout rlLogo,
      RecyclerView rvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.llAll = llAll;
    this.rlLogo = rlLogo;
    this.rvQuestion = rvQuestion;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root at most supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityCommonProblemBinding>inflateInternal(inflater, R.layout.activity_common_problem, null, false, component);
  }

  public static ActivityCommonProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_common_problem layout, since the
    // lookup is keyed by that layout id.
    return (ActivityCommonProblemBinding)bind(component, view, R.layout.activity_common_problem);
  }
}
