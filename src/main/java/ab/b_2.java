package ab;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Minified name of Hilt's ActivityRetainedComponentBuilder: a is savedStateHandleHolder, n is build.
 */
public interface b_2 extends ActivityRetainedComponentBuilder {
   b_2 a(cb.g_2 holder);

   ActivityRetainedComponent n();

   default ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      return this.a(new cb.g_2(holder));
   }

   default ActivityRetainedComponent build() {
      return this.n();
   }
}
