/*
 * A clickable span that draws its text in a fixed colour with no underline and no shadow; its
 * click handler does nothing.
 */
package com.garvovel.photoenhancer.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextClickAble extends ClickableSpan {



    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#2B5BE8"));
        ds.setUnderlineText(false); //去除下划线
        ds.clearShadowLayer();
    }
}
