/*
 * Binds the popup_photo_example_one layout, whose root is a RoundRelativeLayout, and exposes only
 * its tv_start text view. The inflate overloads inflate the layout and hand the root to bind. bind
 * searches below the root for tv_start and throws NullPointerException naming it when absent;
 * otherwise it casts the root and builds the binding.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.garvovel.photoenhancer.R;

public final class PopupPhotoExampleOneBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final TextView tvStart;

  private PopupPhotoExampleOneBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhotoExampleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only provides layout parameters during inflation; attaching happens
   * afterwards through addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PopupPhotoExampleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_photo_example_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhotoExampleOneBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed; the id is turned into its resource
    // name only on the failure path.
    int id = R.id.tv_start;
    TextView tvStart = ViewBindings.findChildViewById(rootView, id);
    if (tvStart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the given view is not a RoundRelativeLayout.
    return new PopupPhotoExampleOneBinding((RoundRelativeLayout) rootView, tvStart);
  }
}
