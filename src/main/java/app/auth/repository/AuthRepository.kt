/*
 * Reads user preferences from a DataStore and requests auth tokens from AuthService.
 * generateAuthToken returns a flow that first emits an EmptyReport, then either a value or a
 * message report, and throws on other outcomes. For the "Remittance" system it also saves the
 * returned token into the same DataStore that tokenFlow reads.
 */
package app.auth.repository

import androidx.datastore.core.DataStore
import app.auth.SecretStrings
import app.security.BankServiceException
import app.security.Report
import com.dorvoria.mobilebanking.UserPreferences
import com.dorvoria.mobilebanking.network.models.GenerateAuthTokenRequest
import com.dorvoria.mobilebanking.network.models.GenerateAuthTokenResponse
import com.dorvoria.mobilebanking.network.service.AuthService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AuthRepository(
    private val secretStrings: SecretStrings,
    private val authService: AuthService,
    private val dataStore: DataStore<UserPreferences>
) {
    /**
     * An IOException while reading is replaced by the default preferences; any other exception is
     * rethrown to the collector.
     */
    val tokenFlow: Flow<UserPreferences> = dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(UserPreferences.getDefaultInstance())
            } else {
                throw exception
            }
        }

    fun generateAuthToken(request: GenerateAuthTokenRequest): Flow<Report> = flow {
        // Emitting EmptyReport first lets collectors show loading before the network call returns.
        emit(Report.EmptyReport())
        val response = authService.generateAuthToken(secretStrings.generateAuthTokenKey(), request)
        if (response.isSuccessful) {
            // A successful response with no body becomes NoDataException.
            val body = response.body() ?: throw BankServiceException.NoDataException()
            // Code 0 means success; any other code produces a MessageReport, or
            // UnexpectedErrorException if there is no message.
            if (body.code == 0) {
                if (request.systemName == "Remittance") {
                    saveSessionToken(body.authToken)
                }
                emit(Report.ValueReport(body))
            } else {
                val message = body.message ?: throw BankServiceException.UnexpectedErrorException()
                emit(Report.MessageReport(message))
            }
        } else {
            // A non-successful HTTP response is thrown as NetworkException.
            throw BankServiceException.NetworkException()
        }
    }.catch { exception ->
        throw exception
    }.flowOn(Dispatchers.IO)

    /**
     * Copies the current preferences with the remittance token replaced; other fields stay as they
     * are.
     */
    suspend fun saveSessionToken(token: String?) {
        dataStore.updateData { preferences ->
            (preferences.toBuilder() as UserPreferences.Builder).setAuthTokenRemittance(token).build() as UserPreferences
        }
    }
}
