/*
 * Abstract data binding for the activity_account_deletion_tip_white layout, with the same views
 * and the same AccountDeletionTipActivity.ProxyClick variable as the plain deletion-tip binding.
 * Its static inflate and bind methods build or attach an instance. The Impl subclass supplies
 * setClick and the click routing.
 */
package com.garvovel.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.R;
import com.garvovel.google.ui.AccountDeletionTipActivity;

public abstract class ActivityAccountDeletionTipWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView security3;

  @NonNull
  public final TextView security4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current click handler, null until setClick runs; the subclass reads it each time a view is
   * clicked.
   */
  public AccountDeletionTipActivity.ProxyClick mClick;

  /**
   * Receives views already resolved by the subclass from the inflated hierarchy.
   */
  public ActivityAccountDeletionTipWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlTitle, TextView security3,
      TextView security4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.security3 = security3;
    this.security4 = security4;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the handler, flags the change and requests a rebind.
   */
  public abstract void setClick(@Nullable AccountDeletionTipActivity.ProxyClick click);

  @Nullable
  public AccountDeletionTipActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountDeletionTipWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDeletionTipWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDeletionTipWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_account_deletion_tip_white and adds it to root only when attachToRoot is
    // true; root may be null.
    return ViewDataBinding.<ActivityAccountDeletionTipWhiteBinding>inflateInternal(inflater, R.layout.activity_account_deletion_tip_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDeletionTipWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDeletionTipWhiteBinding>inflateInternal(inflater, R.layout.activity_account_deletion_tip_white, null, false, component);
  }

  public static ActivityAccountDeletionTipWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDeletionTipWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_account_deletion_tip_white and returns its binding
    // cast to this type.
    return (ActivityAccountDeletionTipWhiteBinding)bind(component, view, R.layout.activity_account_deletion_tip_white);
  }
}
