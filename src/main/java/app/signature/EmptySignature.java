package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Single shared Glide key that adds no bytes to the disk cache digest.
 */
public final class EmptySignature implements Key {

    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
        // Private constructor to enforce singleton pattern
    }

    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // No key to update, so this method does nothing
    }
}
