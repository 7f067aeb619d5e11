/*
 * Holds the five views of the gallery screen and offers static factories that inflate
 * fragment_gallery or wrap a tree already built from it. The three-argument inflate and the
 * one-argument bind forward to their component-taking versions with DataBindingUtil's default
 * component. Those versions end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.CustomViewPager;

/**
 * Binding for fragment_gallery: the title bar, type tabs and pages of the gallery.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Parameters run in field-name order; FragmentGalleryBindingImpl fills them from slots 5, 3, 1,
   * 2, 4.
   */
  public FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomView, RecyclerView recyclerView, RelativeLayout rlTitle, TextView tvSel, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvSel = tvSel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root as part of inflation.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new tree stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_gallery tree.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
