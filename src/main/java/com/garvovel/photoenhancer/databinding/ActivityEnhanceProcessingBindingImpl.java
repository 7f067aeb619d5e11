/*
 * Concrete binding for the enhance-processing layout. Static tables map each view id to a slot;
 * the public constructor walks the root view to fill an array of those slots, and the private
 * constructor passes each slot to the base class with its cast type. The layout has no variables
 * or observed fields, so the dirty flag only records that a rebind is pending, and executeBindings
 * just clears it.
 */
package com.garvovel.photoenhancer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;

public class ActivityEnhanceProcessingBindingImpl extends ActivityEnhanceProcessingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view, so ids are numbered from 1. Each number is the array index
        // the private constructor reads; for example, iv_cha at 10 becomes ivCha.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_fail_progress, 2);
        sViewsWithIds.put(R.id.rl_progress, 3);
        sViewsWithIds.put(R.id.view_progress_content, 4);
        sViewsWithIds.put(R.id.rl_rotate, 5);
        sViewsWithIds.put(R.id.imageSwitch, 6);
        sViewsWithIds.put(R.id.iv_error, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_retry, 9);
        sViewsWithIds.put(R.id.iv_cha, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityEnhanceProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root in slot 0 plus the ten mapped ids. It must grow with the
        // table, or the slot array will be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEnhanceProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.garvovel.photoenhancer.view.ImageSwitchViewRef3) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for view lookup. setRootTag then stores this binding on
        // the root so it can be found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses. The field starts with all bits set from
                // its initializer, and any non-zero value counts as pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets under the same lock that invalidateAll and hasPendingBindings use. No view is
        // updated here; the only effect is ending the pending state.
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
