/*
 * Holds one Hilt ServiceComponentManager created for the given service and forwards
 * generatedComponent to it. The nested interface gives Hilt's service builder entry point a name
 * in this package.
 */
package managers;

import android.app.Service;

/**
 * The app's name for Hilt's ServiceComponentManager, handing on to it.
 */
public final class ServiceComponentManager implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   private final dagger.hilt.android.internal.managers.ServiceComponentManager manager;

   public ServiceComponentManager(Service service) {
      this.manager = new dagger.hilt.android.internal.managers.ServiceComponentManager(service);
   }

   public Object generatedComponent() {
      return this.manager.generatedComponent();
   }

   public interface ServiceComponentBuilderEntryPoint extends dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
   }
}
