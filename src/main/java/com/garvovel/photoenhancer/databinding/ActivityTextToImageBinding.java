/*
 * Holds final references to the views of the activity_text_to_image layout, so screen code can
 * reach them without findViewById. The static inflate methods build the view tree from that layout
 * resource, and bind wraps a view tree that is already inflated. Both return a binding whose
 * fields a concrete subclass fills through the protected-style constructor. The overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the overloads
 * that take one.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.ExpandLinearLayout;

public abstract class ActivityTextToImageBinding extends ViewDataBinding {
  /**
   * Each of the thirty view fields is final and marked NonNull; the constructor assigns them once,
   * so they keep pointing at the same views for the life of the binding.
   */
  @NonNull
  public final EditText edtInspiration;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBili1;

  @NonNull
  public final ImageView ivBili2;

  @NonNull
  public final ImageView ivBili3;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPicDel;

  @NonNull
  public final ExpandLinearLayout llExpand;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final RoundLinearLayout rlBili1;

  @NonNull
  public final RoundLinearLayout rlBili2;

  @NonNull
  public final RoundLinearLayout rlBili3;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlPhotoInfo;

  @NonNull
  public final RoundRelativeLayout rlSelPhoto;

  @NonNull
  public final RoundLinearLayout rlSurpriseMe;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBili1;

  @NonNull
  public final TextView tvBili2;

  @NonNull
  public final TextView tvBili3;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvSeekNum;

  @NonNull
  public final TextView tvStyleAll;

  /**
   * The arguments arrive in the same order as the fields are declared. The subclass casts each one
   * out of the mapped view array, so adding or removing a view means changing this signature and
   * the subclass's super call together.
   */
  public ActivityTextToImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtInspiration, ImageView iv2, ImageView ivBack, ImageView ivBili1,
      ImageView ivBili2, ImageView ivBili3, ImageView ivJiantou, ImageView ivPhoto,
      ImageView ivPicDel, ExpandLinearLayout llExpand, LinearLayout llStyle,
      RoundLinearLayout rlBili1, RoundLinearLayout rlBili2, RoundLinearLayout rlBili3,
      RelativeLayout rlEdit, RelativeLayout rlPhotoInfo, RoundRelativeLayout rlSelPhoto,
      RoundLinearLayout rlSurpriseMe, RelativeLayout rlTitle, RecyclerView rvStyle, SeekBar seekbar,
      TextView tv2, TextView tv3, TextView tvBili1, TextView tvBili2, TextView tvBili3,
      TextView tvEditNum, TextView tvGenerate, TextView tvSeekNum, TextView tvStyleAll) {
    // The local field count tells ViewDataBinding how many observable objects the binding tracks;
    // the subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInspiration = edtInspiration;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivBili1 = ivBili1;
    this.ivBili2 = ivBili2;
    this.ivBili3 = ivBili3;
    this.ivJiantou = ivJiantou;
    this.ivPhoto = ivPhoto;
    this.ivPicDel = ivPicDel;
    this.llExpand = llExpand;
    this.llStyle = llStyle;
    this.rlBili1 = rlBili1;
    this.rlBili2 = rlBili2;
    this.rlBili3 = rlBili3;
    this.rlEdit = rlEdit;
    this.rlPhotoInfo = rlPhotoInfo;
    this.rlSelPhoto = rlSelPhoto;
    this.rlSurpriseMe = rlSurpriseMe;
    this.rlTitle = rlTitle;
    this.rvStyle = rvStyle;
    this.seekbar = seekbar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBili1 = tvBili1;
    this.tvBili2 = tvBili2;
    this.tvBili3 = tvBili3;
    this.tvEditNum = tvEditNum;
    this.tvGenerate = tvGenerate;
    this.tvSeekNum = tvSeekNum;
    this.tvStyleAll = tvStyleAll;
  }

  @NonNull
  public static ActivityTextToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_text_to_image. The root and attachToRoot
    // arguments mean the same as in LayoutInflater.inflate, so with attachToRoot false the root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityTextToImageBinding>inflateInternal(inflater, R.layout.activity_text_to_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is not attached anywhere and its root layout parameters
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, which the caller passes to
    // setContentView or adds itself.
    return ViewDataBinding.<ActivityTextToImageBinding>inflateInternal(inflater, R.layout.activity_text_to_image, null, false, component);
  }

  public static ActivityTextToImageBinding bind(@NonNull View view) {
    // Use this when the layout was inflated without data binding, for example by setContentView
    // with the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextToImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id and view; it returns a
    // plain ViewDataBinding, hence the cast.
    return (ActivityTextToImageBinding)bind(component, view, R.layout.activity_text_to_image);
  }
}
