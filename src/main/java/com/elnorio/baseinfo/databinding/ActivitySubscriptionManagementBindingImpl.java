/*
 * Connects the subscription-management layout's views to typed handles and drives only the
 * included top bar's binding. The constructor resolves an eight-slot array from the inflated tree,
 * hands the typed slots to the superclass and registers the include as observed field 0.
 * Invalidation, pending checks, the lifecycle owner and execution all reach the include. This
 * binding's own mDirtyFlags, guarded by its lock, only records that a pass is owed.
 */
package com.elnorio.baseinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnorio.baseinfo.BR;
import com.elnorio.baseinfo.R;

/**
 * Binding for activity_subscription_management with no layout variables. Only the included top bar takes part in change tracking.
 */
public class ActivitySubscriptionManagementBindingImpl extends ActivitySubscriptionManagementBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root in 0, the include's binding in 1 and the six id-bearing views in 2
        // to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the root (slot 0) contains one include, whose binding, inflated from
        // include_custom_top_layout, is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_custom_top_layout"},
            new int[] {1},
            new int[] {R.layout.include_custom_top_layout});
        // Each id maps to its slot, which matches the cast order in the private constructor; for
        // example, tv_empty is slot 7 and becomes tvEmpty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.tv_vip_type, 3);
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.tv_next_date, 5);
        sViewsWithIds.put(R.id.tv_next_price, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
    }

    public ActivitySubscriptionManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one tree walk before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include is the only observed field, with id 0.
        super(bindingComponent, root, 1
            , (com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Registers this binding as the include's parent, so the child's change reports reach
        // onFieldChange here.
        setContainedBinding(this.included);
        // Removes the layout tag that mapBindings relied on to recognise the root.
        this.llAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 1 set, the flag for a pass owed without any variable, in place
                // of the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // The child is reset as well, so the top bar is bound again in the coming pass.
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
        // A pending child keeps this binding reported as pending after its own flags are cleared.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both observe one lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding Included, int fieldId) {
        switch (fieldId) {
            // Any change in the include sets flag 0 and returns true, so a rebind gets scheduled.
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
            mDirtyFlags = 0;
        }
        // There are no variables to apply here, so a pass only runs the include's bindings.
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Begins with all bits set; invalidateAll in the constructor brings it down to 0x2 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
