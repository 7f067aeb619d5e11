/*
 * Exposes typed references to the views of the activity_beauty_result layout. Besides the
 * ImageSwitchViewRef4 and the included title binding, it holds a RoundTextView from the flyco
 * roundview library and a plain TextView. inflate creates the tree from
 * R.layout.activity_beauty_result, and bind wraps a tree that is already inflated. Every overload
 * reaches ViewDataBinding with that layout id and the default component unless one is passed.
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

public abstract class ActivityBeautyResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageSwitchViewRef4 imageSwitch;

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

  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final TextView tvSave;

  /**
   * A subclass passes its mapped views in this order. Swapping two arguments of the same type,
   * such as rlAll and rlSuccess, compiles without error but binds the wrong views.
   */
  public ActivityBeautyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityBeautyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so this overload behaves like the
    // deprecated one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true, then returns the binding
    // tied to the new tree.
    return ViewDataBinding.<ActivityBeautyResultBinding>inflateInternal(inflater, R.layout.activity_beauty_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityBeautyResultBinding>inflateInternal(inflater, R.layout.activity_beauty_result, null, false, component);
  }

  public static ActivityBeautyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id. The cast holds only when view is the root of an
    // activity_beauty_result tree.
    return (ActivityBeautyResultBinding)bind(component, view, R.layout.activity_beauty_result);
  }
}
