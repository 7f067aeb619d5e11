/*
 * A bottom popup with one start button: a tap stores true under the ZPFX_GOT_IT preference key,
 * calls singleClick and dismisses. The flag is written before the callback runs, so any code
 * reached from the callback already sees it set.
 */
package com.garvovel.photoenhancer.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.interfaces.SingleClickInterfaces;
import com.garvovel.photoenhancer.utils.SPUtils;

public class PhotoExampleOnePopup extends BottomPopupView {

    public SingleClickInterfaces singleClickInterfaces;
    public PhotoExampleOnePopup(@NonNull Context context,SingleClickInterfaces singleClickInterfaces) {
        super(context);
        this.singleClickInterfaces = singleClickInterfaces;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_photo_example_one;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initClick();
    }

    private void initClick() {
        findViewById(R.id.tv_start).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Put here so the flag is written only on an explicit tap, not when the popup is
                // dismissed in some other way.
                SPUtils.getInstance().put("ZPFX_GOT_IT",true);
                singleClickInterfaces.singleClick();
                dismiss();
            }
        });
    }

}
