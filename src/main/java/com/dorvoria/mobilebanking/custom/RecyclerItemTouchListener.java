/*
 * Turns taps and long presses on RecyclerView rows into OnItemClickListener calls without
 * consuming the touch stream. Each intercepted event goes to a GestureDetector paired with
 * GestureClickListener. A tap that the detector reports triggers onItemClick here, while
 * GestureClickListener forwards long presses itself.
 */
package com.dorvoria.mobilebanking.custom;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureClickListener(recyclerView, this));
    }

    public static final RecyclerItemTouchListener.OnItemClickListener getListener(RecyclerItemTouchListener $this) {
        return $this.listener;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // Order matters: the detector only sees events that land on a child while a listener
        // exists, and it returns true for a completed single tap. False is always returned, so the
        // RecyclerView keeps scrolling normally.
        if (childView != null && this.listener != null && this.gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
        }

        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
