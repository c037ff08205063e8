/*
 * Turns single taps on RecyclerView rows into onItemClick calls carrying the tapped row's view and
 * adapter position. onInterceptTouchEvent feeds touches that land on a row to a GestureDetector;
 * when its onSingleTapUp reports a tap, the listener is called and the event is claimed. Long
 * presses and other gestures produce no callback.
 */
package com.miritro.fpo.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    GestureDetector gestureDetector;

    public RecyclerItemClickListener(final Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true marks the event that ends a tap, which is the only signal
                // onInterceptTouchEvent acts on.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null) {
                    // Long presses are not reported to the listener
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // Short-circuiting means the detector only sees events that land on a row while a listener
        // is set, so a gesture beginning in empty space is not tracked.
        if (childView != null && mListener != null && gestureDetector.onTouchEvent(e)) {
            // The position is RecyclerView.NO_POSITION (-1) when the row has no current adapter
            // position, such as during a pending layout change.
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView));

            // Claiming the event takes the touch stream away from the row's own views.
            return true;
        }

        return false;
    }

    /**
     * Claimed events come here and are ignored, so a tap produces just the one callback.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
