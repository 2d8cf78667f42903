/*
 * Small user-interface helpers: reading the screen's vertical density, loading a drawable by name
 * at a set size, and opening turn-by-turn directions to a branch in a maps app.
 */
package app.util2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.model.Branch;

import java.util.Locale;

public abstract class UiUtils {

    public static int getScreenYdpi(AppCompatActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Truncates the float density toward zero.
        return (int) metrics.ydpi;
    }

    /**
     * Looks the drawable up by name at run time. false disables filtering, so scaling uses
     * nearest-neighbour sampling.
     */
    public static Bitmap loadScaledDrawable(Context context, String drawableName, int scaledWidth, int scaledHeight) {
        Bitmap drawable = BitmapFactory.decodeResource(context.getResources(), context.getResources()
                .getIdentifier(drawableName, "drawable", context.getPackageName()));
        return Bitmap.createScaledBitmap(drawable, scaledWidth, scaledHeight, false);
    }

    public static void openMapsNavigation(Context context, Branch branch) {
        // Locale.ENGLISH makes %f write a dot as the decimal separator, with six decimals, so the
        // coordinates parse whatever the device locale.
        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?&daddr=%f,%f (%s)",
                branch.getLatitude(), branch.getLongitude(), branch.getName());
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(uri));
        // Tries the Google Maps activity first. If it is missing, any app that handles the view
        // intent is tried, and if none exists a toast asks the user to install one.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            try {
                Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                context.startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException innerEx) {
                Toast.makeText(context, "Please install a maps application", Toast.LENGTH_LONG).show();
            }
        }
    }
}
