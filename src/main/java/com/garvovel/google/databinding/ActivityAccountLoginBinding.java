/*
 * Gives typed access to the five views with ids in the login layout: two EditTexts, two ImageViews
 * and a RoundTextView from the flyco roundview library. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_account_login and the bind overloads in
 * ViewDataBinding.bind with that id, using DataBindingUtil.getDefaultComponent() when no component
 * is given; the constructor only stores the views its subclass found.
 */
package com.garvovel.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.garvovel.google.R;

/**
 * Holds the views of activity_account_login that have ids. The layout declares no variables.
 */
public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final RoundTextView tvLogin;

  /**
   * Parameters come in name order, edtPassword first, which differs from the slot numbers the
   * subclass gives these views.
   */
  public ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPassword, EditText edtUsername, ImageView ivClose, ImageView ivEyes, RoundTextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.ivClose = ivClose;
    this.ivEyes = ivEyes;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates with no parent, so attachToRoot has no effect in that case.
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, null, false, component);
  }

  public static ActivityAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; its layout id is what selects the login binding, so the
    // cast matches.
    return (ActivityAccountLoginBinding)bind(component, view, R.layout.activity_account_login);
  }
}
