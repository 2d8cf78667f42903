package db;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Minified name of Hilt's ApplicationContextModule_ProvideContextFactory: a is provideContext.
 */
public final class c_2 {
   private c_2() {
   }

   public static Context a(ApplicationContextModule module) {
      return ApplicationContextModule_ProvideContextFactory.provideContext(module);
   }
}
