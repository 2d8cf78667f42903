/*
 * Gesture callbacks for RecyclerItemTouchListener's detector. A single tap is reported as handled,
 * which lets the touch listener fire its click. A long press looks up the child view under the
 * press and forwards it, with its adapter position, to the listener's onItemLongClick when a
 * listener exists.
 */
package com.dorvoria.mobilebanking.custom;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureClickListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerView recyclerView;
    final RecyclerItemTouchListener touchListener;

    GestureClickListener(RecyclerView recyclerView, RecyclerItemTouchListener touchListener) {
        this.recyclerView  = recyclerView;
        this.touchListener = touchListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && RecyclerItemTouchListener.getListener( touchListener) != null) {
            RecyclerItemTouchListener.getListener( touchListener).onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
        }

    }
}
