package app.di.internal;

/**
 * The app's name (here) for Hilt's GeneratedComponentManager as the application implements it.
 */
public interface ComponentApplication extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
