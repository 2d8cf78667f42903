/*
 * Shared error and failure callbacks that both the decryption and encryption callbacks extend.
 */
package app.security;

public interface AuthCallback {
    void onError(int i, CharSequence charSequence);

    void onFailure();
}
