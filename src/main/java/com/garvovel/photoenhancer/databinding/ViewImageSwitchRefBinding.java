/*
 * Binds the view_image_switch_ref layout to a holder of typed references: its root FrameLayout
 * plus the flContainer, ivHandle, ivPicDown, ivPicUp and llHandle children. Both inflate overloads
 * load the layout and pass the root to bind. bind looks up each child by ID in a fixed order and
 * builds the holder only when all five are found; otherwise it throws, naming the first missing
 * ID. Callers that already have an inflated view can call bind directly.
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

public final class ViewImageSwitchRefBinding implements ViewBinding {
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

  private ViewImageSwitchRefBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivHandle, @NonNull ImageView ivPicDown,
      @NonNull ImageView ivPicUp, @NonNull RelativeLayout llHandle) {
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
  public static ViewImageSwitchRefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageSwitchRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here and attaches later with addView, so a true attachToParent
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_image_switch_ref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageSwitchRefBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id on the view that was missing;
    // e.g. if ivPicDown is absent, the message names the ivPicDown resource.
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

      // The cast requires the root itself to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewImageSwitchRefBinding((FrameLayout) rootView, flContainer, ivHandle, ivPicDown,
          ivPicUp, llHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
