/*
 * Holds the SurfaceView of fragment_guide_type3 and offers static factories that inflate the
 * layout or wrap a tree already built from it. Factories without a component forward with
 * DataBindingUtil's default component. The rest call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;

/**
 * Binding for fragment_guide_type3: the surface the guide video plays on.
 */
public abstract class FragmentGuideType3Binding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * FragmentGuideType3BindingImpl passes slot 1 of its scan as surfaceView and 0 as
   * _localFieldCount.
   */
  public FragmentGuideType3Binding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static FragmentGuideType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root during inflation; false keeps root only for layout
    // params.
    return ViewDataBinding.<FragmentGuideType3Binding>inflateInternal(inflater, R.layout.fragment_guide_type3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentGuideType3Binding>inflateInternal(inflater, R.layout.fragment_guide_type3, null, false, component);
  }

  public static FragmentGuideType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideType3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_guide_type3 tree.
    return (FragmentGuideType3Binding)bind(component, view, R.layout.fragment_guide_type3);
  }
}
