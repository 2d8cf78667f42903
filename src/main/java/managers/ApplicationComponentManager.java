/*
 * Wraps one Hilt ApplicationComponentManager built from the given supplier and answers
 * generatedComponent by asking it. Any creation or caching of the component therefore happens in
 * the wrapped manager, not here.
 */
package managers;

/**
 * The app's name for Hilt's ApplicationComponentManager, handing on to it.
 */
public final class ApplicationComponentManager implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   private final dagger.hilt.android.internal.managers.ApplicationComponentManager manager;

   public ApplicationComponentManager(ComponentSupplier componentCreator) {
      this.manager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(componentCreator);
   }

   public Object generatedComponent() {
      return this.manager.generatedComponent();
   }
}
