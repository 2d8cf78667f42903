/*
 * Holds one drawable resource id as a constant set in a static initializer.
 */
package app.ids;

public abstract class DrawableIds {
    public static final int DRAWABLE_ID;

    static {
        DRAWABLE_ID = 2131165319;
    }
}
