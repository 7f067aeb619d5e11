// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (not served by any registry), written from its callers:
// the options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
