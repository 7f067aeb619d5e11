/*
 * Looks up the views of the dialog_camera_permission layout and keeps them in final fields, with a
 * RoundRelativeLayout as the root. The inflate overloads inflate the layout, add it to a parent
 * only when asked, and then pass the root to bind. bind finds each required child by id and throws
 * if one is missing, so a returned binding always has every field non-null. Unlike the data
 * binding classes, there are no dirty flags or binding passes; it only holds view references.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.garvovel.photoenhancer.R;

public final class DialogCameraPermissionBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContinue;

  private DialogCameraPermissionBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView iv1, @NonNull ImageView ivBack, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the root gets layout parameters
    // from parent; it is added by hand below only if attachToParent is true. That branch calls
    // parent.addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast to RoundRelativeLayout, so a view whose root is of another type fails
      // here with a ClassCastException.
      return new DialogCameraPermissionBinding((RoundRelativeLayout) rootView, iv1, ivBack, tv1, tv2,
          tvContinue);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view,
    // for example the one for R.id.tv_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
