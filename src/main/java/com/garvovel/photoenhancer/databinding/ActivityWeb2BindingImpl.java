/*
 * Concrete binding for activity_web2. It creates the nested title binding from an include tag and
 * finds the WebView by id. It also registers the nested binding as a watched child, so
 * invalidating, pending checks, lifecycle owner and binding passes all reach the child too.
 * Changes reported by the child arrive through onFieldChange and set flag 0x1, while invalidateAll
 * sets flag 0x2.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.R;

public class ActivityWeb2BindingImpl extends ActivityWeb2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 3 slots. setIncludes(0, …) says the view in slot 0 contains an include
        // named include_title, whose binding goes in slot 1 and uses R.layout.include_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is the only other view looked up by id, and it goes in slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityWeb2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0, the included binding in slot 1 and the WebView in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWeb2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (com.garvovel.photoenhancer.databinding.IncludeTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Registers includeTitle as a child of this binding, which is how its changes reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag; flag 0 is kept for changes reported by
                // includeTitle.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title views.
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
        // Bindings still count as pending when this binding is clean but the included title has
        // unapplied work.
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
        // Passed on so the included title binding follows the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 is the only local field, the included title binding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.garvovel.photoenhancer.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.garvovel.photoenhancer.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // fieldId 0 is the only case handled: it sets flag 0x1 and reports that a rebind is
        // needed, while any other field id returns false.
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
            // The flags are cleared first, and then the included binding's pending work runs,
            // because this binding sets no views of its own.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
