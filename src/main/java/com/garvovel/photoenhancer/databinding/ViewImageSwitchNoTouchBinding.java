/*
 * Binds the view_image_switch_no_touch layout: a FrameLayout root with a flContainer frame, two
 * image views ivPicDown and ivPicUp, and a RelativeLayout llHandle. inflate builds the tree and
 * passes its root to bind, which looks up the four ids below the root in a fixed order. The first
 * id not found ends the search and its resource name goes into a thrown NullPointerException, so a
 * binding exists only when all four views were found. Unlike the Ref2 and Ref4 bindings, this one
 * has no ivHandle field.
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

public final class ViewImageSwitchNoTouchBinding implements ViewBinding {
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

  private ViewImageSwitchNoTouchBinding(@NonNull FrameLayout rootView,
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
  public static ViewImageSwitchNoTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so parent only contributes layout parameters; when
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewImageSwitchNoTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_switch_no_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageSwitchNoTouchBinding bind(@NonNull View rootView) {
    // The id of the view currently looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run flContainer, ivPicDown, ivPicUp, llHandle; with ivPicUp and llHandle both
    // absent, the break after ivPicUp leaves id at R.id.ivPicUp, so the message names ivPicUp.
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

      // The root is cast rather than searched for, so a view of another class fails with
      // ClassCastException here, after all four lookups have succeeded.
      return new ViewImageSwitchNoTouchBinding((FrameLayout) rootView, flContainer, ivPicDown,
          ivPicUp, llHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
