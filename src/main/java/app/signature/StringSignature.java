/*
 * Glide cache Key wrapping one non-null string. Equality and hash come from that string, and disk
 * cache digests receive its bytes.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class StringSignature implements Key {
    private final String signature;
    public StringSignature(String signature) {
        // Rejecting null lets equals, hashCode and updateDiskCacheKey use the string without
        // checks.
        if (signature == null) {
            throw new NullPointerException("Signature cannot be null!");
        }
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The string goes in as its UTF-8 bytes.
        messageDigest.update(signature.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // Comparing getClass means an instance of a subclass never equals a plain StringSignature,
        // even when both hold the same string.
        if (other == null || getClass() != other.getClass()) return false;

        StringSignature that = (StringSignature) other;
        return signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }

    @Override
    public String toString() {
        return "StringSignature{signature='" + signature + "'}";
    }
}
