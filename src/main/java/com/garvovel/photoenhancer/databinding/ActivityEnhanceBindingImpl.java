/*
 * Concrete binding for the enhance screen, whose root is a LinearLayout and which includes the
 * title layout. The static tables let mapBindings fill 7 slots: the root in 0, the include in 1,
 * and the image, radio group, two radio buttons and start text in 2 to 6. The constructor passes
 * these on and links the include as a child. After that, every invalidate, pending check,
 * lifecycle owner change and execute call acts on this binding's flags and then on includeTitle.
 */
package com.garvovel.photoenhancer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.photoenhancer.R;

public class ActivityEnhanceBindingImpl extends ActivityEnhanceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table size of 7 matches the count given to mapBindings, so the two must
        // change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under view index 0, the root, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Ids map to slots 2 through 6; slot 1 is kept for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.rgp_color, 3);
        sViewsWithIds.put(R.id.radio_no_color, 4);
        sViewsWithIds.put(R.id.radio_color, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityEnhanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnhanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, so radioColor takes slot 5 before
        // radioNoColor takes slot 4. The 1 is the one observed field, includeTitle.
        super(bindingComponent, root, 1
            , (IncludeTitleBinding) bindings[1]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[3]
            , (TextView) bindings[6]
            );
        // Linking the child lets its rebind requests go through this binding rather than being
        // scheduled alone.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 in place of the all-ones initializer and invalidates the
        // title, so the first frame binds both layouts.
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
        // This returns true while the title has work left, even when this binding's flags are
        // already 0.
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
        // Forwarding the owner keeps the included layout's observers on the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so every other id falls through to
                // false.
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A title change with field id 0 turns flags of 0 into 0x1, and the method
                        // returns true to ask for a rebind.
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
        // The flags are cleared first and then the title binding runs, so both layouts are up to
        // date when this returns.
        executeBindingsOn(includeTitle);
    }
    // dirty flag: bit 0 is includeTitle, bit 1 forces a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
