package theme;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Sets a screen up to draw edge to edge, before its content view is set. */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void applyTheme(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void applyTo(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void enableEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void applyStatusBarTheme(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
