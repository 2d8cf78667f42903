package ab;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Minified name of Hilt's ServiceComponentBuilder: a is service, n is build.
 */
public interface d_2 extends ServiceComponentBuilder {
   d_2 a(Service service);

   ServiceComponent n();

   default ServiceComponentBuilder service(Service service) {
      return this.a(service);
   }

   default ServiceComponent build() {
      return this.n();
   }
}
