/*
 * Converts dp to pixels. Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 10 dp at density 2.0 gives 20
 * px.
 */
package pool;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DimensionUtils {

    public static float dpToPx(float dp, DisplayMetrics dm) {
        return TypedValue.applyDimension(1, dp, dm);
    }
}
