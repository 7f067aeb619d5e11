// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback (not served by any registry), written from its
// callers: the life-cycle events a BasePopupView reports.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** The popup's layout was inflated and its onCreate() ran (once per popup). */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** Return true to consume the back key; false lets the popup dismiss itself. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrDown);

    void onClickOutside(BasePopupView popupView);
}
