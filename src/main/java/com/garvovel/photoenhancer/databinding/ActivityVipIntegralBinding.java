/*
 * Gives typed access to the ten views of the activity_vip_integral layout, including a
 * RecyclerView, and offers static factories that inflate that layout or wrap an existing view. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_vip_integral. ActivityVipIntegralBindingImpl
 * resolves the views and hands them to the constructor, which stores them once in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.roundview.RoundTextView;
import com.garvovel.photoenhancer.R;

public abstract class ActivityVipIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHengping;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final RoundTextView tvPay;

  /**
   * Passes the first three arguments to ViewDataBinding and copies each view into its field. tv1,
   * tv2 and tv3 are all TextView and rlBottom and rlTop are both LinearLayout, so mixing them up
   * would still compile; the order must match this parameter list.
   */
  public ActivityVipIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LottieAnimationView lottieView, RecyclerView recyclerView,
      LinearLayout rlBottom, RelativeLayout rlHengping, LinearLayout rlTop, TextView tv1,
      TextView tv2, TextView tv3, RoundTextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlHengping = rlHengping;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPay = tvPay;
  }

  /**
   * root may be null; attachToRoot decides whether the new view is added to it. The default
   * component is filled in here.
   */
  @NonNull
  public static ActivityVipIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_vip_integral; every other inflate overload reaches this call or
    // the one in the two-argument form.
    return ViewDataBinding.<ActivityVipIntegralBinding>inflateInternal(inflater, R.layout.activity_vip_integral, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ActivityVipIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipIntegralBinding>inflateInternal(inflater, R.layout.activity_vip_integral, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_vip_integral instead of creating a new one.
   */
  public static ActivityVipIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the base bind is given R.layout.activity_vip_integral.
    return (ActivityVipIntegralBinding)bind(component, view, R.layout.activity_vip_integral);
  }
}
