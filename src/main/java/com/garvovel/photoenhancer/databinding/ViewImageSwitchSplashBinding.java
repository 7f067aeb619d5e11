/*
 * Binds the view_image_switch_splash layout to a holder of typed references to its root
 * FrameLayout and the flContainer, ivPicDown, ivPicUp and llHandle children. It follows the same
 * inflate-then-bind path as the ref binding, but has no ivHandle field or lookup, so only four
 * child IDs must be present. bind either returns a fully populated holder or throws, naming the
 * first absent ID.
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

public final class ViewImageSwitchSplashBinding implements ViewBinding {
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

  private ViewImageSwitchSplashBinding(@NonNull FrameLayout rootView,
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
  public static ViewImageSwitchSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageSwitchSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment happens through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_image_switch_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageSwitchSplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is flContainer, ivPicDown, ivPicUp, llHandle, and id holds the ID being
    // checked; if both ivPicUp and llHandle are missing, the error names ivPicUp.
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

      return new ViewImageSwitchSplashBinding((FrameLayout) rootView, flContainer, ivPicDown,
          ivPicUp, llHandle);
    }
    // getResourceName returns the full package:type/entry name, and throws
    // Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
