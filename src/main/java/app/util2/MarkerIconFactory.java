package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;

/**
 * Creates {@link BitmapDescriptor} icons from drawable resources.
 */
public final class MarkerIconFactory {

    /**
     * Shared instance; the factory holds no state, so one instance serves all callers.
     */
    public static final MarkerIconFactory INSTANCE = new MarkerIconFactory();

    private MarkerIconFactory() {
        // Singleton
    }

    /**
     * Converts a vector or raster drawable resource into a {@link BitmapDescriptor}
     * suitable for use as a Huawei map marker icon.
     *
     * @param context     used to resolve the drawable
     * @param resourceId  drawable resource id
     * @return a {@link BitmapDescriptor} ready for {@code MarkerOptions.icon}
     */
    public static BitmapDescriptor createBitmapDescriptor(Context context, int resourceId) {
        // The resource must resolve to a drawable with a positive intrinsic size. Color drawables
        // report -1, which makes createBitmap throw.
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);

        // Bounds must be set before draw. A fresh drawable has empty bounds and would paint
        // nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
