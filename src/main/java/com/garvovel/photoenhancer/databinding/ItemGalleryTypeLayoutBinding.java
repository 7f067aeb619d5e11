/*
 * Wraps the item_gallery_type_layout view, whose root is itself a single TextView, so no child
 * lookup is needed. inflate builds it detached and adds it to the parent only on request; bind
 * then reuses the root for both fields.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvovel.photoenhancer.R;

public final class ItemGalleryTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvType;

  private ItemGalleryTypeLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only through addView below; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_gallery_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryTypeLayoutBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so a null root is the only case rejected with a message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvType and rootView end up as the same object; a root that is not a TextView throws a
    // ClassCastException here.
    TextView tvType = (TextView) rootView;

    return new ItemGalleryTypeLayoutBinding((TextView) rootView, tvType);
  }
}
