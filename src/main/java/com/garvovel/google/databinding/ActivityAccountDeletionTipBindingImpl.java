/*
 * Concrete binding for activity_account_deletion_tip that sets click listeners on the back icon
 * and the two round text buttons, forwarding each click to the current ProxyClick. The constructor
 * resolves every view into an 8-slot array, creates three listeners numbered 1 to 3 and calls
 * invalidateAll, so the first executeBindings pass attaches them. Those numbers return in
 * _internalCallbackOnClick, which reads mClick only when a click happens. Changing the variable
 * therefore needs no listener rebinding.
 */
package com.garvovel.google.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.BR;
import com.garvovel.google.R;

public class ActivityAccountDeletionTipBindingImpl extends ActivityAccountDeletionTipBinding implements com.garvovel.google.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 7; slots 0 to 3 hold
        // the root and the three views that get listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.security_3, 6);
        sViewsWithIds.put(R.id.security_4, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.flyco.roundview.RoundTextView mboundView2;
    @NonNull
    public final com.flyco.roundview.RoundTextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback14;
    public final android.view.View.OnClickListener mCallback15;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ActivityAccountDeletionTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array that mapBindings fills from view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDeletionTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the tagged views now that they are held in fields.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.garvovel.google.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.garvovel.google.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.garvovel.google.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setClick alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable other than click, so the caller knows it was not
        // accepted.
        if (BR.click == variableId) {
            setClick((com.garvovel.google.ui.AccountDeletionTipActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garvovel.google.ui.AccountDeletionTipActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is cleared by executeBindings without further work, since the listeners
            // already read mClick when clicked.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation; after setClick alone (flags 0x1) this
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null click makes the tap do nothing. Example: tapping mboundView3 carries sourceId 3
        // and calls toCancel.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        com.garvovel.google.ui.AccountDeletionTipActivity.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.toBack();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        com.garvovel.google.ui.AccountDeletionTipActivity.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.toNext();
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        com.garvovel.google.ui.AccountDeletionTipActivity.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.toCancel();
        }
        break;
        }
        }
    }
}
