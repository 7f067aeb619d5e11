/*
 * Concrete binding for activity_bn_cancel_white that routes two clicks to the click handler. The
 * constructor finds 23 views, creates two OnClickListener stubs with source ids 1 and 2, and calls
 * invalidateAll. The next executeBindings sees flag 0x2 and attaches those stubs to ivBack and
 * tvSubmit. A click reaches _internalCallbackOnClick, which reads mClick at that moment and calls
 * toBack or toNext on it. Because of this, a handler set after the listeners are attached still
 * takes effect without re-wiring them.
 */
package com.garvovel.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.BR;
import com.garvovel.google.R;
import com.garvovel.google.generated.callback.OnClickListener;
import com.garvovel.google.ui.BnCancelWhiteActivity;

public class ActivityBnCancelWhiteBindingImpl extends ActivityBnCancelWhiteBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the listed ids take slots 3 to 22. Slots 1 and 2 are not in this
        // map; the constructor reads ivBack and tvSubmit from them.
        sViewsWithIds = new SparseIntArray();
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
    public final LinearLayout mboundView0;
    /**
     * Fires with source id 1, the back case in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback19;
    /**
     * Fires with source id 2, the submit case in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback20;

    public ActivityBnCancelWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBnCancelWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot map. For example, slot 20 is the checkbox and slot 2 is
        // tvSubmit, so a changed slot number would throw ClassCastException or wire the wrong
        // view.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[20]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tags of the three views the constructor reads from slots 0, 1 and 2.
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the listener-wiring flag, so the first pass attaches the
                // listeners.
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
        // setVariable(BR.click, handler) stores the handler and returns true. Any other id stores
        // nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((BnCancelWhiteActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable BnCancelWhiteActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Uses OR so that a pending 0x2 from invalidateAll is kept and not overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules a pass, but that pass only acts on 0x2, since the listeners read mClick at
        // click time.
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
            // Reads and clears the flags in one locked step, so flags set during the pass wait for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Traced: after construction the flags are 0x2, so the listeners are attached. If only
        // setClick runs later, the flags are 0x1, this test fails, and the listeners already on
        // the views stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback19);
            this.tvSubmit.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BnCancelWhiteActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // With no handler set, a tap on ivBack does nothing.
                    click.toBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BnCancelWhiteActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // With no handler set, a tap on tvSubmit does nothing.
                    click.toNext();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
