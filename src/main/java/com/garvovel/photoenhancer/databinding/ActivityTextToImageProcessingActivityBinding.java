/*
 * Holds final references to six views of the activity_text_to_image_processing_activity layout:
 * two images, a bottom LinearLayout, a SurfaceView and two text views. The static inflate methods
 * create the tree from that layout, and bind wraps an existing one. Overloads without a component
 * use DataBindingUtil's default and delegate to the ones that take it. A concrete subclass maps
 * the views and passes them to the constructor.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;

public abstract class ActivityTextToImageProcessingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRetry;

  /**
   * Parameters follow field order, ivCha first. The subclass supplies each one cast from its
   * mapped array, so the two must change together.
   */
  public ActivityTextToImageProcessingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCha, ImageView ivImage, LinearLayout llBottom,
      SurfaceView surfaceView, TextView tvContent, TextView tvRetry) {
    // The subclass passes 0 as the local field count, meaning no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCha = ivCha;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.surfaceView = surfaceView;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static ActivityTextToImageProcessingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments mean the same as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextToImageProcessingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is the single place the layout resource id is tied to the inflate path that takes a
    // parent.
    return ViewDataBinding.<ActivityTextToImageProcessingActivityBinding>inflateInternal(inflater, R.layout.activity_text_to_image_processing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextToImageProcessingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached, ready for setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextToImageProcessingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates without attaching the tree or resolving its
    // layout parameters against a parent.
    return ViewDataBinding.<ActivityTextToImageProcessingActivityBinding>inflateInternal(inflater, R.layout.activity_text_to_image_processing_activity, null, false, component);
  }

  public static ActivityTextToImageProcessingActivityBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextToImageProcessingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so it is cast to this type.
    return (ActivityTextToImageProcessingActivityBinding)bind(component, view, R.layout.activity_text_to_image_processing_activity);
  }
}
