/*
 * Wires the activity_bn_cancel_black views to a BnCancelBlackActivity.ProxyClick handler: the back
 * icon triggers toBack and the submit text triggers toNext. The constructor maps the inflated
 * hierarchy into a 23-slot array and passes typed views to the parent. It then builds two
 * listeners carrying source ids 1 and 2 and calls invalidateAll, so a rebind is scheduled.
 * executeBindings attaches the listeners, and each click is dispatched through
 * _internalCallbackOnClick, which reads the handler current at that moment. Access to mDirtyFlags
 * is synchronized on this.
 */
package com.garvovel.google.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.google.BR;
import com.garvovel.google.R;
import com.garvovel.google.generated.callback.OnClickListener;

public class ActivityBnCancelBlackBindingImpl extends ActivityBnCancelBlackBinding implements com.garvovel.google.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 22 are found by view id; slots 0 to 2 (the root, the back icon and the submit
        // text) have no entry here and are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tip1_1, 5);
        sViewsWithIds.put(R.id.tip_one, 6);
        sViewsWithIds.put(R.id.ll1, 7);
        sViewsWithIds.put(R.id.iv_status_1, 8);
        sViewsWithIds.put(R.id.tv_status_1, 9);
        sViewsWithIds.put(R.id.tip2_1, 10);
        sViewsWithIds.put(R.id.tiptwo, 11);
        sViewsWithIds.put(R.id.ll2, 12);
        sViewsWithIds.put(R.id.iv_status_2, 13);
        sViewsWithIds.put(R.id.tv_status_2, 14);
        sViewsWithIds.put(R.id.tip3_1, 15);
        sViewsWithIds.put(R.id.tipthree, 16);
        sViewsWithIds.put(R.id.ll3, 17);
        sViewsWithIds.put(R.id.iv_status_3, 18);
        sViewsWithIds.put(R.id.tv_status_3, 19);
        sViewsWithIds.put(R.id.checkbox, 20);
        sViewsWithIds.put(R.id.tv_agreeContent, 21);
        sViewsWithIds.put(R.id.tv_agreeContent_url, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback24;

    public ActivityBnCancelBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must exceed the largest slot index, 22, or mapBindings would have no room
        // for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBnCancelBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. For example, slot 20 comes from
        // R.id.checkbox in the table, while slot 2, the submit text, comes from its tag.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tags only on the tag-located views; the id-mapped views are left untouched.
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the only bit executeBindings acts on, so a full
                // rebind reattaches both listeners.
                mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            // A value that is not a ProxyClick makes this cast throw ClassCastException; a null is
            // accepted and detaches the handler from later clicks.
            setClick((com.garvovel.google.ui.BnCancelBlackActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garvovel.google.ui.BnCancelBlackActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only 0x1, which executeBindings ignores; this is enough because the listeners
            // look up mClick at click time rather than holding the old handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then zero, under the lock, so flags set during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback23);
            this.tvSubmit.setOnClickListener(mCallback24);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.garvovel.google.ui.BnCancelBlackActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is copied to a local first, so it cannot change mid-call. With no handler, clicks
        // are ignored, and sourceId values other than 1 and 2 match no case.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    click.toBack();
                    break;
                }
                case 2: {
                    click.toNext();
                    break;
                }
            }
        }
    }
}
