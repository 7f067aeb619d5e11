/*
 * Grid layout manager whose smooth scrolls centre the target item and move faster per pixel the
 * more items they jump. The four-argument smoothScrollToPosition stores the start and target
 * positions in static fields, and the scroller reads those fields to set its speed.
 */
package com.garvovel.photoenhancer.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterGridManager extends GridLayoutManager {
    /**
     * Static, so these are shared by every instance and kept between scrolls; the three-argument
     * overload reuses whatever was last stored.
     */
    public static int targetPosition;
    public static int lastPosition;

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public static float duration = 400;

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // Gives the offset that puts the view's centre on the box's centre and ignores
            // snapPreference. A box of 0–1000 and a view of 100–300 give 500 − 200 = 300.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public int calculateTimeForScrolling(int dx) {
            return super.calculateTimeForScrolling(dx);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, shrinking as the jump grows. With duration 400, positions 2
            // to 6 and 400 dpi, this gives 400 / 4 / 400 = 0.25. max(1, …) keeps equal positions
            // from dividing by zero.
            return duration / Math.max(1, Math.abs(targetPosition - lastPosition)) / displayMetrics.densityDpi;
        }
    }

    public CenterGridManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int lastPosition, int position) {
        CenterGridManager.lastPosition = lastPosition;
        CenterGridManager.targetPosition = position;
        smoothScrollToPosition(recyclerView, state, position);
    }
}
