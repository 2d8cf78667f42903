package lifecycle;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * The app's name for the entry point of Hilt's HiltViewModelFactory: a is getHiltViewModelMap, b is
 * getHiltViewModelAssistedMap.
 */
public final class HiltViewModelFactory {
   private HiltViewModelFactory() {
   }

   public interface ViewModelFactoriesEntryPoint extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
      Map a();

      Map b();

      @SuppressWarnings("unchecked")
      default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
         return this.a();
      }

      @SuppressWarnings("unchecked")
      default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
         return this.b();
      }
   }
}
