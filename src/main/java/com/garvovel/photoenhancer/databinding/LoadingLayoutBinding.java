/*
 * Binding type for the loading dialog layout, exposing its title TextView. The inflate overloads
 * that take no component delegate to deprecated versions that use DataBindingUtil's default
 * component and inflate R.layout.loading_layout through inflateInternal. bind attaches a binding
 * to a view that was inflated elsewhere. These statics are how callers obtain an instance.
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

import com.garvovel.photoenhancer.R;

/**
 * Binding for loading_layout: the message of the loading dialog (the layout's ProgressBar turns by itself).
 */
public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  public LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once; the concrete subclass supplies the TextView it mapped.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the XML root's layout params are not resolved against a parent.
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, null, false, component);
  }

  public static LoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the loading_layout id; the view should be the root inflated from
    // that layout.
    return (LoadingLayoutBinding)bind(component, view, R.layout.loading_layout);
  }
}
