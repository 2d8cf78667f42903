/*
 * Exposes four integer constants, each set once in a static initializer when the class is first
 * loaded.
 */
package app.resources2;

// Raw Android resource ids
public abstract class ResourceIds {

    public static final int firstResId;
    public static final int secondResId;
    public static final int thirdResId;
    public static final int fourthResId;

    static {
        // Each blank final field must be assigned exactly once in this block, or the class fails
        // to compile.
        firstResId = 2132017373;
        secondResId = 2132017817;
        thirdResId = 2132017829;
        fourthResId = 2132017830;
    }

}
