/*
 * An ImageSpan built from a drawable resource that sizes itself from a drawable held by a weak
 * reference and draws its image a little above the line bottom. getSize reuses the cached drawable
 * and copies the paint's font metrics, so the image does not change the line height. draw fetches
 * the drawable through getDrawable on each call instead of the cache.
 */
package com.dorvoria.mobilebanking.custom;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class CachedImageSpan extends ImageSpan {

    private WeakReference drawableRef;

    public CachedImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Reuses the drawable while the weak reference still holds it. On first use, or once it has
     * been collected, it calls getDrawable again and caches the new one.
     */
    private final Drawable loadDrawable() {
        Drawable d = null;
        WeakReference drawableRef1 = this.drawableRef;
        if (drawableRef1 != null) {
            d = (Drawable) drawableRef1.get();
        }

        if (d == null) {
            d = this.getDrawable();
            this.drawableRef = new WeakReference(d);
        }

        Intrinsics.checkNotNull(d);
        return (Drawable)d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable b = this.getDrawable();
        canvas.save();
        // Puts the image's bottom edge half a font descent above the line bottom. For example,
        // bottom 100, bounds bottom 40 and descent 10 give a y offset of 100 - 40 - 5 = 55, so the
        // image ends at 95.
        canvas.translate(x, (float)(bottom - b.getBounds().bottom - paint.getFontMetricsInt().descent / 2));
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable b = this.loadDrawable();
        Rect bounds = b.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        int width;
        // Copying the paint's metrics into fm keeps the line height set by the text, not the
        // image. The width is bounds.right either way, so bounds 0,0,48,48 make the span 48 wide.
        if (fm != null) {
            Paint.FontMetricsInt origMetrics = paint.getFontMetricsInt();
            fm.ascent = origMetrics.ascent;
            fm.descent = origMetrics.descent;
            fm.top = origMetrics.top;
            fm.bottom = origMetrics.bottom;
            width = bounds.right;
        } else {
            width = bounds.right;
        }

        return width;
    }
}
