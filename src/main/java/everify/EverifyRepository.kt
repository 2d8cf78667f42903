package everify

import app.auth.SecretStrings
import app.security.BankServiceException
import app.security.Report
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyQRRequest
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyRequest
import com.dorvoria.mobilebanking.network.service.PhilSysAPIService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * PhilSys identity checks for online enrolment: by name and birth date, or by the national ID's
 * QR value. Both emit EmptyReport first, then a ValueReport with the response (the caller reads
 * its code), or a MessageReport for an unsuccessful status.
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
        emit(Report.ValueReport(result.body() ?: throw BankServiceException.NoDataException()))
    }.flowOn(Dispatchers.IO)

    fun verifyPhilSysQr(request: PhilSysVerifyQRRequest): Flow<Report> = flow {
        emit(Report.EmptyReport())
        val result = philSysAPIService.philsysVerifyQR(secretStrings.value("philsysVerifyQRUrl"), request)
        if (!result.isSuccessful) {
            emit(Report.MessageReport(result.message()))
            return@flow
        }
        emit(Report.ValueReport(result.body() ?: throw BankServiceException.NoDataException()))
    }.flowOn(Dispatchers.IO)
}
