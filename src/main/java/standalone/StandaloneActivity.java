package standalone;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the generated activity component names; the component injects nothing into it.
 */
public class StandaloneActivity extends AppCompatActivity {
}
