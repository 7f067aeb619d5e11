/*
 * Exposes the views of activity_text_to_image_result together with the binding of an included
 * title layout. The static inflate and bind methods create or wrap the tree for that layout and
 * return a binding whose fields a concrete subclass fills. Overloads without a component argument
 * pass DataBindingUtil's default. Unlike the plain view fields, includeTitle is itself a binding,
 * so the title's views are reached through it.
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

public abstract class ActivityTextToImageResultBinding extends ViewDataBinding {
  /**
   * This field is the child binding created for the include tag, not a View. Its own fields give
   * access to the included views.
   */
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
   * Arguments match field order, with the included binding first. The subclass takes each from its
   * mapped array.
   */
  public ActivityTextToImageResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBinding includeTitle, ImageView iv1, ImageView ivImage,
      LinearLayout llBottom, RelativeLayout rlAll, RelativeLayout rlSuccess, TextView tvSave) {
    // The subclass passes 1 here because it observes the included binding as local field 0.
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
  public static ActivityTextToImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextToImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate for
    // R.layout.activity_text_to_image_result.
    return ViewDataBinding.<ActivityTextToImageResultBinding>inflateInternal(inflater, R.layout.activity_text_to_image_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextToImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextToImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityTextToImageResultBinding>inflateInternal(inflater, R.layout.activity_text_to_image_result, null, false, component);
  }

  public static ActivityTextToImageResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextToImageResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base type, hence the cast.
    return (ActivityTextToImageResultBinding)bind(component, view, R.layout.activity_text_to_image_result);
  }
}
