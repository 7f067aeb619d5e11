// Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (not served by any registry), written from its
// callers: a drop-down attached to the builder's atView. With PopupPosition.Top it covers the window above the
// anchor and its content sits against the anchor's top edge; otherwise it covers the window below the anchor
// with its content hanging from the anchor's bottom edge. Only that part of the window is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    private boolean opensUp() {
        return popupInfo != null && popupInfo.popupPosition == PopupPosition.Top;
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, opensUp() ? Gravity.BOTTOM : Gravity.TOP);
    }

    @Override
    protected FrameLayout.LayoutParams getWindowLayoutParams(ViewGroup decorView) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP);
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return lp;
        }
        int[] anchorLoc = new int[2];
        int[] decorLoc = new int[2];
        anchor.getLocationInWindow(anchorLoc);
        decorView.getLocationInWindow(decorLoc);
        int anchorTop = anchorLoc[1] - decorLoc[1];
        if (opensUp()) {
            lp.height = Math.max(anchorTop, 0);
        } else {
            lp.topMargin = anchorTop + anchor.getHeight();
        }
        return lp;
    }
}
