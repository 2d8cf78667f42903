/*
 * Public helpers delegate to private wrappers around android.util.Base64 with flag 0 (DEFAULT),
 * whose encoded output is padded and broken into newline-terminated lines.
 */
package app.security;

import android.util.Base64;

public abstract class Base64Utils {
    public static final byte[] decodeBase64(String encoded) {
        return decodeBase64Raw(encoded);
    }

    public static final String encodeBase64(byte[] bytes) {
        return encodeBase64Raw(bytes);
    }

    private static final byte[] decodeBase64Raw(String encoded) {
        return Base64.decode(encoded, 0);
    }

    private static final String encodeBase64Raw(byte[] bytes) {
        return Base64.encodeToString(bytes, 0);
    }
}
