/*
 * Declares the view handles of the edit-image result layout and the static entry points that build
 * them. Each inflate overload without a component argument fetches DataBindingUtil's default
 * component and passes it to the matching overload, which calls inflateInternal with
 * R.layout.activity_edit_image_result. bind follows the same two-step path for a view that already
 * exists. The constructor only stores the views it is given and hands the root and the local field
 * count to ViewDataBinding, so all view lookup and casting happens in the subclass that calls it.
 */
package com.garvovel.photoenhancer.databinding;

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

import com.garvovel.photoenhancer.R;

public abstract class ActivityEditImageResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final TextView tvSave;

  /**
   * The arguments arrive already cast from the mapped view array. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  public ActivityEditImageResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, ImageView iv1, ImageView ivImage, LinearLayout llBottom,
      RelativeLayout rlAll, RelativeLayout rlSuccess, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.iv1 = iv1;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.rlAll = rlAll;
    this.rlSuccess = rlSuccess;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityEditImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this factory to one layout. When attachToRoot is true the
    // inflated tree is added to root, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityEditImageResultBinding>inflateInternal(inflater, R.layout.activity_edit_image_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached, so its root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityEditImageResultBinding>inflateInternal(inflater, R.layout.activity_edit_image_result, null, false, component);
  }

  public static ActivityEditImageResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEditImageResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This returns the binding for a view already inflated from this layout. The result is cast to
    // this abstract type, so callers see only the declared view fields.
    return (ActivityEditImageResultBinding)bind(component, view, R.layout.activity_edit_image_result);
  }
}
