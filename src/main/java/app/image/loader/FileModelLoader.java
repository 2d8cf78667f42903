/*
 * Adapts File models to a wrapped loader: load casts the model to File, and loadFile turns it into
 * a file Uri, passing the requested width and height through unchanged.
 */
package app.image.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;

/** A {@link ModelLoader} specifically for loading {@link File} objects. */
public abstract class FileModelLoader implements ModelLoader {
  private final ModelLoader modelLoader;

  public FileModelLoader(ModelLoader modelLoader) {
    this.modelLoader = modelLoader;
  }

  @Override
  public DataFetcher load(Object model, int width, int height) {
    // A model that is not a File makes this cast throw ClassCastException.
    return loadFile((File) model, width, height);
  }

  public DataFetcher loadFile(File file, int width, int height) {
    return modelLoader.load(Uri.fromFile(file), width, height);
  }
}
