/*
 * Declares the view handles of the enhance screen layout and the static factories that create
 * them. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and pass it to the matching overload, which targets R.layout.activity_enhance. The
 * constructor only stores the views and the include binding it is handed, so the subclass decides
 * which mapped slot feeds each field.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;

public abstract class ActivityEnhanceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadioButton radioColor;

  @NonNull
  public final RadioButton radioNoColor;

  @NonNull
  public final RadioGroup rgpColor;

  @NonNull
  public final TextView tvStart;

  /**
   * The parameter order here fixes the order of casts that the subclass's super call must use.
   */
  public ActivityEnhanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, ImageView ivImage, RadioButton radioColor,
      RadioButton radioNoColor, RadioGroup rgpColor, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivImage = ivImage;
    this.radioColor = radioColor;
    this.radioNoColor = radioNoColor;
    this.rgpColor = rgpColor;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps both overloads on one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only uses root for layout
    // params.
    return ViewDataBinding.<ActivityEnhanceBinding>inflateInternal(inflater, R.layout.activity_enhance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is not attached to any container.
    return ViewDataBinding.<ActivityEnhanceBinding>inflateInternal(inflater, R.layout.activity_enhance, null, false, component);
  }

  public static ActivityEnhanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEnhanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this abstract type.
    return (ActivityEnhanceBinding)bind(component, view, R.layout.activity_enhance);
  }
}
