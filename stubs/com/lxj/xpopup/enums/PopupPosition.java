// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (not served by any registry), written from its callers:
// where an attached popup opens relative to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
