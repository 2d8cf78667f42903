package ab;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Minified name of Hilt's ViewModelComponentBuilder: a is savedStateHandle, b is
 * viewModelLifecycle, n is build.
 */
public interface e_2 extends ViewModelComponentBuilder {
   e_2 a(SavedStateHandle handle);

   e_2 b(ViewModelLifecycle viewModelLifecycle);

   ViewModelComponent n();

   default ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this.a(handle);
   }

   default ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this.b(viewModelLifecycle);
   }

   default ViewModelComponent build() {
      return this.n();
   }
}
