/*
 * Holds typed references to the 22 views of activity_bn_cancel_white and a click handler of type
 * BnCancelWhiteActivity.ProxyClick. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout id. The overloads without a component use DataBindingUtil's
 * default component. Setting the handler goes through the abstract setClick, so the concrete class
 * can mark the binding dirty when the handler is stored. getClick only reads the stored field.
 */
package com.garvovel.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.R;
import com.garvovel.google.ui.BnCancelWhiteActivity;

public abstract class ActivityBnCancelWhiteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tip11;

  @NonNull
  public final TextView tip21;

  @NonNull
  public final TextView tip31;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tipthree;

  @NonNull
  public final TextView tiptwo;

  @NonNull
  public final TextView tvAgreeContent;

  @NonNull
  public final TextView tvAgreeContentUrl;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setClick stores a handler. The concrete class reads this field each time a listened
   * view is clicked, and it skips the call while the field is null.
   */
  public BnCancelWhiteActivity.ProxyClick mClick;

  /**
   * Assigns the views in the order received, and the caller must match that order exactly.
   * Thirteen parameters are TextViews and four are ImageViews, so a swapped pair would compile but
   * bind the wrong widget; for example, tipOne would end up showing what tiptwo should.
   */
  public ActivityBnCancelWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ImageView ivBack, ImageView ivStatus1,
      ImageView ivStatus2, ImageView ivStatus3, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, RelativeLayout rlTitle, TextView tip11, TextView tip21, TextView tip31,
      TextView tipOne, TextView tipthree, TextView tiptwo, TextView tvAgreeContent,
      TextView tvAgreeContentUrl, TextView tvStatus1, TextView tvStatus2, TextView tvStatus3,
      TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivBack = ivBack;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rlTitle = rlTitle;
    this.tip11 = tip11;
    this.tip21 = tip21;
    this.tip31 = tip31;
    this.tipOne = tipOne;
    this.tipthree = tipthree;
    this.tiptwo = tiptwo;
    this.tvAgreeContent = tvAgreeContent;
    this.tvAgreeContentUrl = tvAgreeContentUrl;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown implementation stores the handler in mClick, sets dirty flag 0x1, notifies BR.click
   * and requests a rebind.
   */
  public abstract void setClick(@Nullable BnCancelWhiteActivity.ProxyClick click);

  @Nullable
  public BnCancelWhiteActivity.ProxyClick getClick() {
    // Returns whatever setClick last stored, which may be null.
    return mClick;
  }

  @NonNull
  public static ActivityBnCancelWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBnCancelWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root follows attachToRoot. When attachToRoot is false, root
    // only helps resolve the layout parameters.
    return ViewDataBinding.<ActivityBnCancelWhiteBinding>inflateInternal(inflater, R.layout.activity_bn_cancel_white, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBnCancelWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBnCancelWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityBnCancelWhiteBinding>inflateInternal(inflater, R.layout.activity_bn_cancel_white, null, false, component);
  }

  public static ActivityBnCancelWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBnCancelWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can choose the matching binding class. The cast expects
    // the view to come from activity_bn_cancel_white.
    return (ActivityBnCancelWhiteBinding)bind(component, view, R.layout.activity_bn_cancel_white);
  }
}
