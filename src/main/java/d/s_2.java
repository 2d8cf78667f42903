package d;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Minified name of androidx EdgeToEdge. */
public final class s_2 {

    private s_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void c(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
