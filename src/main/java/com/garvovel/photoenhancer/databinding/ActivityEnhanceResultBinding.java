/*
 * Gives typed access to the views of the activity_enhance_result layout. The title section comes
 * from another layout and is exposed as its own nested binding rather than as a plain view.
 * Callers build the binding by inflating the layout through the static inflate overloads or by
 * wrapping an existing tree with bind. Overloads without a component forward to those that take
 * one, using the default component. The constructor stores what it is given, so each field is
 * fixed for the life of the binding.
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

import com.flyco.roundview.RoundTextView;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.ImageSwitchViewRef4;

public abstract class ActivityEnhanceResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageSwitchViewRef4 imageSwitch;

  /**
   * A nested binding, not a view; its own fields reach the views inside the included title layout.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlSuccess;

  /**
   * Declared with the rounded text view type, while tvSave is a plain TextView, so only this field
   * exposes the rounded widget's methods.
   */
  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final TextView tvSave;

  /**
   * The view parameters arrive in the order the subclass casts them from its slot array, so
   * reordering here needs the same change there.
   */
  public ActivityEnhanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSwitchViewRef4 imageSwitch, IncludeTitleBinding includeTitle, ImageView iv1,
      LinearLayout llBottom, RelativeLayout rlAll, RelativeLayout rlSuccess, RoundTextView tvEdit,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
    this.includeTitle = includeTitle;
    this.iv1 = iv1;
    this.llBottom = llBottom;
    this.rlAll = rlAll;
    this.rlSuccess = rlSuccess;
    this.tvEdit = tvEdit;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityEnhanceResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{inflate(inflater, root, attachToRoot)}.
   */
  @Deprecated
  @NonNull
  public static ActivityEnhanceResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnhanceResultBinding>inflateInternal(inflater, R.layout.activity_enhance_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnhanceResultBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{inflate(inflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityEnhanceResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and the caller must attach it.
    return ViewDataBinding.<ActivityEnhanceResultBinding>inflateInternal(inflater, R.layout.activity_enhance_result, null, false, component);
  }

  public static ActivityEnhanceResultBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated in favor of using the default DataBindingComponent and calling
   * #{bind(view)}.
   */
  @Deprecated
  public static ActivityEnhanceResultBinding bind(@NonNull final View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_enhance_result tree. bind(view) reaches
    // this line with the default component.
    return (ActivityEnhanceResultBinding)bind(component, view, R.layout.activity_enhance_result);
  }
}
