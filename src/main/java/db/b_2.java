package db;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Minified name of Hilt's ApplicationContextModule_ProvideApplicationFactory: a is
 * provideApplication.
 */
public final class b_2 {
   private b_2() {
   }

   public static Application a(ApplicationContextModule module) {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
   }
}
