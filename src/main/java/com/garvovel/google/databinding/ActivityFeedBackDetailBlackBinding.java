/*
 * Gives typed access to five views of the black feedback detail layout and holds the bindable
 * handler mClick of type FeedBackDetailBlackActivity.ProxyClick. The concrete subclass implements
 * setClick to store the handler and mark it dirty, while getClick returns the stored value. Static
 * inflate and bind overloads reach ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_feed_back_detail_black, filling in DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.garvovel.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.R;
import com.garvovel.google.ui.FeedBackDetailBlackActivity;

/**
 * Typed holder for the views of activity_feed_back_detail_black. The back arrow calls click.toBack().
 */
public abstract class ActivityFeedBackDetailBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setClick is called, and while null a click on ivBack is ignored.
   */
  @Bindable
  public FeedBackDetailBlackActivity.ProxyClick mClick;

  /**
   * tvAnswer and tvQuestion are stored as plain views; the layout binds no text to them, so
   * callers set their text directly.
   */
  public ActivityFeedBackDetailBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, TextView tvAnswer, TextView tvQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must assign mClick; getClick and the subclass's click dispatch read that
   * field.
   */
  public abstract void setClick(@Nullable FeedBackDetailBlackActivity.ProxyClick click);

  @Nullable
  public FeedBackDetailBlackActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFeedBackDetailBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackDetailBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root when root is non-null; with a null root
    // it is ignored.
    return ViewDataBinding.<ActivityFeedBackDetailBlackBinding>inflateInternal(inflater, R.layout.activity_feed_back_detail_black, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackDetailBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackDetailBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are dropped and the view is left
    // unattached.
    return ViewDataBinding.<ActivityFeedBackDetailBlackBinding>inflateInternal(inflater, R.layout.activity_feed_back_detail_black, null, false, component);
  }

  public static ActivityFeedBackDetailBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackDetailBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what makes the returned binding this type, so view must come
    // from this layout.
    return (ActivityFeedBackDetailBlackBinding)bind(component, view, R.layout.activity_feed_back_detail_black);
  }
}
