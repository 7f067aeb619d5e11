/*
 * Concrete binding for the activity_login_third layout. It maps five ids to slots 1 to 5, fills a
 * six-slot array from the root view and passes each slot to the base class by type. With no
 * variables or observed fields, its dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.garvovel.photoenhancer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;

public class ActivityLoginThirdBindingImpl extends ActivityLoginThirdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes read by the private constructor; for example, rl_google at
        // 1 becomes rlGoogle and iv_cha at 5 becomes ivCha.
        sViewsWithIds.put(R.id.rl_google, 1);
        sViewsWithIds.put(R.id.rl_facebook, 2);
        sViewsWithIds.put(R.id.rl_account_login, 3);
        sViewsWithIds.put(R.id.tv_xieyi, 4);
        sViewsWithIds.put(R.id.iv_cha, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLoginThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[3]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[2]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The cast expects a LinearLayout root and throws ClassCastException if the layout's root
        // type changes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no views are updated because the layout has no binding
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
