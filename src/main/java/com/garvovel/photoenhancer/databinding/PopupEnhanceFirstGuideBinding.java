/*
 * Binds the popup_enhance_first_guide layout to typed fields, either by inflating it through
 * inflate or by wrapping an already inflated root through bind. Both inflate overloads end in
 * bind, which searches below the root for the image switch, the rv_type recycler and the tv_start
 * text view, in that order. If any of them is absent, bind throws NullPointerException naming it.
 * rlAll is not looked up by id: it is the root cast again, so rootView and rlAll are the same
 * object. The fields are final and set once, so a binding never changes after bind returns.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.view.ImageSwitchViewRef2;
import com.garvovel.photoenhancer.view.round.GeneralRoundRelativeLayout;

public final class PopupEnhanceFirstGuideBinding implements ViewBinding {
  @NonNull
  public final GeneralRoundRelativeLayout rootView;

  @NonNull
  public final ImageSwitchViewRef2 imageSwitch;

  /**
   * Same object as rootView; bind casts the root instead of searching for a view with this id.
   */
  @NonNull
  public final GeneralRoundRelativeLayout rlAll;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvStart;

  private PopupEnhanceFirstGuideBinding(@NonNull GeneralRoundRelativeLayout rootView,
      @NonNull ImageSwitchViewRef2 imageSwitch, @NonNull GeneralRoundRelativeLayout rlAll,
      @NonNull RecyclerView rvType, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imageSwitch = imageSwitch;
    this.rlAll = rlAll;
    this.rvType = rvType;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public GeneralRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEnhanceFirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so a non-null parent only supplies layout
   * parameters and this method adds the view itself; parent must be non-null whenever
   * attachToParent is true, because it is dereferenced at addView.
   */
  @NonNull
  public static PopupEnhanceFirstGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_enhance_first_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEnhanceFirstGuideBinding bind(@NonNull View rootView) {
    // The id of the view currently looked up is kept so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, so only the first
    // absent view is named: if rv_type and tv_start are both missing, the message names rv_type.
    missingId: {
      id = R.id.imageSwitch;
      ImageSwitchViewRef2 imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a GeneralRoundRelativeLayout, so bind
      // only accepts this layout's root.
      GeneralRoundRelativeLayout rlAll = (GeneralRoundRelativeLayout) rootView;

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new PopupEnhanceFirstGuideBinding((GeneralRoundRelativeLayout) rootView, imageSwitch,
          rlAll, rvType, tvStart);
    }
    // getResourceName returns the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
