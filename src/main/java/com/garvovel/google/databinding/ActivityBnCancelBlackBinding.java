/*
 * Holds typed references to twenty-two views of the activity_bn_cancel_black layout, plus a
 * bindable ProxyClick handler. The views include three status icon and text pairs, three row
 * containers, a checkbox with two agreement texts, and a submit text. Static inflate and bind
 * overloads that lack a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to their twins. Every path therefore resolves through inflateInternal or the base bind with this
 * one layout id. How a new handler reaches the views is left to the subclass's setClick.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.R;
import com.garvovel.google.ui.BnCancelBlackActivity;

public abstract class ActivityBnCancelBlackBinding extends ViewDataBinding {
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
   * Handler the subclass calls for the back icon and the submit text; it is null until setClick
   * runs, and getClick returns it as is.
   */
  @Bindable
  public BnCancelBlackActivity.ProxyClick mClick;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Each view must go to its matching parameter, since swapping two TextViews would
   * compile and silently mislabel them.
   */
  public ActivityBnCancelBlackBinding(Object _bindingComponent, View _root,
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

  public abstract void setClick(@Nullable BnCancelBlackActivity.ProxyClick click);

  @Nullable
  public BnCancelBlackActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBnCancelBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBnCancelBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBnCancelBlackBinding>inflateInternal(inflater, R.layout.activity_bn_cancel_black, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBnCancelBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBnCancelBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view that has no parent layout parameters.
    return ViewDataBinding.<ActivityBnCancelBlackBinding>inflateInternal(inflater, R.layout.activity_bn_cancel_black, null, false, component);
  }

  public static ActivityBnCancelBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBnCancelBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout, because the base bind picks the binding
    // class from the layout id.
    return (ActivityBnCancelBlackBinding)bind(component, view, R.layout.activity_bn_cancel_black);
  }
}
