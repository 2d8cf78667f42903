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

/**
 * PhilSys identity checks for online enrolment: by name and birth date, or by the national ID's
 * QR value. Both emit EmptyReport first, then a ValueReport with a matching response (code 0), or
 * a MessageReport for another code or an unsuccessful status.
 */
class EverifyRepository(
    private val philSysAPIService: PhilSysAPIService,
    private val secretStrings: SecretStrings
) {

    fun verifyPhilSys(request: PhilSysVerifyRequest): Flow<Report> = flow {
        emit(Report.EmptyReport())
        val result = philSysAPIService.philsysVerify(secretStrings.value("philsysVerifyUrl"), request)
        if (!result.isSuccessful) {
            emit(Report.MessageReport(result.message()))
            return@flow
        }
        emit(report(result.body() ?: throw BankServiceException.NoDataException()))
    }.flowOn(Dispatchers.IO)

    fun verifyPhilSysQr(request: PhilSysVerifyQRRequest): Flow<Report> = flow {
        emit(Report.EmptyReport())
        val result = philSysAPIService.philsysVerifyQR(secretStrings.value("philsysVerifyQRUrl"), request)
        if (!result.isSuccessful) {
            emit(Report.MessageReport(result.message()))
            return@flow
        }
        emit(report(result.body() ?: throw BankServiceException.NoDataException()))
    }.flowOn(Dispatchers.IO)

    /** Code 0 is a match; any other code (no matching record) is a message, as the enrolment calls report it. */
    private fun report(data: PhilSysVerifyResponse): Report =
        if (data.code == 0) Report.ValueReport(data) else Report.MessageReport(data.message ?: "")
}
