/*
 * Holds typed references to the views of the activity_custom_album layout. The views are named for
 * a title bar, a permission section and a RecyclerView, and each is exposed as a final field. The
 * static inflate and bind methods are the entry points: the overloads without a component fill in
 * DataBindingUtil's default and forward to the ones that take it. Those overloads resolve the
 * layout id through ViewDataBinding and return this abstract type. No variables or observable
 * state are declared, only view references.
 */
package com.elnorio.baseinfo.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityCustomAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPermission;

  /**
   * Typed as RelativeLayout despite the ll prefix, so a subclass must cast its view to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llPermissionPart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as LinearLayout despite the rl prefix.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvImagePermissionTxt;

  @NonNull
  public final RoundTextView tvOpenPermission;

  @NonNull
  public final TextView tvPermissionTips;

  /**
   * RoundTextView from the roundview library, not a plain TextView, so code assigning to it must
   * use that type.
   */
  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters are in alphabetical field order (ivArrow, ivBack, llPermission, ...), not
   * layout order, and subclasses must pass them in exactly this sequence.
   */
  public ActivityCustomAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivBack, LinearLayout llPermission,
      RelativeLayout llPermissionPart, RecyclerView recyclerView, LinearLayout rlTitle,
      TextView tvImagePermissionTxt, RoundTextView tvOpenPermission, TextView tvPermissionTips,
      RoundTextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llPermission = llPermission;
    this.llPermissionPart = llPermissionPart;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvImagePermissionTxt = tvImagePermissionTxt;
    this.tvOpenPermission = tvOpenPermission;
    this.tvPermissionTips = tvPermissionTips;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCustomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers never handle the component object themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_custom_album under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityCustomAlbumBinding>inflateInternal(inflater, R.layout.activity_custom_album, null, false, component);
  }

  public static ActivityCustomAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_custom_album layout.
    return (ActivityCustomAlbumBinding)bind(component, view, R.layout.activity_custom_album);
  }
}
