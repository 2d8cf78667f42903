package internal;

/**
 * The app's name for Hilt's GeneratedComponentManager, implemented by the application and the
 * messaging service; the ComponentApplication names are those under which other screens check for it.
 */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object>, components.ComponentApplication, app.di.internal.ComponentApplication {
   Object generatedComponent();
}
