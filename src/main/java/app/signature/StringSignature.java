package app.signature;

import com.bumptech.glide.load.Key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Glide key built from a string. Equal strings give equal keys, equal hashes and the same digest
 * bytes.
 */
public class StringSignature implements Key {
    private final String signature;
    public StringSignature(String signature) {
        if (signature == null) {
            throw new NullPointerException("Signature cannot be null!");
        }
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // UTF-8 is a charset every Java runtime must support, so this call does not throw the
        // declared exception.
        messageDigest.update(signature.getBytes("UTF-8"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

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
