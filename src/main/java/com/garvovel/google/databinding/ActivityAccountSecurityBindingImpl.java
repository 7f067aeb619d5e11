/*
 * Connects the account security layout to a ProxyClick handler. Construction finds the root and
 * five views, creates two click listeners with source ids 1 and 2, and calls invalidateAll; the
 * pass that follows attaches them to ivBack and the round layout in slot 2. A click lands in
 * _internalCallbackOnClick, which calls toBack for id 1 and toDelete for id 2 on the handler
 * stored at that moment. setClick stores the handler, sets dirty flag 0x1 and notifies BR.click
 * observers.
 */
package com.garvovel.google.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.google.BR;
import com.garvovel.google.R;
import com.garvovel.google.generated.callback.OnClickListener;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding implements com.garvovel.google.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1, 2 are bound views located by their binding_N tag, so they have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the three ids here take slots 3 to 5.
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv1, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Has no id, so this field is the only handle on it; it is the view wired to toDelete.
     */
    @NonNull
    public final com.flyco.roundview.RoundRelativeLayout mboundView2;
    // listeners
    public final View.OnClickListener mCallback17;
    /**
     * Built with source id 2, which selects the toDelete case; mCallback17 carries id 1 for
     * toBack.
     */
    public final View.OnClickListener mCallback18;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, two tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBack is slot 1, rlTitle slot 3, tv1 slot 5 and tvTitle slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // ivBack and mboundView2 were found by their binding tags; clearing them hands the tags
        // back to app code.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x2 so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and drops any pending 0x1; only 0x2 drives the listener branch in
                // executeBindings.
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
        // Any other id returns false, telling the caller this layout declares no such variable.
        if (BR.click == variableId) {
            setClick((com.garvovel.google.ui.AccountSecurityActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garvovel.google.ui.AccountSecurityActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click flag so hasPendingBindings is true until the next pass; that pass
            // acts on 0x2 only, so the listeners already attached stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setClick that runs during the pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on passes where 0x2 (set by invalidateAll) is set; they read mClick at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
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
        // Read once so the null check and the call see the same handler even if setClick runs
        // meanwhile.
        com.garvovel.google.ui.AccountSecurityActivity.ProxyClick click = mClick;
        if (click != null) {
            // With no handler set, or a source id other than 1 or 2, the click does nothing.
            switch(sourceId) {
                case 1: {
                    click.toBack();
                    break;
                }
                case 2: {
                    click.toDelete();
                    break;
                }
            }
        }
    }
}
