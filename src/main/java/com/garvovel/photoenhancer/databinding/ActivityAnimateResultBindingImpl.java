/*
 * Maps the animate-result layout onto the abstract binding's view fields and ties the included
 * title binding into this binding's rebind cycle. mapBindings fills an 8-slot array: slot 0 is the
 * root, slot 1 is the title include, and slots 2 to 7 are the id-bound views. A change reported by
 * the included binding sets bit 0x1. invalidateAll sets bit 0x2 and also invalidates the include.
 * executeBindings clears both bits and then runs the include's own bindings, so parent and child
 * refresh together.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;

public class ActivityAnimateResultBindingImpl extends ActivityAnimateResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the slot count. The include entry places include_title at slot 1 under the root
        // at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 2 to 7, after the root and include slots. For example,
        // R.id.surface_view goes to slot 3, and the private constructor casts bindings[3] to
        // SurfaceView.
        sViewsWithIds.put(R.id.rl_all, 2);
        sViewsWithIds.put(R.id.surface_view, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.rl_success, 6);
        sViewsWithIds.put(R.id.iv1, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAnimateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAnimateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included title binding, which is numbered 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.garvovel.photoenhancer.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include so that its changes come back here through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than adding to them, so a pending 0x1
                // from the include is cleared. The include is then invalidated directly, so it
                // still refreshes.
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
        // Pending work in the include counts as pending here too, even when this binding's own
        // flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the included binding uses the same owner as
        // this one.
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
        // Only fieldId 0 marks the include as changed. Any other field id returns false, so no
        // rebind is requested for it.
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
        // The flags are cleared first, and then the include is made to run its pending bindings
        // within this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
