/*
 * Stores UserPreferences for DataStore as encrypted protobuf bytes, using the AEAD primitive from
 * CryptoManager. readFrom reads the whole stream, decrypts it and parses the result, while writeTo
 * serializes, encrypts and writes. Both sides pass an empty associated-data array, and decryption
 * only succeeds when it matches what encryption used. An empty stream yields the default instance.
 */
package storage;

import androidx.datastore.core.CorruptionException;

import androidx.datastore.core.Serializer;

import com.dorvoria.mobilebanking.UserPreferences;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.io.ByteStreamsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UserPreferencesSerializer implements Serializer {
    private final CryptoManager cryptoManager;
    private final UserPreferences defaultValue;

    public UserPreferencesSerializer(CryptoManager cryptoManager) {
        Intrinsics.checkNotNullParameter(cryptoManager, "cryptoManager");
        this.cryptoManager = cryptoManager;
        UserPreferences defaultInstance = UserPreferences.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
        this.defaultValue = defaultInstance;
    }

    @Override
    public Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) {
        // Bridge for the raw Serializer interface; it casts the object and fails with
        // ClassCastException for anything but UserPreferences.
        return writeTo((UserPreferences) obj, outputStream, continuation);
    }

    @Override
    public Object readFrom(InputStream inputStream, Continuation continuation) {
        try {
            try {
                byte[] bytes = ByteStreamsKt.readBytes(inputStream);
                // Zero bytes get the default instance instead of being sent to decrypt.
                if (bytes.length == 0) {
                    return getDefaultValue();
                }
                byte[] associatedData = new byte[0];
                UserPreferences userPreferences = UserPreferences.parseFrom(this.cryptoManager.getAead().decrypt(bytes, associatedData));
                Intrinsics.checkNotNull(userPreferences);
                return userPreferences;
            } catch (InvalidProtocolBufferException exception) {
                // Only a protobuf parse failure becomes a CorruptionException; a decryption
                // failure is rethrown unchanged by the outer catch.
                throw new CorruptionException("Cannot read proto.", exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public UserPreferences getDefaultValue() {
        return this.defaultValue;
    }

    public Object writeTo(UserPreferences preferences, OutputStream outputStream, Continuation continuation) {
        try {
            byte[] associatedData = new byte[0];
            outputStream.write(this.cryptoManager.getAead().encrypt(preferences.toByteArray(), associatedData));
            // The stream is closed here after the single encrypted write.
            outputStream.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
