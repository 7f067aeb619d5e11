/*
 * Binds the popup_sel_photo layout: a RoundLinearLayout root holding two LinearLayout views found
 * by the ids ll_camera and ll_image. inflate builds the view tree and defers to bind, which checks
 * ll_camera before ll_image. It stops at the first one that is absent and throws
 * NullPointerException with that view's resource name; only when both are found does it build the
 * binding.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.garvovel.photoenhancer.R;

public final class PopupSelPhotoBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llImage;

  private PopupSelPhotoBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llImage) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, which
   * requires parent to be non-null in that case.
   */
  @NonNull
  public static PopupSelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelPhotoBinding bind(@NonNull View rootView) {
    // The id of the view currently looked up is kept so a missing one can be reported by name.
    int id;
    // If both ids are absent, id still holds ll_camera when control leaves the block, so only
    // ll_camera appears in the message.
    missingId: {
      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any view that is not a RoundLinearLayout,
      // so bind must be given this layout's root.
      return new PopupSelPhotoBinding((RoundLinearLayout) rootView, llCamera, llImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
