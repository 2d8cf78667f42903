/*
 * Watches touch events for a double tap through an Android GestureDetector. When one is
 * recognized, its coordinates are stored in tapX and tapY and state is set to 1. The short
 * constructor fills in a default touch slop and margin through a bitmask before reaching the main
 * constructor. The static setters let other code write the private state and tap fields directly.
 */
package app.gesture;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class DoubleTapDetector {

    public static final Companion companion = new Companion(null);

    private final Context context;
    private final int margin;
    private final DoubleTapListener listener;
    private final int touchSlop;
    private GestureDetector detector;
    private int state;
    private boolean enabled;
    private boolean tracking;
    private float tapX;
    private float tapY;

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface DoubleTapListener {

    }

    /**
     * Passes mask 6 (bits 2 and 4), so the zero touch slop and margin given here are replaced by
     * their defaults.
     */
    public DoubleTapDetector(Context context, DoubleTapListener listener) {
        this(context, 0, 0, listener, 6, null);
    }

    /**
     * Bit 2 selects twice the device's scaled touch slop and bit 4 selects a zero margin; for
     * example, with mask 6 and a scaled slop of 8 pixels, touchSlop becomes 16. Context and
     * listener are always passed through.
     */
    public /* synthetic */ DoubleTapDetector(Context context, int touchSlop, int margin, DoubleTapListener listener, int mask, DefaultConstructorMarker marker) {
        this(
                context,
                (mask & 2) != 0 ? ViewConfiguration.get(context).getScaledTouchSlop() * 2 : touchSlop,
                (mask & 4) != 0 ? 0 : margin,
                listener);
    }

    /**
     * The enabled and tracking flags start true, and state stays 0 until a double tap is seen.
     */
    public DoubleTapDetector(Context context, int touchSlop, int margin, DoubleTapListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.touchSlop = touchSlop;
        this.margin = margin;
        this.listener = listener;
        this.enabled = true;
        this.tracking = true;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                tapX = e.getX();
                tapY = e.getY();
                state = 1;
                return true;
            }

        });
    }

    /**
     * These setters write private fields with no checks, so callers must keep state and the tap
     * coordinates consistent themselves.
     */
    public static final /* synthetic */ void setState(DoubleTapDetector detector, int state) {
        detector.state = state;
    }

    public static final /* synthetic */ void setTapX(DoubleTapDetector detector, float x) {
        detector.tapX = x;
    }

    public static final /* synthetic */ void setTapY(DoubleTapDetector detector, float y) {
        detector.tapY = y;
    }
}
