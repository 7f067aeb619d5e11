package com.garvovel.photoenhancer.common;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.garvovel.photoenhancer.interfaces.SingleClickInterfaces;
import com.garvovel.photoenhancer.ui.activity.AlbumActivity;
import com.garvovel.photoenhancer.utils.SPUtils;
import com.garvovel.photoenhancer.view.popup.AnimateFirstGuidePopup;
import com.garvovel.photoenhancer.view.popup.AnimateOnePopup;
import com.garvovel.photoenhancer.view.popup.EnhanceFirstGuidePopup;
import com.garvovel.photoenhancer.view.popup.PhotoExampleOnePopup;

/**
 * Entries of the two album-based features from the home and gallery screens. Each shows its
 * feature's guide sheet; "Start" there leads, through the sheet of photo examples, to the album
 * (type 0 enhance, type 1 animate).
 */
public class FunctionJumpUtils {

    /**
     * Enhance (照片修复). The guide offers "Start" while the free first enhance is unused (or to
     * VIPs) and "Unlock All Feature" otherwise. The photo examples are shown until the user has
     * confirmed them once (ZPFX_GOT_IT, stored by PhotoExampleOnePopup).
     */
    public static void zpfxJump(Context context) {
        // The guide reads ZPFX_FREE_TIME: it mirrors the free first use of enhance.
        SPUtils.getInstance().put("ZPFX_FREE_TIME", SPUtils.getInstance().getBoolean("FREE_ENHANCE", true));
        showPopup(context, new EnhanceFirstGuidePopup(context, new SingleClickInterfaces() {
            @Override
            public void singleClick() {
                if (SPUtils.getInstance().getBoolean("ZPFX_GOT_IT", false)) {
                    AlbumActivity.actionStart(context, 0);
                } else {
                    showPopup(context, new PhotoExampleOnePopup(context, new SingleClickInterfaces() {
                        @Override
                        public void singleClick() {
                            AlbumActivity.actionStart(context, 0);
                        }
                    }));
                }
            }
        }));
    }

    /**
     * Animate (活照片): the guide with its sample clip, then the photo examples, then the album.
     */
    public static void hzpJump(Context context) {
        showPopup(context, new AnimateFirstGuidePopup(context, new SingleClickInterfaces() {
            @Override
            public void singleClick() {
                showPopup(context, new AnimateOnePopup(context, new SingleClickInterfaces() {
                    @Override
                    public void singleClick() {
                        AlbumActivity.actionStart(context, 1);
                    }
                }));
            }
        }));
    }

    private static void showPopup(Context context, com.lxj.xpopup.core.BasePopupView popupView) {
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show();
    }
}
