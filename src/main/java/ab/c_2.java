package ab;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Minified name of Hilt's FragmentComponentBuilder: a is fragment, n is build.
 */
public interface c_2 extends FragmentComponentBuilder {
   c_2 a(Fragment fragment);

   FragmentComponent n();

   default FragmentComponentBuilder fragment(Fragment fragment) {
      return this.a(fragment);
   }

   default FragmentComponent build() {
      return this.n();
   }
}
