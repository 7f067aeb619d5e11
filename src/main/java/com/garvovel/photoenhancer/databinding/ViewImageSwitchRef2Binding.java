/*
 * Binds the view_image_switch_ref2 layout: a FrameLayout root holding flContainer, three image
 * views ivHandle, ivPicDown and ivPicUp, and a RelativeLayout llHandle. Both inflate overloads
 * inflate the layout and return bind's result, so inflate and bind share one validation path. bind
 * requires all five views below the root and checks them in declaration order; the first absent
 * one is reported through a NullPointerException carrying its resource name. Once built, the
 * binding holds final references, so the same view objects are returned for its whole lifetime.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvovel.photoenhancer.R;

public final class ViewImageSwitchRef2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivPicDown;

  @NonNull
  public final ImageView ivPicUp;

  @NonNull
  public final RelativeLayout llHandle;

  private ViewImageSwitchRef2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivHandle, @NonNull ImageView ivPicDown,
      @NonNull ImageView ivPicUp, @NonNull RelativeLayout llHandle) {
    // The constructor is private, so every instance comes from bind after all five lookups have
    // succeeded.
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivHandle = ivHandle;
    this.ivPicDown = ivPicDown;
    this.ivPicUp = ivPicUp;
    this.llHandle = llHandle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageSwitchRef2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; a non-null parent only sets layout parameters, and addView is called
   * afterwards only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ViewImageSwitchRef2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_switch_ref2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageSwitchRef2Binding bind(@NonNull View rootView) {
    // The id of the view currently looked up is kept so a missing one can be reported by name.
    int id;
    // Order matters for the message: if ivHandle and ivPicUp are both missing, the break after
    // ivHandle fires first and only ivHandle is named.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivHandle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.ivPicDown;
      ImageView ivPicDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDown == null) {
        break missingId;
      }

      id = R.id.ivPicUp;
      ImageView ivPicUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPicUp == null) {
        break missingId;
      }

      id = R.id.llHandle;
      RelativeLayout llHandle = ViewBindings.findChildViewById(rootView, id);
      if (llHandle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs only after
      // every child lookup has succeeded.
      return new ViewImageSwitchRef2Binding((FrameLayout) rootView, flContainer, ivHandle, ivPicDown,
          ivPicUp, llHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
