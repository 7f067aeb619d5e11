/*
 * Holds the grid RecyclerView of one gallery-type page and offers static factories that inflate
 * fragment_gallery_type or wrap an existing tree of it. The overloads without a component forward
 * with DataBindingUtil's default component. The component-taking ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.photoenhancer.R;

/**
 * Binding for fragment_gallery_type: the grid of one gallery type.
 */
public abstract class FragmentGalleryTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FragmentGalleryTypeBindingImpl passes 0 for _localFieldCount because the layout observes no
   * fields.
   */
  public FragmentGalleryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGalleryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, so a component set
    // later affects only later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryTypeBinding>inflateInternal(inflater, R.layout.fragment_gallery_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentGalleryTypeBinding>inflateInternal(inflater, R.layout.fragment_gallery_type, null, false, component);
  }

  public static FragmentGalleryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of a fragment_gallery_type tree.
    return (FragmentGalleryTypeBinding)bind(component, view, R.layout.fragment_gallery_type);
  }
}
