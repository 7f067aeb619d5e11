/*
 * Builds the custom-center binding from an inflated tree and tracks when it must rebind. Static
 * tables tell mapBindings which of ten array slots each view fills: the root at 0, the include at
 * 1 and id-mapped views at 2 to 9. The constructor casts those slots into the base fields. The
 * layout has no bound values, so rebinding only forwards to the included top-bar binding. Bit 0x1
 * of mDirtyFlags records an include change and bit 0x2 records invalidateAll; executeBindings
 * clears both bits, then runs the include.
 */
package com.elnorio.baseinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnorio.baseinfo.BR;
import com.elnorio.baseinfo.R;

public class ActivityCustomCenterBindingImpl extends ActivityCustomCenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; the root in slot 0 contains one include_custom_top_layout whose
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_custom_top_layout"},
            new int[] {1},
            new int[] {R.layout.include_custom_top_layout});
        // Id-mapped views start at slot 2, after the root and the include, and the casts below
        // depend on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.rl1, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.rl_logo, 7);
        sViewsWithIds.put(R.id.rv_logo, 8);
        sViewsWithIds.put(R.id.rv_question, 9);
    }

    public ActivityCustomCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has ten entries, one per slot declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCustomCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, handled as id 0 in onFieldChange. Casts follow the base
        // constructor's alphabetical order, so rlAll comes from slot 0 and viewTop from slot 2.
        super(bindingComponent, root, 1
            , (com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed through here.
        setContainedBinding(this.included);
        this.rlAll.setTag(null);
        // Stores this binding on root so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules a first rebind so the include is bound before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1. For example, a value of 0x1 from an include
                // change becomes 0x2 here, and the include is invalidated on the next line.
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
        // Pending work in the include also counts, even when this binding's flags are zero.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both observe under one lifecycle.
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
    private boolean onChangeIncluded(com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding Included, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change sets 0x1 and returns true. Other field ids return false
            // and are not marked as needing a rebind.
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
            // Flags are cleared under the lock; the include is then bound outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports every variable as handled.
        return true;
    }

    /**
     * All bits set until the constructor's invalidateAll leaves only 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
