/*
 * Concrete binding for the result layout, which nests the include_title layout. Static tables say
 * where the include and the id'd views sit in the array filled by mapBindings. The constructor
 * casts those slots into fields and links the child binding. mDirtyFlags uses bit 0 for changes
 * reported by the child and bit 1 for a full invalidation. Invalidation, pending checks, lifecycle
 * owner and execution are all forwarded to includeTitle, so the parent and child stay in step.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;

public class ActivityTextToImageResultBindingImpl extends ActivityTextToImageResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 8 slots as the array. setIncludes(0, ...) says
        // that inside the root at slot 0, the include tagged include_title goes to slot 1 and is
        // built from R.layout.include_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views take slots 2 to 7, after the root and the include.
        sViewsWithIds.put(R.id.rl_all, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.rl_success, 6);
        sViewsWithIds.put(R.id.iv1, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityTextToImageResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root, the included binding and six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTextToImageResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for observing includeTitle as field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.garvovel.photoenhancer.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers includeTitle as a child of this binding, so its passes are run from this
        // binding's executeBindings.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below; bit 0 is left for changes reported by the
                // child.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means both layouts get a fresh pass.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down keeps the included layout on the same lifecycle as the
        // parent.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is includeTitle, the only observed object, matching the count of 1
            // passed to super.
            case 0 :
                return onChangeIncludeTitle((com.garvovel.photoenhancer.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.garvovel.photoenhancer.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            // Sets bit 0; returning true tells the library to schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single property of the child do not dirty the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change reported during the child's
            // pass sets a bit again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of includeTitle as part of this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
