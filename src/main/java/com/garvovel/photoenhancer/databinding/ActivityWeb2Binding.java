/*
 * Gives typed access to the activity_web2 layout: a WebView and the nested binding of an included
 * title layout. The static inflate and bind overloads fill in DataBindingUtil's default component
 * where it is missing and go through ViewDataBinding with R.layout.activity_web2. The subclass
 * supplies the nested binding and the WebView to the constructor.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;

public abstract class ActivityWeb2Binding extends ViewDataBinding {
  /**
   * The nested binding for the included title layout, not a plain view; its own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final WebView webView;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the nested binding and the WebView
   * are stored as given.
   */
  public ActivityWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.webView = webView;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated layout is added to it.
   */
  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use R.layout.activity_web2, which is the only layout this
    // type wraps.
    return ViewDataBinding.<ActivityWeb2Binding>inflateInternal(inflater, R.layout.activity_web2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeb2Binding>inflateInternal(inflater, R.layout.activity_web2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_web2 instead of inflating a new one.
   */
  public static ActivityWeb2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeb2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeb2Binding)bind(component, view, R.layout.activity_web2);
  }
}
