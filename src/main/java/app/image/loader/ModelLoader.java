package app.image.loader;

import app.image.fetcher.DataFetcher;

public interface ModelLoader {
  /**
   * Returns a fetcher for the model at the requested width and height.
   */
  DataFetcher load(Object model, int width, int height);
}
