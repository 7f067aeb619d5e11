/*
 * Concrete binding for activity_text_to_image, a layout that declares no variables or binding
 * expressions. A static table gives each id'd view a fixed slot number, and mapBindings walks the
 * root view and fills an array by those slots. The private constructor then casts the slots into
 * the base class fields. Bit 0 of mDirtyFlags is the only flag used and marks that a binding pass
 * is pending; executeBindings only clears it, because there is nothing to evaluate.
 */
package com.garvovel.photoenhancer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;

public class ActivityTextToImageBindingImpl extends ActivityTextToImageBinding  {

    /**
     * A null include table means mapBindings has no nested layout bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 30 and slot 0 is left for the root view. The constructor reads the
        // array by these same numbers, so renumbering an entry means changing its cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rl_edit, 3);
        sViewsWithIds.put(R.id.edt_inspiration, 4);
        sViewsWithIds.put(R.id.tv_edit_num, 5);
        sViewsWithIds.put(R.id.rl_surprise_me, 6);
        sViewsWithIds.put(R.id.ll_style, 7);
        sViewsWithIds.put(R.id.tv_style_all, 8);
        sViewsWithIds.put(R.id.rv_style, 9);
        sViewsWithIds.put(R.id.ll_expand, 10);
        sViewsWithIds.put(R.id.rl_bili1, 11);
        sViewsWithIds.put(R.id.iv_bili1, 12);
        sViewsWithIds.put(R.id.tv_bili1, 13);
        sViewsWithIds.put(R.id.iv_jiantou, 14);
        sViewsWithIds.put(R.id.rl_bili2, 15);
        sViewsWithIds.put(R.id.iv_bili2, 16);
        sViewsWithIds.put(R.id.tv_bili2, 17);
        sViewsWithIds.put(R.id.rl_bili3, 18);
        sViewsWithIds.put(R.id.iv_bili3, 19);
        sViewsWithIds.put(R.id.tv_bili3, 20);
        sViewsWithIds.put(R.id.tv2, 21);
        sViewsWithIds.put(R.id.rl_sel_photo, 22);
        sViewsWithIds.put(R.id.iv2, 23);
        sViewsWithIds.put(R.id.rl_photo_info, 24);
        sViewsWithIds.put(R.id.iv_photo, 25);
        sViewsWithIds.put(R.id.tv3, 26);
        sViewsWithIds.put(R.id.seekbar, 27);
        sViewsWithIds.put(R.id.tv_seek_num, 28);
        sViewsWithIds.put(R.id.iv_pic_del, 29);
        sViewsWithIds.put(R.id.tv_generate, 30);
    }
    /**
     * The root RelativeLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityTextToImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 31 covers the root in slot 0 plus the thirty id'd views, and it must
        // exceed the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityTextToImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example, the
        // first argument is bindings[4] because the table put edt_inspiration at 4, and
        // edtInspiration is the first base parameter.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (com.garvovel.photoenhancer.view.ExpandLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.flyco.roundview.RoundLinearLayout) bindings[11]
            , (com.flyco.roundview.RoundLinearLayout) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[22]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's plain tag, then calling setRootTag, leaves this binding stored on
        // the root. DataBindingUtil.getBinding on that view can then find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag listed in the mapping below; setting it marks a pending
                // pass.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the method reports true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
