/*
 * Binds the view_image_switch_ref3 layout: a FrameLayout root with flContainer, ivPicDown, ivPicUp
 * and a RelativeLayout llHandle, but no ivHandle. The inflate overloads create the tree and return
 * bind's result. bind searches below the root for the four ids in a fixed order, stops at the
 * first one it cannot find and throws NullPointerException naming it. A binding is therefore only
 * returned with every field present.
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

public final class ViewImageSwitchRef3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPicDown;

  @NonNull
  public final ImageView ivPicUp;

  @NonNull
  public final RelativeLayout llHandle;

  private ViewImageSwitchRef3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivPicDown, @NonNull ImageView ivPicUp,
      @NonNull RelativeLayout llHandle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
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
  public static ViewImageSwitchRef3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters during inflation; the root is added to it
   * only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ViewImageSwitchRef3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_switch_ref3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageSwitchRef3Binding bind(@NonNull View rootView) {
    // The id of the view currently looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run flContainer, ivPicDown, ivPicUp, llHandle; if flContainer and llHandle are both
    // missing, the first break leaves id at R.id.flContainer and that is the only view reported.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      // The root is cast rather than looked up, so passing a view that is not a FrameLayout throws
      // ClassCastException here.
      return new ViewImageSwitchRef3Binding((FrameLayout) rootView, flContainer, ivPicDown, ivPicUp,
          llHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
