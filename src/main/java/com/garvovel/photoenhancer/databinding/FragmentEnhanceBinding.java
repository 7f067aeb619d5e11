/*
 * Holds final references to six views of fragment_enhance, including the app's CustomViewPager and
 * a RecyclerView. They are filled in once by whichever subclass constructs this binding. The
 * inflate overloads build the layout anew, and bind adopts an existing tree. Those without a
 * component argument pass DataBindingUtil's default to the ones that take it, and all of them end
 * in ViewDataBinding calls with R.layout.fragment_enhance.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.CustomViewPager;

/**
 * Binding for fragment_enhance: the home carousel, its top bar and the feature list.
 */
public abstract class FragmentEnhanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAiPainting;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvBottom;

  /**
   * Typed as CustomViewPager, so the app's own methods on that class are reachable without a cast.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The six views are stored in final fields in this parameter order, and the int goes unchanged
   * to ViewDataBinding.
   */
  public FragmentEnhanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAiPainting, ImageView ivSetting, ImageView ivVip, LinearLayout llTop, RecyclerView rvBottom, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiPainting = ivAiPainting;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.llTop = llTop;
    this.rvBottom = rvBottom;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only borrows root's layout params and returns
    // a detached tree.
    return ViewDataBinding.<FragmentEnhanceBinding>inflateInternal(inflater, R.layout.fragment_enhance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so a fragment returning this root from its view-creation step gets
    // an unattached tree.
    return ViewDataBinding.<FragmentEnhanceBinding>inflateInternal(inflater, R.layout.fragment_enhance, null, false, component);
  }

  public static FragmentEnhanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnhanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type and depends on the view having come from fragment_enhance.
    return (FragmentEnhanceBinding)bind(component, view, R.layout.fragment_enhance);
  }
}
