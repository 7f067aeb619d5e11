/*
 * Holds typed references to the eight views of the edit image screen layout: an EditText, three
 * ImageViews, a RelativeLayout, a RoundRelativeLayout and two TextViews. It offers static ways to
 * obtain them, either by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads taking it as an Object. Those overloads call into ViewDataBinding with
 * R.layout.activity_edit_image. The constructor stores the views once in final fields.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.garvovel.photoenhancer.R;

/**
 * Views of activity_edit_image: the prompt box with its counter, the photo picker and preview, and the generate button.
 */
public abstract class ActivityEditImageBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPrompt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPicDel;

  @NonNull
  public final RelativeLayout rlPhotoInfo;

  @NonNull
  public final RoundRelativeLayout rlSelPhoto;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvGenerate;

  /**
   * Eight view arguments in field order; ivBack, ivPhoto and ivPicDel share a type, as do
   * tvEditNum and tvGenerate, so a swap there would compile and bind the wrong view.
   */
  public ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPrompt, ImageView ivBack, ImageView ivPhoto, ImageView ivPicDel, RelativeLayout rlPhotoInfo, RoundRelativeLayout rlSelPhoto, TextView tvEditNum, TextView tvGenerate) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPrompt = edtPrompt;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivPicDel = ivPicDel;
    this.rlPhotoInfo = rlPhotoInfo;
    this.rlSelPhoto = rlSelPhoto;
    this.tvEditNum = tvEditNum;
    this.tvGenerate = tvGenerate;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_image and returns it typed as this binding.
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant, routed through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached and its layout_
    // attributes go unused.
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, null, false, component);
  }

  public static ActivityEditImageBinding bind(@NonNull View view) {
    // For a view already inflated from the layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_edit_image.
    return (ActivityEditImageBinding)bind(component, view, R.layout.activity_edit_image);
  }
}
