// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (not served by any registry), written from its callers.
// The popup is a full-window overlay added to the activity's decor view: an optional dim background, and a
// container holding the subclass's getImplLayoutId() layout, placed by the subclass (bottom sheet, below an
// anchor, ...). show()/dismiss() add and remove it and report to the XPopupCallback; a tap on the background
// (outside the container) or the back key dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    /** Shadow colour behind the popup when hasShadowBg is on. */
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private FrameLayout implContainer;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The subclass's content layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content layout is inflated into the popup. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Where the content container sits inside the overlay; centred by default. */
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Where the overlay sits in the decor view; the whole window by default. */
    protected FrameLayout.LayoutParams getWindowLayoutParams(ViewGroup decorView) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return showing;
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    private void create() {
        implContainer = new FrameLayout(getContext());
        // The container takes its own taps, so only taps on the background count as outside.
        implContainer.setClickable(true);
        addView(implContainer, getImplLayoutParams());
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), implContainer, true);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback() != null) {
                    callback().onClickOutside(BasePopupView.this);
                }
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    boolean consumed = callback() != null && callback().onBackPressed(BasePopupView.this);
                    if (!consumed && popupInfo.isDismissOnBackPressed) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        created = true;
        onCreate();
        if (callback() != null) {
            callback().onCreated(this);
        }
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            create();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        if (callback() != null) {
            callback().beforeShow(this);
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, getWindowLayoutParams(decorView));
        showing = true;
        requestFocus();
        onShow();
        if (callback() != null) {
            callback().onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (callback() != null) {
            callback().beforeDismiss(this);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        showing = false;
        onDismiss();
        if (callback() != null) {
            callback().onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            // Dropped content is rebuilt (and onCreate run again) if the popup is shown once more.
            removeAllViews();
            implContainer = null;
            created = false;
        }
    }
}
