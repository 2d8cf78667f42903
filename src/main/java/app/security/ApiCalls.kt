package app.security

import retrofit2.Response

interface ApiCalls {
    suspend fun <T : Any> executeSuspend(
        call: suspend () -> Response<T>?
    ): T {
        val response = call() ?: throw BankServiceException.NetworkException()
        // Status is checked before the body because a non-2xx response has a null body. A 2xx with
        // no body, such as 204, raises NoDataException.
        return when {
            !response.isSuccessful -> {
                throw BankServiceException.UnexpectedErrorException("An unexpected error has occurred. Please contact Contoso for assistance. [${response.code()}]")
            }
            (response.body()) != null -> {
                response.body()!!
            }
            else -> {
                throw BankServiceException.NoDataException()
            }
        }
    }
}
