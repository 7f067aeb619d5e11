/*
 * Binding type for the splash layout, exposing its one ImageSwitchViewSplash. Each inflate
 * overload without a component forwards to a deprecated twin that passes DataBindingUtil's default
 * component, and those twins inflate R.layout.fragment_splash through inflateInternal. bind wraps
 * a view that is already inflated instead of inflating a new one. Callers get the concrete binding
 * through these statics rather than the constructor.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.ImageSwitchViewSplash;

/**
 * Binding for fragment_splash: the animated before/after splash picture.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageSwitchViewSplash switchWidget;

  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageSwitchViewSplash switchWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; subclasses pass in the view they found during mapping.
    this.switchWidget = switchWidget;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout's root layout params are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_splash layout id; the view is expected to be that
    // layout's inflated root.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
