/*
 * Connects the activity_custom_feedback views to typed fields, with the included top bar as its
 * only tracked part. The static tables give each view a slot, and mapBindings fills an array of
 * twelve slots that the private constructor casts and hands to the base class. State lives in
 * mDirtyFlags: bit 0 marks a change in the included binding, and bit 1 marks a full refresh. The
 * included binding is linked before invalidateAll runs.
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
 * Binding for activity_custom_feedback with no layout variables. Only the included top bar takes part in change tracking.
 */
public class ActivityCustomFeedbackBindingImpl extends ActivityCustomFeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 is the included bar, and 2 to 11 are the
        // id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) includes include_custom_top_layout, and that binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_custom_top_layout"},
            new int[] {1},
            new int[] {R.layout.include_custom_top_layout});
        // Slot numbers must match the constructor's casts. For example, R.id.edt_content maps to
        // slot 4, which is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wentimiaoshu, 2);
        sViewsWithIds.put(R.id.rl_round1, 3);
        sViewsWithIds.put(R.id.edt_content, 4);
        sViewsWithIds.put(R.id.tv_lianxifangshi, 5);
        sViewsWithIds.put(R.id.rl_round2, 6);
        sViewsWithIds.put(R.id.edt_phone, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
    }

    public ActivityCustomFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only field 0, the included binding, is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Links the included binding to this one before the first invalidateAll, so later
        // refreshes reach it.
        setContainedBinding(this.included);
        this.llAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the full-refresh mark. Bit 0 is set only by
                // onChangeIncluded.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated too, so a full refresh also covers its views.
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
        // Pending bindings in the included bar count as pending here, even when this binding's
        // flags are zero.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as the outer one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding Included, int fieldId) {
        switch (fieldId) {
            // BR._all is the only field id; it sets bit 0 and returns true. Any other id returns
            // false.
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
            // The layout has no expressions, so the only work is clearing the flags and running
            // the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
