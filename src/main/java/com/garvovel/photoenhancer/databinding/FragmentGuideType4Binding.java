/*
 * Holds the ImageView ivTxt of fragment_guide_type4 and offers static factories that inflate the
 * layout or wrap a tree already built from it. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_guide_type4.
 * DataBindingUtil's default component is used when the caller gives none.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;

/**
 * Binding for fragment_guide_type4: the sliding text picture.
 */
public abstract class FragmentGuideType4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTxt;

  /**
   * Stores the cast view as given; nothing here checks that it belongs to this layout.
   */
  public FragmentGuideType4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTxt = ivTxt;
  }

  @NonNull
  public static FragmentGuideType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideType4Binding>inflateInternal(inflater, R.layout.fragment_guide_type4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideType4Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideType4Binding>inflateInternal(inflater, R.layout.fragment_guide_type4, null, false, component);
  }

  public static FragmentGuideType4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideType4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_guide_type4 tree.
    return (FragmentGuideType4Binding)bind(component, view, R.layout.fragment_guide_type4);
  }
}
