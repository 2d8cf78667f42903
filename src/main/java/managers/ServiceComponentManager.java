package managers;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * The app's name for Hilt's ServiceComponentManager, handing on to it; in its entry point, a is
 * serviceComponentBuilder.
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
      ab.d_2 a();

      default ServiceComponentBuilder serviceComponentBuilder() {
         return this.a();
      }
   }
}
