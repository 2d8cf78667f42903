package managers;

/**
 * The app's name for Hilt's ComponentSupplier.
 */
public interface ComponentSupplier extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
