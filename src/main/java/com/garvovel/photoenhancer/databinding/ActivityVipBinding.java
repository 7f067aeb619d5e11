/*
 * Gives typed access to the views of the activity_vip layout and offers static factories that
 * either inflate that layout or wrap a view already built from it. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_vip. ActivityVipBindingImpl finds the views and
 * passes them to the constructor, which stores them in final fields, so the references are fixed
 * for the life of the binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.garvovel.photoenhancer.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreeCheck;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RoundRelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlHengping;

  @NonNull
  public final LinearLayout rlShuping;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final TextView tvTap;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvUse;

  /**
   * The first three arguments go unchanged to ViewDataBinding. Each view is then stored in the
   * field of the same name. Many parameters share a type, such as the nine TextViews, so a caller
   * that swaps two of them still compiles but wires the wrong views; the argument order must match
   * this parameter list exactly.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFreeCheck, LinearLayout ll2, LinearLayout llTip,
      LottieAnimationView lottieView, RelativeLayout rlBottom, RoundRelativeLayout rlCheck,
      RelativeLayout rlHengping, LinearLayout rlShuping, LinearLayout rlTop, TextView tv1,
      TextView tv2, TextView tv222, TextView tv3, RoundTextView tvPay, TextView tvPrivacy,
      TextView tvRemark, RoundTextView tvTag, TextView tvTap, TextView tvTip1, TextView tvTip2,
      TextView tvTip3, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFreeCheck = ivFreeCheck;
    this.ll2 = ll2;
    this.llTip = llTip;
    this.lottieView = lottieView;
    this.rlBottom = rlBottom;
    this.rlCheck = rlCheck;
    this.rlHengping = rlHengping;
    this.rlShuping = rlShuping;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv222 = tv222;
    this.tv3 = tv3;
    this.tvPay = tvPay;
    this.tvPrivacy = tvPrivacy;
    this.tvRemark = tvRemark;
    this.tvTag = tvTag;
    this.tvTap = tvTap;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvUse = tvUse;
  }

  /**
   * root may be null. When attachToRoot is true the inflated layout is added to root; otherwise
   * root is only used for layout parameters.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one; the work happens in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload, and both inflate
   * R.layout.activity_vip.
   */
  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root view's layout parameters are therefore
   * not resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; view must be the root
   * inflated from activity_vip.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, which works because the lookup is keyed by
    // R.layout.activity_vip.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
