/*
 * Builds the concrete binding for the main screen. It turns the inflated tree into an array of
 * views, hands them to the ActivityMainBinding constructor, then schedules one initial rebind.
 * With a slot count of 13, mapBindings walks the root and fills an array where slot 0 is the root
 * and slots 1 to 12 follow the numbers in sViewsWithIds. Pending work lives in mDirtyFlags under
 * the instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it. The flag starts with all 64 bits set, and the constructor's invalidateAll replaces that with
 * 0x1.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;

/**
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the view's slot in the array from mapBindings. The private constructor
        // reads the same numbers, so changing one here means changing the matching cast too.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.ll_enhance, 3);
        sViewsWithIds.put(R.id.iv_enhance_icon, 4);
        sViewsWithIds.put(R.id.iv_enhance_txt, 5);
        sViewsWithIds.put(R.id.ll_gallery, 6);
        sViewsWithIds.put(R.id.iv_gallery_icon, 7);
        sViewsWithIds.put(R.id.iv_gallery_txt, 8);
        sViewsWithIds.put(R.id.rl_sel_bottom, 9);
        sViewsWithIds.put(R.id.tv_sel_position, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.iv_del, 12);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the highest slot used: 13 is one root slot plus the twelve ids
        // above, which occupy slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no local fields are observed, which matches
        // onFieldChange always returning false. The casts follow the parent constructor's
        // parameter order, not slot order, so slot 12 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.garvovel.photoenhancer.view.CustomViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag was only needed while mapBindings located views. It is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the next pending-binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id even though nothing is stored, so a caller always
            // sees success.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
