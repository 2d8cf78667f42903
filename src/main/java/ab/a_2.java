package ab;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Minified name of Hilt's ActivityComponentBuilder: a is activity, n is build.
 */
public interface a_2 extends ActivityComponentBuilder {
   a_2 a(Activity activity);

   ActivityComponent n();

   default ActivityComponentBuilder activity(Activity activity) {
      return this.a(activity);
   }

   default ActivityComponent build() {
      return this.n();
   }
}
