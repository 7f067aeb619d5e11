/*
 * Gives typed access to the views of activity_quota_usage_record. These include the nested
 * title-bar binding, a RecyclerView inside a RelativeLayout, and a separate LinearLayout. The
 * inflate overloads create a fresh tree from that layout, while bind attaches to a tree that
 * already exists. Overloads without a component argument fill in DataBindingUtil's default and
 * delegate to the ones that take it. All fields are final and assigned once, by a concrete
 * subclass that has already found the views.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.photoenhancer.R;

/**
 * Views of activity_quota_usage_record: the times summary, the purchase link and the record list with its empty view.
 */
public abstract class ActivityQuotaUsageRecordBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. The title bar's views are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Only the view is held here; any adapter or layout manager must be set by the screen code.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRv;

  @NonNull
  public final TextView tvAllTimes;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTimeNoPermanent;

  @NonNull
  public final TextView tvTimePermanent;

  /**
   * The eight view arguments are stored in final fields in this parameter order. The int goes
   * unchanged to ViewDataBinding.
   */
  public ActivityQuotaUsageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, LinearLayout llEmpty, RecyclerView recyclerView, RelativeLayout rlRv, TextView tvAllTimes, TextView tvPurchase, TextView tvTimeNoPermanent, TextView tvTimePermanent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlRv = rlRv;
    this.tvAllTimes = tvAllTimes;
    this.tvPurchase = tvPurchase;
    this.tvTimeNoPermanent = tvTimeNoPermanent;
    this.tvTimePermanent = tvTimePermanent;
  }

  @NonNull
  public static ActivityQuotaUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityQuotaUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<ActivityQuotaUsageRecordBinding>inflateInternal(inflater, R.layout.activity_quota_usage_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotaUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityQuotaUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is a detached tree whose root has no container
    // layout params.
    return ViewDataBinding.<ActivityQuotaUsageRecordBinding>inflateInternal(inflater, R.layout.activity_quota_usage_record, null, false, component);
  }

  public static ActivityQuotaUsageRecordBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuotaUsageRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result and assumes the view came from this
    // layout.
    return (ActivityQuotaUsageRecordBinding)bind(component, view, R.layout.activity_quota_usage_record);
  }
}
