/*
 * Declares the view handles of the enhance-edit screen layout, including a custom
 * ImageSwitchViewRef4, along with its static factories. Each overload without a component looks up
 * DataBindingUtil's default component and passes it to the overload that calls inflateInternal or
 * bind with R.layout.activity_enhance_edit. The constructor stores the handed views and gives the
 * root and local field count to ViewDataBinding, and the subclass supplies them from its mapped
 * array.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.ImageSwitchViewRef4;

public abstract class ActivityEnhanceEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageSwitchViewRef4 imageSwitch;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RadioButton radioAnimate;

  @NonNull
  public final RadioButton radioBeauty;

  @NonNull
  public final RadioGroup rgpBottom;

  @NonNull
  public final RelativeLayout rlAll;

  /**
   * imageSwitch comes first in this parameter list, so the subclass passes slot 3 before the
   * include in slot 1.
   */
  public ActivityEnhanceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSwitchViewRef4 imageSwitch, IncludeTitleBinding includeTitle,
      RadioButton radioAnimate, RadioButton radioBeauty, RadioGroup rgpBottom,
      RelativeLayout rlAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
    this.includeTitle = includeTitle;
    this.radioAnimate = radioAnimate;
    this.radioBeauty = radioBeauty;
    this.rgpBottom = rgpBottom;
    this.rlAll = rlAll;
  }

  @NonNull
  public static ActivityEnhanceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is passed on as it is; the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEnhanceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must name the layout these fields were declared for; bind and inflate
    // share it.
    return ViewDataBinding.<ActivityEnhanceEditBinding>inflateInternal(inflater, R.layout.activity_enhance_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnhanceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEnhanceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityEnhanceEditBinding>inflateInternal(inflater, R.layout.activity_enhance_edit, null, false, component);
  }

  public static ActivityEnhanceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEnhanceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout and casts the result to this abstract type.
    return (ActivityEnhanceEditBinding)bind(component, view, R.layout.activity_enhance_edit);
  }
}
