/*
 * Builds ModelLoaders from a context and the registry, and can be cleared.
 */
package app.image.loader;

import android.content.Context;

public interface ModelLoaderFactory {
  ModelLoader build(Context context, ModelLoaderRegistry registry);
  void clear();
}
