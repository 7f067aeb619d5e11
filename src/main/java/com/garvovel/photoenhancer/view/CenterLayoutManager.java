/*
 * Centres the target item of a smooth scroll in a linear list. The four-argument scroll stores the
 * previous and target positions in static fields. The scroller reads these to shorten the time per
 * pixel as the jump grows, so it must be given both positions before it starts.
 */
package com.garvovel.photoenhancer.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear twin of CenterGridManager: smooth scrolls centre the target item, faster for longer
 * jumps.
 */
public class CenterLayoutManager extends LinearLayoutManager {
    /**
     * These static fields are shared by every instance. The three-argument scroll reuses whatever
     * the last four-argument call stored.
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
            // Returns the offset between the box centre and the view centre. For a box from 0 to
            // 1000 (centre 500) and a view from 100 to 300 (centre 200), it gives +300.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // max(1) keeps a zero jump from dividing by zero. At 440 dpi, a 4-item jump takes
            // 400/4/440 ≈ 0.23 ms per px, a quarter of a 1-item jump.
            int distance = Math.max(1, Math.abs(targetPosition - lastPosition));
            return duration / distance / displayMetrics.densityDpi;
        }
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int lastPosition, int position) {
        // The positions are set before the scroll starts because the speed is computed while the
        // scroll runs.
        CenterLayoutManager.lastPosition = lastPosition;
        CenterLayoutManager.targetPosition = position;
        smoothScrollToPosition(recyclerView, state, position);
    }
}
