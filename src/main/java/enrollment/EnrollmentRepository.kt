/*
 * Wraps the enrollment endpoints of EnrollmentService as cold flows of Report values. Each method
 * emits an EmptyReport first, then makes one call signed with a secret from SecretStrings, and
 * maps the reply. A non-2xx status throws NetworkException, a missing body throws NoDataException,
 * and code 0 becomes a ValueReport holding the whole response. Other codes become a MessageReport
 * with the server message, or an UnexpectedErrorException when that message is null. The work runs
 * on Dispatchers.IO through flowOn, and each catch rethrows so failures reach the collector.
 */
package enrollment

import android.content.Context
import app.auth.SecretStrings
import app.security.BankServiceException
import app.security.Report
import app.util2.AppConfig
import app.util2.DeviceUtils
import app.util2.LanguageHelper
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.CheckAcctNoUsernameRequest
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.ConfirmEnrollmentRequest
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.EnrollUserRequest
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.UploadImageRequest
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.service.EnrollmentService
import com.dorvoria.mobilebanking.network.models.JSONResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no mutable state, so flows from separate calls do not interfere; because the flows are
 * cold, each collection sends a fresh request.
 */
class EnrollmentRepository(
    private val enrollmentService: EnrollmentService,
    private val secretStrings: SecretStrings,
    private val context: Context
) {

    /**
     * Selects the endpoint by an exact match on documentTypePart against four strings; any other
     * value, such as "id_front", throws UnexpectedErrorException. The four branches build the same
     * multipart parts and differ only in the service method called.
     */
    fun uploadImage(request: UploadImageRequest): Flow<Report> = flow {
        // The collector gets this EmptyReport before any request is made, so it arrives even when
        // the call later fails or the document type is rejected.
        emit(Report.EmptyReport())
        // imageFilePart must be non-null for every accepted type, because the !! throws
        // NullPointerException before the request is sent.
        val result = when (request.documentTypePart) {
            "ID_FRONT" -> enrollmentService.uploadIDFront(
                ac2 = secretStrings.uploadImageSecret(),
                imageFile = request.imageFilePart!!.asRequestBody(UploadImageRequest.MEDIA_TYPE),
                refNo = request.refNoPart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN),
                documentType = request.documentTypePart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN),
                imageType = request.imageTypePart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN)
            )
            "ID_BACK" -> enrollmentService.uploadIDBack(
                ac2 = secretStrings.uploadImageSecret(),
                imageFile = request.imageFilePart!!.asRequestBody(UploadImageRequest.MEDIA_TYPE),
                refNo = request.refNoPart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN),
                documentType = request.documentTypePart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN),
                imageType = request.imageTypePart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN)
            )
            "SELFIE" -> enrollmentService.uploadSelfie(
                ac2 = secretStrings.uploadImageSecret(),
                imageFile = request.imageFilePart!!.asRequestBody(UploadImageRequest.MEDIA_TYPE),
                refNo = request.refNoPart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN),
                documentType = request.documentTypePart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN),
                imageType = request.imageTypePart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN)
            )
            "IDSupp" -> enrollmentService.uploadIDSupp(
                ac2 = secretStrings.uploadImageSecret(),
                imageFile = request.imageFilePart!!.asRequestBody(UploadImageRequest.MEDIA_TYPE),
                refNo = request.refNoPart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN),
                documentType = request.documentTypePart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN),
                imageType = request.imageTypePart.toRequestBody(UploadImageRequest.MEDIA_TYPE_PLAIN)
            )
            else -> throw BankServiceException.UnexpectedErrorException()
        }
        // Retrofit's isSuccessful covers only 2xx statuses; for any other status the error body is
        // not read and the server's message is not passed on.
        if (!result.isSuccessful) {
            throw BankServiceException.NetworkException()
        }
        val data = result.body() ?: throw BankServiceException.NoDataException()
        // For example, code 0 emits ValueReport(data). Code 7 with message "x" emits
        // MessageReport("x"), and code 7 with a null message throws instead of emitting.
        when (data.code) {
            0 -> emit(Report.ValueReport(data))
            else -> emit(Report.MessageReport(data.message ?: throw BankServiceException.UnexpectedErrorException()))
        }
    }.catch { error ->
        throw error
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the caller's EnrollUserRequest unchanged as the body; the reply mapping matches
     * uploadImage, with the success branch checked first.
     */
    fun enrollUser(request: EnrollUserRequest) : Flow<Report> = flow {
        emit(Report.EmptyReport())
        val result = enrollmentService.enrollUser(
            ac0 = secretStrings.enrollUserSecret(),
            body = request
        )
        if (result.isSuccessful) {
            val data = result.body() ?: throw BankServiceException.NoDataException()
            when (data.code) {
                0 -> emit(Report.ValueReport(data))
                else -> emit(Report.MessageReport(data.message ?: throw BankServiceException.UnexpectedErrorException()))
            }
        } else {
            throw BankServiceException.NetworkException()
        }
    }.catch { error ->
        throw error
    }.flowOn(Dispatchers.IO)

    fun confirmEnrollment(refNo: String, status: String) : Flow<Report> = flow {
        emit(Report.EmptyReport())
        // Platform, app version, language and device id are read from context when the flow is
        // collected, not when confirmEnrollment is called.
        val result = enrollmentService.confirmEnrollment(
            ac1 = secretStrings.confirmEnrollmentSecret(),
            request = ConfirmEnrollmentRequest(
                refNo = refNo,
                status = status,
                buildOs = DeviceUtils.getPlatformName(),
                buildVersion = DeviceUtils.getAppVersion(context),
                language = LanguageHelper.getCurrentLanguageForWS(context),
                deviceId = AppConfig.getDeviceId(context)
            )
        )
        if (result.isSuccessful) {
            val data = result.body() ?: throw BankServiceException.NoDataException()
            when (data.code) {
                0 -> emit(Report.ValueReport(data))
                else -> emit(Report.MessageReport(data.message ?: throw BankServiceException.UnexpectedErrorException()))
            }
        } else {
            throw BankServiceException.NetworkException()
        }
    }.catch { error ->
        throw error
    }.flowOn(Dispatchers.IO)

    fun checkAcctNoUsername(username: String, acctNo: String) : Flow<Report> = flow {
        emit(Report.EmptyReport())
        // Unlike the confirmation request, this one carries the Android OS version and no device
        // id.
        val request = CheckAcctNoUsernameRequest(
            username = username,
            acctno = acctNo,
            buildOs = DeviceUtils.getPlatformName(),
            buildVersion = DeviceUtils.getAppVersion(context),
            deviceOsVersion = DeviceUtils.getAndroidVersion(),
            language = LanguageHelper.getCurrentLanguageForWS(context),
        )
        val response = enrollmentService.checkAcctNoUsername(secretStrings.checkAcctNoUsernameSecret(), request)
        if (response.isSuccessful) {
            val data: JSONResponse = response.body() ?: throw BankServiceException.NoDataException()
            // The server code decides the report type here: 0 and -1104 both yield a ValueReport,
            // so collectors must inspect data.code to tell the two apart.
            when (data.code) {
                0 -> emit(Report.ValueReport(data))
                // code -1104 is passed on as a value, like success
                -1104 -> {
                    emit(Report.ValueReport(data))
                }
                else -> emit(
                    Report.MessageReport(
                        data.message ?: throw BankServiceException.UnexpectedErrorException()
                    )
                )
            }
        } else {
            // Thrown for any non-2xx status, which the collector receives through the rethrowing
            // catch below.
            throw BankServiceException.NetworkException()
        }
    }.catch { error ->
        throw error
    }.flowOn(Dispatchers.IO)

}
