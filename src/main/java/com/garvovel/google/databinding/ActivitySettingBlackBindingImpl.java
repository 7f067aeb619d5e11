/*
 * Wires the four clickable views of activity_setting_black to the click handler. The constructor
 * maps seven views into slots and builds four listeners, each given this object and a source id
 * from 1 to 4. invalidateAll then schedules a bind, in which executeBindings installs the
 * listeners on the back image and the three RoundRelativeLayout rows. _internalCallbackOnClick
 * dispatches on those ids: it reads mClick at click time and calls toBack, toPermission_Manager,
 * toAccount_Security or toRestore. Because mClick is read on each click, replacing the handler
 * never requires the listeners to be installed again.
 */
package com.garvovel.google.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvovel.google.BR;
import com.garvovel.google.R;

public class ActivitySettingBlackBindingImpl extends ActivitySettingBlackBinding implements com.garvovel.google.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title bar and title text are found by id, in slots 5 and 6. Slot 0 is the root,
        // and slots 1 to 4 hold the back image and the three rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.flyco.roundview.RoundRelativeLayout mboundView2;
    @NonNull
    public final com.flyco.roundview.RoundRelativeLayout mboundView3;
    @NonNull
    public final com.flyco.roundview.RoundRelativeLayout mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public ActivitySettingBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The views in slots 0 to 4 have their tags cleared after lookup; the id-mapped title bar
        // and title text in slots 5 and 6 are left as they are.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.garvovel.google.generated.callback.OnClickListener(this, 2);
        // Together with the line above, these build one listener per source id. Id 1 goes on
        // ivBack and calls toBack, 2 on mboundView2 (toPermission_Manager), 3 on mboundView3
        // (toAccount_Security) and 4 on mboundView4 (toRestore). The field numbers 6 to 9 do not
        // follow the ids, so go by the second argument.
        mCallback8 = new com.garvovel.google.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.garvovel.google.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.garvovel.google.generated.callback.OnClickListener(this, 4);
        // Field initialisers set mDirtyFlags to all ones; this replaces it with 0x2, so the first
        // executeBindings installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that makes executeBindings install the listeners.
                // Assigning it replaces any pending 0x1, which a full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings consumes the 0x2 set in the constructor, and
            // again after each setClick or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. The cast throws ClassCastException for a value that is not a
        // ProxyClick, while null passes through to setClick. Any other id changes nothing and
        // returns false.
        if (BR.click == variableId) {
            setClick((com.garvovel.google.ui.SettingActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.garvovel.google.ui.SettingActivity.ProxyClick Click) {
        // The handler is stored first, and the listeners read mClick on every click, so the new
        // handler is used without reinstalling anything.
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set. Example: with flags at 0, setClick makes them 0x1;
            // executeBindings then finds 0x1 & 0x2 equal to 0, skips the listener block and leaves
            // the flags at 0.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the click property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setClick or invalidateAll
            // arriving during the view work below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are installed only when the full-rebind bit 0x2 is present, which the
        // constructor and invalidateAll set; a click change alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 4 match the listeners built in the constructor; any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.garvovel.google.ui.SettingActivity.ProxyClick click = mClick;



                // The click local holds one read of mClick, so the null test and the call below
                // use the same reference even if setClick runs in between.
                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, a tap on the back image is ignored.
                if (clickJavaLangObjectNull) {




                    click.toBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.garvovel.google.ui.SettingActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached through the listener with source id 2, installed on mboundView2.
                    click.toPermission_Manager();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.garvovel.google.ui.SettingActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached through the listener with source id 3, installed on mboundView3.
                    click.toAccount_Security();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.garvovel.google.ui.SettingActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached through the listener with source id 4, installed on mboundView4.
                    click.toRestore();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable field is registered and
        // this always reports no change.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
