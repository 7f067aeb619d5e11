/*
 * Binds the beauty result screen, whose root RelativeLayout holds an include_title layout and
 * seven views found by id, among them an ImageSwitchViewRef4 and a RoundTextView. mapBindings
 * fills a nine-slot array. The private constructor casts each slot into a base-class field and
 * adopts the title binding as a child. mDirtyFlags is read and written only while synchronized on
 * this: invalidateAll sets it, a change reported by the title binding sets bit 0, and
 * executeBindings clears it and rebinds the title layout.
 */
package com.garvovel.photoenhancer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.photoenhancer.R;

public class ActivityBeautyResultBindingImpl extends ActivityBeautyResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts follow, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under the root, index 0, and its binding takes slot 1, leaving
        // slots 2 to 8 for the views by id.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 2);
        sViewsWithIds.put(R.id.imageSwitch, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.rl_success, 7);
        sViewsWithIds.put(R.id.iv1, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityBeautyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the include and seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the title binding. Arguments follow the base
        // constructor's order: imageSwitch from slot 3 comes first and the title binding from slot
        // 1 second. A slot whose view does not match its cast fails with a ClassCastException at
        // construction.
        super(bindingComponent, root, 1
            , (com.garvovel.photoenhancer.view.ImageSwitchViewRef4) bindings[3]
            , (IncludeTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the title binding's container, so rebinds the title requests are
        // handled through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; bit 0 belongs to title changes and is dropped
                // here, which does no harm because executeBindings does the same work whatever
                // bits are set.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, so the full invalidation reaches the title views.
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
        // Asked only when this binding's own flags are clear.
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
        // Passes the same owner to the title binding, so both layouts follow one lifecycle.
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
    /**
     * Field id 0 sets bit 0 and returns true, which makes the caller schedule a rebind; any other
     * id returns false and leaves the flags alone.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            // Cleared before the title rebinds, so a change reported during that pass is recorded
            // anew.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the title binding's pending bindings
        // run.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
