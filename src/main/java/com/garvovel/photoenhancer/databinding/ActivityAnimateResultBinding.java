/*
 * Exposes typed references to the views of the activity_animate_result layout. includeTitle is the
 * binding of an included title layout, not a plain view. Instances come from inflate, which builds
 * the view tree from the layout, or from bind, which wraps a tree that is already inflated. Every
 * overload reaches ViewDataBinding with the same layout id, and the default binding component is
 * used unless one is passed.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

public abstract class ActivityAnimateResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvSave;

  /**
   * A subclass calls this after mapping the tree and hands over the views it found.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public ActivityAnimateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, ImageView iv1, LinearLayout llBottom,
      RelativeLayout rlAll, RelativeLayout rlSuccess, SurfaceView surfaceView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.iv1 = iv1;
    this.llBottom = llBottom;
    this.rlAll = rlAll;
    this.rlSuccess = rlSuccess;
    this.surfaceView = surfaceView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAnimateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so this overload behaves like the
    // deprecated one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnimateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_animate_result under root, attaches it only when
    // attachToRoot is true, and returns the binding created for the new tree.
    return ViewDataBinding.<ActivityAnimateResultBinding>inflateInternal(inflater, R.layout.activity_animate_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnimateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new tree stands alone, and the caller
    // must add binding.getRoot() to a parent.
    return ViewDataBinding.<ActivityAnimateResultBinding>inflateInternal(inflater, R.layout.activity_animate_result, null, false, component);
  }

  public static ActivityAnimateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimateResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by this layout id. The cast holds only when view is the
    // root of an activity_animate_result tree.
    return (ActivityAnimateResultBinding)bind(component, view, R.layout.activity_animate_result);
  }
}
