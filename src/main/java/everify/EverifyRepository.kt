package everify

import app.auth.SecretStrings
import app.security.BankServiceException
import app.security.Report
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyQRRequest
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyRequest
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyResponse
import com.dorvoria.mobilebanking.network.service.PhilSysAPIService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * The national ID checks of the enrollment. Each call emits EmptyReport first, then the response
 * (code 0 or not) or its message.
 */
class EverifyRepository(
    private val philSysService: PhilSysAPIService,
    private val secretStrings: SecretStrings
) {
    fun verifyPhilSys(request: PhilSysVerifyRequest): Flow<Report> = flow {
        emit(Report.EmptyReport())
        emit(report(philSysService.philsysVerify(secretStrings.value("philsysVerifyUrl"), request)))
    }.flowOn(Dispatchers.IO)

    fun verifyPhilSysQr(request: PhilSysVerifyQRRequest): Flow<Report> = flow {
        emit(Report.EmptyReport())
        emit(report(philSysService.philsysVerifyQR(secretStrings.value("philsysVerifyQrUrl"), request)))
    }.flowOn(Dispatchers.IO)

    private fun report(response: Response<PhilSysVerifyResponse>): Report {
        if (!response.isSuccessful) throw BankServiceException.NetworkException()
        val body = response.body() ?: throw BankServiceException.NoDataException()
        return if (body.code != 0 && body.message != null) Report.MessageReport(body.message!!) else Report.ValueReport(body)
    }
}
