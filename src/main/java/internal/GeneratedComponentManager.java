package internal;

/**
 * The app's name for Hilt's GeneratedComponentManager, implemented by the application and the
 * messaging service; f() is the minified name under which the activities and fragments ask for it,
 * and the ComponentApplication names are those under which other screens check for it.
 */
public interface GeneratedComponentManager extends eb.b_2, components.ComponentApplication, app.di.internal.ComponentApplication {
   Object generatedComponent();

   default Object f() {
      return this.generatedComponent();
   }
}
