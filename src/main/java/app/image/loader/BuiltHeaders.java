package app.image.loader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Headers fixed when built; a Builder with nothing added builds an empty set.
 */
final class BuiltHeaders implements Headers2 {
    private final Map headers;

    BuiltHeaders(Map headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map getHeaders() {
        return headers;
    }

    static final class Builder {
        private final Map headers = new HashMap();

        BuiltHeaders build() {
            return new BuiltHeaders(headers);
        }
    }
}
