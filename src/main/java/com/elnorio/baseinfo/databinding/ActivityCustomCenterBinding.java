/*
 * Holds typed references to the views of the activity_custom_center layout. They are an included
 * top-bar binding, two RecyclerViews, an icon, text views, a rounded logo container and a top
 * spacer View, all exposed as final fields. The static inflate and bind methods are the entry
 * points. Overloads without a component use DataBindingUtil's default and forward to the ones that
 * pass the layout id to ViewDataBinding.
 */
package com.elnorio.baseinfo.databinding;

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

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundLinearLayout;

public abstract class ActivityCustomCenterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RoundLinearLayout rlLogo;

  @NonNull
  public final RecyclerView rvLogo;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View viewTop;

  /**
   * View parameters follow alphabetical field order (included, ivIcon, rl1, rlAll, ...), and
   * subclasses must pass them in exactly this sequence.
   */
  public ActivityCustomCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCustomTopLayoutBinding included, ImageView ivIcon, RelativeLayout rl1,
      RelativeLayout rlAll, RoundLinearLayout rlLogo, RecyclerView rvLogo, RecyclerView rvQuestion,
      TextView tv1, TextView tv2, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.ivIcon = ivIcon;
    this.rl1 = rl1;
    this.rlAll = rlAll;
    this.rlLogo = rlLogo;
    this.rvLogo = rvLogo;
    this.rvQuestion = rvQuestion;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityCustomCenterBinding>inflateInternal(inflater, R.layout.activity_custom_center, null, false, component);
  }

  public static ActivityCustomCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a correctly typed binding only when view is the root of an activity_custom_center
    // layout.
    return (ActivityCustomCenterBinding)bind(component, view, R.layout.activity_custom_center);
  }
}
