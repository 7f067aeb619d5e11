/*
 * Holds typed references to the views of the activity_enhance_processing layout, so callers reach
 * each view through a field instead of looking it up by id. The static inflate overloads build the
 * layout and its binding together, while bind wraps a view tree that already exists. Overloads
 * without a component forward to the ones that take one, passing the default component. The
 * constructor only stores the views it receives, so a concrete subclass must locate them in the
 * tree first; after that the final fields never change.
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

public abstract class ActivityEnhanceProcessingBinding extends ViewDataBinding {
  /**
   * Typed as the custom switcher class, so callers can use its own methods without a cast.
   */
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

  @NonNull
  public final View viewProgressContent;

  /**
   * Hands the component, root view and count of observed local fields to the base class before
   * storing the views. Four parameters share the ImageView type, so only their order decides which
   * field gets which view, and a swap would still compile.
   */
  public ActivityEnhanceProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSwitchViewRef3 imageSwitch, ImageView ivCha, ImageView ivError, ImageView ivFailProgress,
      ImageView ivImage, RelativeLayout rlProgress, RelativeLayout rlRotate, TextView tvContent,
      TextView tvRetry, View viewProgressContent) {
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

  /**
   * With attachToRoot true the new tree is added to root. With false, a non-null root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityEnhanceProcessingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{inflate(inflater, root, attachToRoot)}.
   */
  @Deprecated
  @NonNull
  public static ActivityEnhanceProcessingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_enhance_processing layout id, so the returned
    // binding always wraps a tree from that layout.
    return ViewDataBinding.<ActivityEnhanceProcessingBinding>inflateInternal(inflater, R.layout.activity_enhance_processing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnhanceProcessingBinding inflate(@NonNull final LayoutInflater inflater) {
    // getDefaultComponent returns null when no default component has been set, and the overload it
    // calls accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{inflate(inflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityEnhanceProcessingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnhanceProcessingBinding>inflateInternal(inflater, R.layout.activity_enhance_processing, null, false, component);
  }

  /**
   * The view should be the root of an activity_enhance_processing tree, since the overload it
   * calls casts the result to this type.
   */
  public static ActivityEnhanceProcessingBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{bind(view)}.
   */
  @Deprecated
  public static ActivityEnhanceProcessingBinding bind(@NonNull final View view,
      @Nullable Object component) {
    return (ActivityEnhanceProcessingBinding)bind(component, view, R.layout.activity_enhance_processing);
  }
}
