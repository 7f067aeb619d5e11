/*
 * Holds the image switch and container of one enhance-type page. Its static factories either
 * inflate fragment_enhance_type or wrap a tree already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.ImageSwitchViewNoTouch;

/**
 * Binding for fragment_enhance_type: one carousel page with its before/after picture.
 */
public abstract class FragmentEnhanceTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageSwitchViewNoTouch imageSwitch;

  @NonNull
  public final LinearLayout llAll;

  /**
   * _localFieldCount is passed straight to the parent; FragmentEnhanceTypeBindingImpl gives 0
   * because the layout observes no fields.
   */
  public FragmentEnhanceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageSwitchViewNoTouch imageSwitch, LinearLayout llAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
    this.llAll = llAll;
  }

  @NonNull
  public static FragmentEnhanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnhanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned tree is left
    // unattached.
    return ViewDataBinding.<FragmentEnhanceTypeBinding>inflateInternal(inflater, R.layout.fragment_enhance_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnhanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnhanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not turned into params, so the caller
    // must supply them when adding it.
    return ViewDataBinding.<FragmentEnhanceTypeBinding>inflateInternal(inflater, R.layout.fragment_enhance_type, null, false, component);
  }

  public static FragmentEnhanceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnhanceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enhance_type tree.
    return (FragmentEnhanceTypeBinding)bind(component, view, R.layout.fragment_enhance_type);
  }
}
