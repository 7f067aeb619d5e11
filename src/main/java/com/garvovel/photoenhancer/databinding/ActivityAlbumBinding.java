/*
 * Holds typed references to the five views of the album screen layout and offers static ways to
 * obtain them, either by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads that take it as an Object. Those overloads call into ViewDataBinding with
 * R.layout.activity_album. A subclass supplies the views once through the constructor, and the
 * fields are final after that.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.photoenhancer.R;

/**
 * Views of activity_album: the top bar, the permission panel and the image grid.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPermissions;

  @NonNull
  public final TextView tvContinue;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The view arguments follow the order of
   * the fields, not their order in the layout.
   */
  public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCamera, RecyclerView recyclerView, RelativeLayout rlPermissions, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.recyclerView = recyclerView;
    this.rlPermissions = rlPermissions;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root as a child; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate, and the result is typed as this
    // binding.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // its layout_ attributes have no parent to apply them.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_album.
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
