package components;

/**
 * The app's name for Hilt's ActivityComponent.
 */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
