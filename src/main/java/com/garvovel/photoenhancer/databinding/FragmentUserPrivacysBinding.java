/*
 * Gives typed, final handles to the views of the fragment_user_privacys layout: two RoundTextView
 * fields and one TextView, each set once by the constructor. Callers either inflate the layout
 * through the static inflate overloads or wrap an already inflated root with bind. Every path ends
 * in ViewDataBinding's own inflateInternal or bind, and those choose the concrete binding for the
 * layout id.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.garvovel.photoenhancer.R;

public abstract class FragmentUserPrivacysBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvAgree;

  @NonNull
  public final RoundTextView tvClose;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes in the views it located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentUserPrivacysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvAgree, RoundTextView tvClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentUserPrivacysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component from DataBindingUtil, so this overload and the
    // explicit-component one build the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPrivacysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentUserPrivacysBinding>inflateInternal(inflater, R.layout.fragment_user_privacys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPrivacysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPrivacysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without a parent's layout params.
    return ViewDataBinding.<FragmentUserPrivacysBinding>inflateInternal(inflater, R.layout.fragment_user_privacys, null, false, component);
  }

  public static FragmentUserPrivacysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPrivacysBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is already the root of this layout and casts the library's untyped
    // result to this type.
    return (FragmentUserPrivacysBinding)bind(component, view, R.layout.fragment_user_privacys);
  }
}
