/*
 * Turns a model and a target width and height into a DataFetcher.
 */
package app.image.loader;

import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader {
  DataFetcher load(Object model, int width, int height);
}
