/*
 * Concrete binding for the edit-image result layout, which includes the title layout as a child
 * binding. A static include table and an id table let mapBindings put the root in slot 0, the
 * include in slot 1 and six views in slots 2 to 7. The private constructor passes them on to the
 * base class. Invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to includeTitle after this binding's own flags are handled. A change reported by the include
 * sets bit 0 of mDirtyFlags.
 */
package com.garvovel.photoenhancer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.photoenhancer.R;

public class ActivityEditImageResultBindingImpl extends ActivityEditImageResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the include table and must equal the slot count passed to
        // mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 places the include directly under the root view, and its binding is stored in
        // slot 1 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.rl_success, 6);
        sViewsWithIds.put(R.id.iv1, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityEditImageResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots: 0 is the root, 1 is includeTitle, and 2 through 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditImageResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field with id 0, which onFieldChange routes to
        // includeTitle.
        super(bindingComponent, root, 1
            , (IncludeTitleBinding) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            );
        // Registers includeTitle as a child so that its rebind requests go through this binding.
        // This must run after super has stored the field.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, and also invalidates the include so both
        // layouts bind on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Even when this binding's own flags are 0, a dirty title still makes the result true. For
        // example, after a title change that happened outside executeBindings, this returns true.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Worked case: flags of 0 become 0x1. Any field id other than 0 leaves the
                        // flags unchanged and returns false.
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
        // The title's pending work runs in the same pass, so the header updates together with this
        // binding.
        executeBindingsOn(includeTitle);
    }
    // dirty flag: bit 0 is includeTitle, bit 1 forces a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
