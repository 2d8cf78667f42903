package di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import app.auth.SecretStrings
import com.dorvoria.mobilebanking.UserPreferences
import java.io.File
import storage.UserPreferencesSerializer

/**
 * Provides the one store of the user preferences (the remittance auth token), kept encrypted by
 * the serializer in the app's files.
 */
object ConverterFactory {
    @JvmStatic
    fun provide(context: Context, secretStrings: SecretStrings, serializer: UserPreferencesSerializer): DataStore<UserPreferences> =
        DataStoreFactory.create(serializer = serializer as androidx.datastore.core.Serializer<UserPreferences>) {
            File(context.filesDir, "datastore/user_prefs.pb")
        }
}
