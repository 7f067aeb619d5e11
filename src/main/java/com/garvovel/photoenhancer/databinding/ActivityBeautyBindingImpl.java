/*
 * Maps the beauty layout onto the abstract binding's fields and joins the included title binding
 * to this binding's rebind cycle. mapBindings fills a 21-slot array: slot 0 is the root, slot 1 is
 * the title include, and slots 2 to 20 are the id-bound views. The private constructor casts each
 * slot to its view type in parameter order. A change reported by the include sets bit 0x1.
 * invalidateAll sets bit 0x2 and also invalidates the include. executeBindings clears the flags
 * and then runs the include's bindings.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;

public class ActivityBeautyBindingImpl extends ActivityBeautyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 is the slot count, and it matches the size passed to mapBindings. The include
        // entry puts include_title at slot 1 under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 2 to 20 in layout order. For example, R.id.iv_dayan maps to slot 19,
        // and bindings[19] becomes the ImageView passed as ivDayan, the third view argument.
        sViewsWithIds.put(R.id.rl_all, 2);
        sViewsWithIds.put(R.id.imageSwitch, 3);
        sViewsWithIds.put(R.id.iv_yjmy, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.ll_yuantu, 6);
        sViewsWithIds.put(R.id.iv_yuantu, 7);
        sViewsWithIds.put(R.id.tv_yuantu, 8);
        sViewsWithIds.put(R.id.ll_meibai, 9);
        sViewsWithIds.put(R.id.iv_meibai, 10);
        sViewsWithIds.put(R.id.tv_meibai, 11);
        sViewsWithIds.put(R.id.ll_mopi, 12);
        sViewsWithIds.put(R.id.iv_mopi, 13);
        sViewsWithIds.put(R.id.tv_mopi, 14);
        sViewsWithIds.put(R.id.ll_shoulian, 15);
        sViewsWithIds.put(R.id.iv_shoulian, 16);
        sViewsWithIds.put(R.id.tv_shoulian, 17);
        sViewsWithIds.put(R.id.ll_dayan, 18);
        sViewsWithIds.put(R.id.iv_dayan, 19);
        sViewsWithIds.put(R.id.tv_dayan, 20);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If an id is added above with a slot beyond 20, this size must grow with it, or the slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included title binding as the only observed field, numbered 0.
        super(bindingComponent, root, 1
            , (com.garvovel.photoenhancer.view.ImageSwitchViewRef4) bindings[3]
            , (com.garvovel.photoenhancer.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // The include's changes now come back through onFieldChange with localFieldId 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has read it. setRootTag then records this binding
        // on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of adding to them, so a pending
                // include bit is dropped. The direct invalidateAll on the include keeps that child
                // refreshing anyway.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here as well.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored, and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.garvovel.photoenhancer.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.garvovel.photoenhancer.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks the include dirty and returns true. Any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags first lets a change during the child's pass set a new bit, and that
        // bit is handled on the next rebind.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
