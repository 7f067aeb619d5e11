/*
 * Exposes typed references to the views of the activity_beauty layout. It holds an
 * ImageSwitchViewRef4, the included title binding, one image button that has no caption, and five
 * LinearLayout rows that each pair an ImageView with a TextView. An instance is obtained through
 * inflate, which creates the tree from R.layout.activity_beauty, or through bind, which wraps a
 * tree that is already inflated. Every overload reaches ViewDataBinding with that one layout id
 * and uses the default component unless a component is passed.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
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
import com.garvovel.photoenhancer.view.ImageSwitchViewRef4;

public abstract class ActivityBeautyBinding extends ViewDataBinding {
  @NonNull
  public final ImageSwitchViewRef4 imageSwitch;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivDayan;

  @NonNull
  public final ImageView ivMeibai;

  @NonNull
  public final ImageView ivMopi;

  @NonNull
  public final ImageView ivShoulian;

  @NonNull
  public final ImageView ivYjmy;

  @NonNull
  public final ImageView ivYuantu;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDayan;

  @NonNull
  public final LinearLayout llMeibai;

  @NonNull
  public final LinearLayout llMopi;

  @NonNull
  public final LinearLayout llShoulian;

  @NonNull
  public final LinearLayout llYuantu;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvDayan;

  @NonNull
  public final TextView tvMeibai;

  @NonNull
  public final TextView tvMopi;

  @NonNull
  public final TextView tvShoulian;

  @NonNull
  public final TextView tvYuantu;

  /**
   * The parameter order must match the order in which a subclass passes its casts. Two parameters
   * of the same type in swapped places compile without error but point the fields at the wrong
   * views.
   */
  public ActivityBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSwitchViewRef4 imageSwitch, IncludeTitleBinding includeTitle, ImageView ivDayan,
      ImageView ivMeibai, ImageView ivMopi, ImageView ivShoulian, ImageView ivYjmy,
      ImageView ivYuantu, LinearLayout llBottom, LinearLayout llDayan, LinearLayout llMeibai,
      LinearLayout llMopi, LinearLayout llShoulian, LinearLayout llYuantu, RelativeLayout rlAll,
      TextView tvDayan, TextView tvMeibai, TextView tvMopi, TextView tvShoulian,
      TextView tvYuantu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
    this.includeTitle = includeTitle;
    this.ivDayan = ivDayan;
    this.ivMeibai = ivMeibai;
    this.ivMopi = ivMopi;
    this.ivShoulian = ivShoulian;
    this.ivYjmy = ivYjmy;
    this.ivYuantu = ivYuantu;
    this.llBottom = llBottom;
    this.llDayan = llDayan;
    this.llMeibai = llMeibai;
    this.llMopi = llMopi;
    this.llShoulian = llShoulian;
    this.llYuantu = llYuantu;
    this.rlAll = rlAll;
    this.tvDayan = tvDayan;
    this.tvMeibai = tvMeibai;
    this.tvMopi = tvMopi;
    this.tvShoulian = tvShoulian;
    this.tvYuantu = tvYuantu;
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise behaves like the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true. The returned binding's
    // fields then point into the new tree.
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, null, false, component);
  }

  public static ActivityBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id. The cast holds only for a view that is the root of an
    // activity_beauty tree.
    return (ActivityBeautyBinding)bind(component, view, R.layout.activity_beauty);
  }
}
