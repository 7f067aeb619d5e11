/*
 * A bottom popup with one start button: tapping it calls singleClick on the supplied callback and
 * then dismisses. The layout comes from popup_animate_one, and no other state is kept.
 */
package com.garvovel.photoenhancer.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.interfaces.SingleClickInterfaces;

// 照片活化广告弹窗
public class AnimateOnePopup extends BottomPopupView {
    public SingleClickInterfaces singleClickInterfaces;

    public AnimateOnePopup(@NonNull Context context, SingleClickInterfaces singleClickInterfaces) {
        super(context);
        this.singleClickInterfaces = singleClickInterfaces;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_animate_one;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initClick();
    }


    /**
     * Wired in onCreate because the button exists only after the layout is inflated.
     */
    private void initClick() {
        findViewById(R.id.tv_start).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                singleClickInterfaces.singleClick();
                dismiss();
            }
        });
    }

}
