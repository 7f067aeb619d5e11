/*
 * Holds the guide screen's pager, caption and two images. Its static factories inflate
 * fragment_guide or wrap a tree already built from it. The overloads without a component pass
 * DataBindingUtil's default one, and all of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.CustomViewPager;

/**
 * Binding for fragment_guide: the guide pager, its mask, caption and next button.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMengban;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Parameters run in field-name order; FragmentGuideBindingImpl fills them from slots 2, 4, 3, 1.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMengban, ImageView ivNext, TextView tvTypeName, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMengban = ivMengban;
    this.ivNext = ivNext;
    this.tvTypeName = tvTypeName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which carries the component through as
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root during inflation; false uses root only for layout
    // params.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes yield no params until it is added to a
    // container.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_guide tree.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
