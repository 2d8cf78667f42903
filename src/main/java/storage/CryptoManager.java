/*
 * Sets up one Tink AEAD primitive at construction and hands it out through getAead for encrypting
 * and decrypting data. The keyset lives in shared preferences under names supplied by
 * SecretStrings and is protected by the master key at the given URI. When no keyset exists yet,
 * the AES256_GCM template decides the key that gets generated. All setup happens in the
 * constructor, so a keyset or keystore problem surfaces there rather than on first use.
 */
package storage;

import android.content.Context;

import app.auth.SecretStrings;

import com.google.crypto.tink.Aead;

import com.google.crypto.tink.KeyTemplates;

import com.google.crypto.tink.RegistryConfiguration;

import com.google.crypto.tink.aead.AeadConfig;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoManager {
    private final Context context;
    private final SecretStrings secretStrings;
    private final Aead aead;

    public CryptoManager(Context context, SecretStrings secretStrings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(secretStrings, "secretStrings");
        this.context = context;
        this.secretStrings = secretStrings;

        Object primitive;
        try {
            // The AES256_GCM template and the AEAD primitive come from the registry that this fills.
            AeadConfig.register();
            primitive = new AndroidKeysetManager.Builder()
                    .withSharedPref(context, secretStrings.getKeysetName(), secretStrings.getKeysetPreferenceName())
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                    .withMasterKeyUri(secretStrings.getMasterKeyUri())
                    .build()
                    .getKeysetHandle()
                    .getPrimitive(RegistryConfiguration.get(), Aead.class);
        } catch (GeneralSecurityException | IOException exception) {
            // Checked setup failures leave the constructor unwrapped and undeclared, so callers
            // see the original GeneralSecurityException or IOException.
            throw sneakyThrow(exception);
        }

        Intrinsics.checkNotNullExpressionValue(primitive, "getPrimitive(...)");
        this.aead = (Aead) primitive;
    }

    public final Aead getAead() {
        return this.aead;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
