package app.activity;

/**
 * The app's name (here) for androidx's OnContextAvailableListener.
 */
public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
