/*
 * Makes a ViewPager as tall as its tallest child: after a normal measure pass it remeasures each
 * child at the padded width with no height limit, then measures the pager again with the largest
 * child height as an exact spec.
 */
package com.dorvoria.mobilebanking.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {
    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Child width excludes horizontal padding and is clamped at zero; for example a 400 px
        // spec with 16 px padding on each side gives 368.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.getMode(widthMeasureSpec));

        // Size the pager to the tallest child.
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A height spec of 0 is UNSPECIFIED mode, so each child reports its natural height.
            child.measure(widthMeasureSpec2, 0);

            int ch = child.getMeasuredHeight();
            if (ch > h) {
                h = ch;
            }
        }

        // With no children, or only zero-height ones, the caller's height spec is kept.
        if (h != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
