package lifecycle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

/**
 * The app's names for the entry points of Hilt's DefaultViewModelFactories: a is
 * getHiltInternalFactoryFactory.
 */
public final class DefaultViewModelFactories {
   private DefaultViewModelFactories() {
   }

   public interface ActivityEntryPoint extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
      InternalFactoryFactory a();

      default InternalFactoryFactory getHiltInternalFactoryFactory() {
         return this.a();
      }
   }

   public interface FragmentEntryPoint extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
      InternalFactoryFactory a();

      default InternalFactoryFactory getHiltInternalFactoryFactory() {
         return this.a();
      }
   }
}
