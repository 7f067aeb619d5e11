/*
 * Keeps typed references to the views of the activity_edit_image_processing_activity layout, so
 * screen code reads fields instead of looking views up by id. An instance is obtained in one of
 * two ways: an inflate overload builds a new view tree, or bind wraps a tree that already exists.
 * Every overload ends in a ViewDataBinding call that carries this layout's resource id. This class
 * only stores the views; the subclass that calls its constructor decides which view fills each
 * field.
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

/**
 * Views of activity_edit_image_processing_activity: the picture, the waiting video, the message and the retry / close controls.
 */
public abstract class ActivityEditImageProcessingActivityBinding extends ViewDataBinding {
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
   * A subclass calls this after locating each view. _localFieldCount is passed unchanged to
   * ViewDataBinding, and the six views are stored in final fields that never change afterwards.
   */
  public ActivityEditImageProcessingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCha, ImageView ivImage, LinearLayout llBottom, SurfaceView surfaceView, TextView tvContent, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCha = ivCha;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.surfaceView = surfaceView;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static ActivityEditImageProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's process-wide default component, so callers need not pass one,
    // then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater semantics. With attachToRoot false, root only supplies layout
    // params and the new tree comes back unattached. With true, the tree is added to root.
    return ViewDataBinding.<ActivityEditImageProcessingActivityBinding>inflateInternal(inflater, R.layout.activity_edit_image_processing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditImageProcessingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree has no parent and its root
    // gets no layout params from a container.
    return ViewDataBinding.<ActivityEditImageProcessingActivityBinding>inflateInternal(inflater, R.layout.activity_edit_image_processing_activity, null, false, component);
  }

  public static ActivityEditImageProcessingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEditImageProcessingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type. It
    // relies on the view having been inflated from this same layout id.
    return (ActivityEditImageProcessingActivityBinding)bind(component, view, R.layout.activity_edit_image_processing_activity);
  }
}
