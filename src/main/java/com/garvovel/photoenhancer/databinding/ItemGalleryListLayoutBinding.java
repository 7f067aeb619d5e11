/*
 * Wraps the item_gallery_list_layout view tree: a RelativeLayout root holding an ImageView, a
 * RatioImageView, a RoundTextView and a LottieAnimationView. inflate builds the tree detached,
 * adds it to the parent only when attachToParent is true, and hands it to bind. bind looks up the
 * four children in a fixed order, and the first missing one aborts with an exception naming its
 * id.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.roundview.RoundTextView;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.RatioImageView;

public final class ItemGalleryListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RatioImageView ivImage;

  @NonNull
  public final RoundTextView ivZhezhao;

  @NonNull
  public final LottieAnimationView lottieView;

  private ItemGalleryListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RatioImageView ivImage, @NonNull RoundTextView ivZhezhao,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.ivZhezhao = ivZhezhao;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; attachment happens through addView
    // below, which throws if the parent is null.
    View root = inflater.inflate(R.layout.item_gallery_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so whichever lookup breaks out leaves its own id for
      // the error message.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // findChildViewById returns its generic type, so a view with this id of another class fails
      // with a ClassCastException on this assignment.
      RatioImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_zhezhao;
      RoundTextView ivZhezhao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhezhao == null) {
        break missingId;
      }

      // Unlike the other ids, lottieView is camel-case in the layout, and the lookup uses it as
      // written.
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast requires a RelativeLayout.
      return new ItemGalleryListLayoutBinding((RelativeLayout) rootView, ivCheck, ivImage,
          ivZhezhao, lottieView);
    }
    // The exception names the first child found missing, taken from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
