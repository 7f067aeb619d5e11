/*
 * Holds the ImageSwitchViewRef of fragment_guide_type1 and offers static factories that inflate
 * the layout or wrap a tree already built from it. Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_guide_type1,
 * using DataBindingUtil's default component when none is given.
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
import com.garvovel.photoenhancer.view.ImageSwitchViewRef;

/**
 * Binding for fragment_guide_type1 (guide pages 1 and 2): a before/after picture.
 */
public abstract class FragmentGuideType1Binding extends ViewDataBinding {
  @NonNull
  public final ImageSwitchViewRef imageSwitch;

  /**
   * Takes the view that FragmentGuideType1BindingImpl has already cast from slot 1.
   */
  public FragmentGuideType1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageSwitchViewRef imageSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
  }

  @NonNull
  public static FragmentGuideType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideType1Binding>inflateInternal(inflater, R.layout.fragment_guide_type1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideType1Binding inflate(@NonNull LayoutInflater inflater) {
    // A two-step chain: add the default component, then call inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller places the returned root itself.
    return ViewDataBinding.<FragmentGuideType1Binding>inflateInternal(inflater, R.layout.fragment_guide_type1, null, false, component);
  }

  public static FragmentGuideType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a fragment_guide_type1 tree.
    return (FragmentGuideType1Binding)bind(component, view, R.layout.fragment_guide_type1);
  }
}
