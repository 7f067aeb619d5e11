/*
 * Holds typed references to the ten views of the activity_animate_processing layout, including an
 * ImageSwitchViewRef3. It offers static ways to obtain them, either by inflating that layout or by
 * binding a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes it as an
 * Object. That overload calls into ViewDataBinding with R.layout.activity_animate_processing. A
 * subclass calls the constructor once with the located views, and the final fields keep them from
 * then on.
 */
package com.garvovel.photoenhancer.databinding;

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

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.ImageSwitchViewRef3;

/**
 * Views of activity_animate_processing: the picture, the progress bar, the running preview and the error panel.
 */
public abstract class ActivityAnimateProcessingBinding extends ViewDataBinding {
  @NonNull
  public final ImageSwitchViewRef3 imageSwitch;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivFailProgress;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlRotate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRetry;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewProgressContent;

  /**
   * Ten view arguments, given in field order; a subclass must pass them in exactly this order,
   * because same-typed neighbours such as the four ImageViews would otherwise be swapped silently.
   */
  public ActivityAnimateProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSwitchViewRef3 imageSwitch, ImageView ivCha, ImageView ivError, ImageView ivFailProgress, ImageView ivImage, RelativeLayout rlProgress, RelativeLayout rlRotate, TextView tvContent, TextView tvRetry, View viewProgressContent) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
    this.ivCha = ivCha;
    this.ivError = ivError;
    this.ivFailProgress = ivFailProgress;
    this.ivImage = ivImage;
    this.rlProgress = rlProgress;
    this.rlRotate = rlRotate;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
    this.viewProgressContent = viewProgressContent;
  }

  @NonNull
  public static ActivityAnimateProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAnimateProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_animate_processing and types the result as this binding.
    return ViewDataBinding.<ActivityAnimateProcessingBinding>inflateInternal(inflater, R.layout.activity_animate_processing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimateProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant, routed through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAnimateProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and its layout_
    // attributes have no parent to apply them.
    return ViewDataBinding.<ActivityAnimateProcessingBinding>inflateInternal(inflater, R.layout.activity_animate_processing, null, false, component);
  }

  public static ActivityAnimateProcessingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAnimateProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_animate_processing.
    return (ActivityAnimateProcessingBinding)bind(component, view, R.layout.activity_animate_processing);
  }
}
