/*
 * Abstract data binding for the activity_account_deletion_tip layout, exposing its views that have
 * ids and one click variable of type AccountDeletionTipActivity.ProxyClick. The static inflate and
 * bind methods create or attach an instance. The concrete wiring is left to the Impl subclass,
 * which stores the variable in mClick and routes view clicks to it.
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

public abstract class ActivityAccountDeletionTipBinding extends ViewDataBinding {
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
   * Click handler variable, set through setClick and read by the subclass at click time; it may be
   * null.
   */
  public AccountDeletionTipActivity.ProxyClick mClick;

  /**
   * Stores the views the subclass resolved from the inflated hierarchy; _localFieldCount is the
   * number of observed fields handed to ViewDataBinding.
   */
  public ActivityAccountDeletionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, TextView security3, TextView security4,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.security3 = security3;
    this.security4 = security4;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable AccountDeletionTipActivity.ProxyClick click);

  @Nullable
  public AccountDeletionTipActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountDeletionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; this overload inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDeletionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDeletionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAccountDeletionTipBinding>inflateInternal(inflater, R.layout.activity_account_deletion_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDeletionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDeletionTipBinding>inflateInternal(inflater, R.layout.activity_account_deletion_tip, null, false, component);
  }

  public static ActivityAccountDeletionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDeletionTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding built for an already inflated view, which must come from this layout.
    return (ActivityAccountDeletionTipBinding)bind(component, view, R.layout.activity_account_deletion_tip);
  }
}
