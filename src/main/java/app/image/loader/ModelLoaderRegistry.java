/*
 * Maps pairs of model class and data class to factories and builds loaders from them on demand.
 * getLoader first checks a per-pair cache of built loaders. On a miss it looks for a factory
 * registered for the exact model class or for any registered supertype, builds a loader with the
 * application context and this registry, and caches it. Failed lookups are cached too, as a
 * sentinel, so repeating them skips the search. register empties the whole cache, and both public
 * methods are synchronized on the registry.
 */
package app.image.loader;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Maintains a registry of ModelLoaders keyed by Model and data class types. */
public class ModelLoaderRegistry {
  /**
   * Sentinel stored in the cache for pairs that have no factory; getLoader turns it back into
   * null, so its load method is not meant to be reached.
   */
  private static final ModelLoader nullLoader =
      new ModelLoader() {
        @Override
        public DataFetcher load(Object model, int width, int height) {
          throw new NoSuchMethodError("This should never be called!");
        }

        @Override
        public String toString() {
          return "NULL_MODEL_LOADER";
        }
      };

  private final Context context;
  private final Map factories = new HashMap();
  private final Map cache = new HashMap();

  public ModelLoaderRegistry(Context context) {
    // Keeps the application context rather than the one passed in, and built loaders receive it.
    this.context = context.getApplicationContext();
  }

  private void cacheLoader(Class modelClass, Class dataClass, ModelLoader loader) {
    Map innerMap = (Map) cache.get(modelClass);
    if (innerMap == null) {
      innerMap = new HashMap();
      cache.put(modelClass, innerMap);
    }
    innerMap.put(dataClass, loader);
  }

  private void cacheNullLoader(Class modelClass, Class dataClass) {
    cacheLoader(modelClass, dataClass, nullLoader);
  }

  private ModelLoader getCachedLoader(Class modelClass, Class dataClass) {
    Map loadersByModel = (Map) cache.get(modelClass);
    ModelLoader result = null;
    if (loadersByModel != null) {
      result = (ModelLoader) loadersByModel.get(dataClass);
    }
    return result;
  }

  private ModelLoaderFactory findFactory(Class modelClass, Class dataClass) {
    Map dataClassToFactory = (Map) factories.get(modelClass);
    ModelLoaderFactory result = null;

    if (dataClassToFactory != null) {
      result = (ModelLoaderFactory) dataClassToFactory.get(dataClass);
    }

    if (result == null) {
      // Fallback when there is no exact match: any registered model class that is a superclass or
      // interface of modelClass qualifies, and when several qualify the HashMap iteration order
      // decides which one wins.
      for (Class registeredModelClass : (Set<Class>) factories.keySet()) {
        boolean isAssignable = registeredModelClass.isAssignableFrom(modelClass);

        if (isAssignable) {
          dataClassToFactory = (Map) factories.get(registeredModelClass);
          if (dataClassToFactory != null) {
            result = (ModelLoaderFactory) dataClassToFactory.get(dataClass);
            if (result != null) {
              break;
            }
          }
        }
      }
    }

    return result;
  }

  public synchronized ModelLoader getLoader(Class modelClass, Class dataClass) {
    ModelLoader result = getCachedLoader(modelClass, dataClass);

    if (result != null) {
      // Identity comparison with the sentinel, since it does not override equals.
      if (nullLoader.equals(result)) {
        result = null;
      }
      return result;
    } else {
      ModelLoaderFactory factory = findFactory(modelClass, dataClass);

      if (factory != null) {
        result = factory.build(context, this);
        cacheLoader(modelClass, dataClass, result);
      } else {
        cacheNullLoader(modelClass, dataClass);
      }

      return result;
    }
  }

  public synchronized ModelLoaderFactory register(
      Class modelClass, Class dataClass, ModelLoaderFactory factory) {
    // Dropping every cached entry, including cached misses, lets the new factory take effect on
    // the next getLoader.
    cache.clear();
    Map dataClassToFactory = (Map) factories.get(modelClass);

    if (dataClassToFactory == null) {
      dataClassToFactory = new HashMap();
      factories.put(modelClass, dataClassToFactory);
    }

    ModelLoaderFactory previous =
        (ModelLoaderFactory) dataClassToFactory.put(dataClass, factory);

    // The replaced factory is returned only if no mapping still refers to it; a factory registered
    // for two pairs and replaced in one of them is still in use, so null is returned.
    if (previous != null) {
      for (Object classToFactory : factories.values()) {
        if (((Map) classToFactory).containsValue(previous)) {
          previous = null;
          break;
        }
      }
    }

    return previous;
  }
}
