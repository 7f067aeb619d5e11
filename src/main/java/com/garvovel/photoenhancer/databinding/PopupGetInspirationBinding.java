/*
 * Binds the popup_get_inspiration layout, whose root is a RoundLinearLayout, to typed fields
 * through inflate or bind. Both inflate overloads pass the new root to bind, which requires a
 * recyclerView below the root and otherwise throws NullPointerException carrying that id's
 * resource name. rlAll is not looked up by id; it is the root cast a second time, so both fields
 * refer to the same object.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.garvovel.photoenhancer.R;

public final class PopupGetInspirationBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rlAll;

  private PopupGetInspirationBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RoundLinearLayout rlAll) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGetInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply only layout parameters while this method
   * does the adding; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static PopupGetInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_get_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGetInspirationBinding bind(@NonNull View rootView) {
    // The id of the view currently looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a RoundLinearLayout, before
      // any binding is built.
      RoundLinearLayout rlAll = (RoundLinearLayout) rootView;

      return new PopupGetInspirationBinding((RoundLinearLayout) rootView, recyclerView, rlAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
