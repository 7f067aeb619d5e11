/*
 * Builds the common-problem binding from an inflated tree and tracks when it must rebind. Static
 * tables tell mapBindings which of four array slots each view fills, and the constructor casts
 * those slots into the base fields. The layout declares no bound values, so a rebind only forwards
 * to the included top-bar binding. Two bits of mDirtyFlags are used: 0x1 is set when the include
 * reports a change, and 0x2 is set by invalidateAll. executeBindings clears both bits, then runs
 * the include's pending bindings.
 */
package com.elnorio.baseinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnorio.baseinfo.BR;
import com.elnorio.baseinfo.R;

public class ActivityCommonProblemBindingImpl extends ActivityCommonProblemBinding {

    /**
     * Slot 0, the root, holds one include of include_custom_top_layout, whose binding goes to slot
     * 1; 4 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_custom_top_layout"},
            new int[] {1},
            new int[] {R.layout.include_custom_top_layout});
        // Views found by id take the slots after the root and the include, so the casts in the
        // private constructor must use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_logo, 2);
        sViewsWithIds.put(R.id.rv_question, 3);
    }

    public ActivityCommonProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns four entries indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as id 0 for the included binding.
        super(bindingComponent, root, 1
            , (com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes this binding the container of the included one, so the include's rebind requests
        // go through this binding.
        setContainedBinding(this.included);
        this.llAll.setTag(null);
        // Tags root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs a first rebind so the include is bound before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains; the include is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes with the same lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true. Any other field id returns false, so the change
     * is not marked as needing a rebind.
     */
    private boolean onChangeIncluded(com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding Included, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock, and the include is bound outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    /**
     * All bits set until the constructor's invalidateAll leaves 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
