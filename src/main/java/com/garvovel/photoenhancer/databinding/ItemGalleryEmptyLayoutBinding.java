/*
 * Wraps the item_gallery_empty_layout view tree: a LinearLayout root with two TextViews,
 * tv_continue and tv_empty_tip. inflate builds it detached, optionally adds it to the parent, then
 * calls bind. bind checks both children in order and throws on the first one absent.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvovel.photoenhancer.R;

public final class ItemGalleryEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEmptyTip;

  private ItemGalleryEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinue, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the parent's layout params;
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_gallery_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first updates id, so a break leaves it set to the missing view's id.
      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only after tv_continue was found, so an error reported from here concerns
      // tv_empty_tip alone.
      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ItemGalleryEmptyLayoutBinding((LinearLayout) rootView, tvContinue, tvEmptyTip);
    }
    // The failing id's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
