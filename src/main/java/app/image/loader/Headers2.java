package app.image.loader;

import java.util.Collections;
import java.util.Map;

/** An interface representing a set of headers. */
public interface Headers2 {

  Headers2 EMPTY =
      new Headers2() {
        @Override
        public Map getHeaders() {
          return Collections.emptyMap();
        }
      };

  /**
   * EMPTY has no headers. DEFAULT is whatever an unconfigured builder produces.
   */
  Headers2 DEFAULT = new BuiltHeaders.Builder().build();

  /** Returns the headers as a map. */
  Map getHeaders();
}
