package theme;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Lays a screen out edge to edge (content under the status and navigation bars), before the
 * screen applies its own bar insets. The screens call it under several names.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static void enableEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void apply(ComponentActivity activity) {
        enableEdgeToEdge(activity);
    }

    public static void applyTheme(ComponentActivity activity) {
        enableEdgeToEdge(activity);
    }

    public static void applyTo(ComponentActivity activity) {
        enableEdgeToEdge(activity);
    }

    public static void enable(ComponentActivity activity) {
        enableEdgeToEdge(activity);
    }

    public static void applyStatusBarTheme(ComponentActivity activity) {
        enableEdgeToEdge(activity);
    }
}
