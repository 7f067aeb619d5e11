/*
 * Animates its own layout height between 0 and its measured content height. When opening, toggle
 * measures the content height first, shows the view at 0 and grows it. When closing, it shrinks
 * the view from its current height and then hides it. Only one animator runs at a time, and a
 * toggle during an animation reverses from wherever the height stands.
 */
package com.garvovel.photoenhancer.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A list that folds away: it starts closed (not shown) and toggle() opens or closes it with a
 * short height animation. isOpen tells the state after the last toggle.
 */
public class ExpandLinearLayout extends LinearLayout {

    private static final long DURATION = 200;

    public boolean isOpen = false;

    private ValueAnimator animator;

    public ExpandLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public ExpandLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Starting GONE matches isOpen being false.
        setVisibility(GONE);
    }

    public void toggle() {
        if (animator != null) {
            // A cancelled animator still calls onAnimationEnd. Its listener flags the cancel, so
            // the old run neither hides the view nor resets it to wrap_content.
            animator.cancel();
        }
        isOpen = !isOpen;
        int from;
        int to;
        if (isOpen) {
            // The width is bounded by the parent so wrapping text measures its real height. An
            // unmeasured parent (width 0) falls back to unspecified.
            int parentWidth = getParent() instanceof View ? ((View) getParent()).getWidth() : 0;
            int widthSpec = parentWidth > 0
                    ? MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            from = 0;
            to = getMeasuredHeight();
            // The height is set to 0 before the view becomes visible so it does not flash at full
            // size for a frame.
            setHeight(0);
            setVisibility(VISIBLE);
        } else {
            // A close during an opening animation starts from the partial height reached so far.
            from = getHeight();
            to = 0;
        }
        // The direction is captured now because a later toggle flips isOpen before this run's end
        // listener fires.
        final boolean opening = isOpen;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                setHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (opening) {
                    // Back to wrap_content so later changes of the content are followed.
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    setVisibility(GONE);
                }
            }
        });
        animator.start();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params (not yet attached to a parent), the height change is skipped.
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }
}
