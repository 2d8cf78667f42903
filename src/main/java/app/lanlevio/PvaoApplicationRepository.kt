/*
 * Keeps a draft PVAO application in SharedPreferences, revalidates it with the server, then
 * uploads its photos and signatures one document at a time and can send a notification email. Each
 * network operation first posts an EmptyReport to its own LiveData, then a ValueReport on success
 * or a MessageReport with a localized error. revalidatePvao has to succeed before uploadDocuments
 * or saveUploadDocuments run, because only it assigns the lateinit upload queue and resets the
 * progress counters. The queue is written back to preferences after every accepted upload, and
 * both preference keys are removed once the work they hold is finished.
 */
package app.lanlevio

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.SecretStrings
import app.choices.ApplicationJsonMapper
import app.choices.Base64Encoder
import app.choices.PhotoUtils
import app.choices.ServiceFactory
import app.document.DocumentGroup
import app.document.DocumentQueue
import app.loans.api.LoansApi
import app.lanlevio.api.PvaoApi
import app.security.Report
import app.security.Report.EmptyReport
import app.security.Report.MessageReport
import app.security.Report.ValueReport
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.ImageUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentModel
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentRequest
import com.dorvoria.mobilebanking.pvao.network.models.RevalidatePvaoRequest
import com.dorvoria.mobilebanking.pvao.network.models.SendNotificationEmailRequest
import pvao.application.PvaoApplicationItem
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Uses secretStrings for the API key and the channel, system and client IDs, and appContext for
 * preferences, string resources and the device ID.
 */
class PvaoApplicationRepository(
    private val secretStrings: SecretStrings,
    private val appContext: Context,
) {
    /**
     * This one file holds two keys: the draft application JSON and the JSON of the pending upload
     * queue.
     */
    private val preferences: SharedPreferences = appContext.getSharedPreferences(
        "LOAN_APPLICATION_SHARED_PREFERENCE",
        Context.MODE_PRIVATE
    )

    /**
     * Revalidation and the notification email go through pvaoApi, and document uploads go through
     * loansApi.
     */
    private val pvaoApi: PvaoApi = ServiceFactory.loanInquiryService()
    private val loansApi: LoansApi = ServiceFactory.loanPaymentService()

    /**
     * Receives only revalidation outcomes; observers read it through pvaoStateData.
     */
    private val pvaoState = MutableLiveData<Report>()
    val pvaoStateData: LiveData<Report>
        get() = pvaoState

    /**
     * Receives progress text as an EmptyReport before each single upload, then the outcome of that
     * upload.
     */
    private val documentUploadState = MutableLiveData<Report>()
    val documentUploadStateData: LiveData<Report>
        get() = documentUploadState

    private val emailState = MutableLiveData<Report>()
    val emailStateData: LiveData<Report>
        get() = emailState

    /**
     * Assigned only when revalidatePvao gets errCode "0"; uploadDocuments sends its head element
     * and removes it once the server accepts it.
     */
    private lateinit var uploadDocumentsList: DocumentQueue

    /**
     * One-based position shown in the progress text. It is reset to 1 whenever a new queue is
     * built.
     */
    private var currentUploadIndex = 1

    /**
     * Queue size at build time; it stays fixed while documents are removed, so it serves as the
     * "of N" in the progress text.
     */
    private var totalDocumentCount = 0

    /**
     * A draft must have been saved first: with the key absent, the non-null assertion throws
     * NullPointerException.
     */
    fun getSavedApplication(): PvaoApplicationItem? {
        val loanApplicationJson = preferences
            .getString("PVAO_APPLICATION_FORM_SHARED_PREFERENCE", null)!!
        return ApplicationJsonMapper
            .parseClaimModel(loanApplicationJson)
    }

    /**
     * Deletes the applicant photo and each ID's front and back image, skipping blank paths;
     * signatures are kept as Base64 strings in the model, so there is no file to delete for them.
     */
    private fun deleteApplicationFiles(application: PvaoApplicationItem) {
        if (application.applicantPhotoPath.isNotBlank()) {
            PhotoUtils.deleteMediaFile(application.applicantPhotoPath)
        }
        for (identification in application.idList) {
            if (identification.identificationPhotoFrontPath.isNotBlank()) {
                PhotoUtils.deleteMediaFile(identification.identificationPhotoFrontPath)
            }
            if (identification.identificationPhotoBackPath.isNotBlank()) {
                PhotoUtils.deleteMediaFile(identification.identificationPhotoBackPath)
            }
        }
    }

    /**
     * Queue order is the applicant photo, then each ID's front and back, then up to three
     * signatures. Only the photo and IDs marked required add to the required count; signatures
     * never do. Example: a photo, one required ID with both sides and two signatures give 5
     * documents and a required count of 3.
     */
    private fun buildUploadDocumentsList(application: PvaoApplicationItem): DocumentQueue {
        val uploadDocuments: MutableList<DocumentGroup> = mutableListOf()
        var requiredUploadCount = 0

        if (application.applicantPhotoPath.isNotBlank()) {
            // If decoding or encoding a photo fails, the stack trace is printed and that document
            // is left out, so the queue can hold fewer entries than there are non-blank paths.
            try {
                val encodedPhoto = Base64Encoder(
                    PhotoUtils.decodeOriented(application.applicantPhotoPath),
                    200000
                ).encode()
                val upPhoto = DocumentGroup()
                upPhoto.documentType = "APPLICANT_PHOTO"
                // Names follow <application number>_<last name>_<first name>_<suffix>.jpg, so the
                // application number must already be set on the item.
                upPhoto.fileName = application.loanApplicationNumber + "_" +
                        application.lastName + "_" + application.firstName + "_PHOTO" + ".jpg"
                upPhoto.applicationNumber = application.loanApplicationNumber
                upPhoto.required = true
                upPhoto.content = encodedPhoto
                uploadDocuments.add(upPhoto)
                requiredUploadCount++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Both sides of an ID take that ID's documentType and required flag.
        for (index in application.idList.indices) {
            val idType = application.idList[index].documentType
            if (application.idList[index].identificationPhotoFrontPath.isNotBlank()) {
                try {
                    val encodedIdFront = Base64Encoder(
                        PhotoUtils.decodeOriented(application.idList[index].identificationPhotoFrontPath),
                        200000
                    ).encode()
                    val upIdFront = DocumentGroup()
                    upIdFront.documentType = idType
                    upIdFront.fileName = application.loanApplicationNumber + "_" +
                            application.lastName + "_" + application.firstName + "_ID_1" + ".jpg"
                    upIdFront.applicationNumber = application.loanApplicationNumber
                    upIdFront.required = application.idList[index].required
                    upIdFront.content = encodedIdFront
                    uploadDocuments.add(upIdFront)
                    if (upIdFront.required) requiredUploadCount++
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (application.idList[index].identificationPhotoBackPath.isNotBlank()) {
                try {
                    val encodedIdBack = Base64Encoder(
                        PhotoUtils.decodeOriented(application.idList[index].identificationPhotoBackPath),
                        200000
                    ).encode()
                    val upIdBack = DocumentGroup()
                    upIdBack.documentType = idType
                    upIdBack.fileName = application.loanApplicationNumber + "_" +
                            application.lastName + "_" + application.firstName + "_ID_2" + ".jpg"
                    upIdBack.applicationNumber = application.loanApplicationNumber
                    upIdBack.required = application.idList[index].required
                    upIdBack.content = encodedIdBack
                    uploadDocuments.add(upIdBack)
                    if (upIdBack.required) requiredUploadCount++
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Signatures are decoded from Base64 text rather than from a file path, and unlike the
        // photos they have no catch, so a failure here leaves the method and reaches the generic
        // catch in revalidatePvao.
        if (application.signatureOneWhiteBg.isNotBlank()) {
            val encodedSignature1 =
                Base64Encoder(ImageUtils.decodeBase64Bitmap(application.signatureOneWhiteBg),
                    200000
                ).encode()
            val upSig1 = DocumentGroup()
            upSig1.documentType = "APPLICANT_SIGNATURE1"
            upSig1.fileName = application.loanApplicationNumber + "_" +
                    application.lastName + "_" + application.firstName + "_SIG1" + ".jpg"
            upSig1.applicationNumber = application.loanApplicationNumber
            upSig1.required = false
            upSig1.content = encodedSignature1
            uploadDocuments.add(upSig1)
        }
        if (application.signatureTwoWhiteBg.isNotBlank()) {
            val encodedSignature2 =
                Base64Encoder(ImageUtils.decodeBase64Bitmap(application.signatureTwoWhiteBg),
                    200000
                ).encode()
            val upSig2 = DocumentGroup()
            upSig2.documentType = "APPLICANT_SIGNATURE2"
            upSig2.fileName = application.loanApplicationNumber + "_" +
                    application.lastName + "_" + application.firstName + "_SIG2" + ".jpg"
            upSig2.applicationNumber = application.loanApplicationNumber
            upSig2.required = false
            upSig2.content = encodedSignature2
            uploadDocuments.add(upSig2)
        }
        if (application.signatureThreeWhiteBg.isNotBlank()) {
            val encodedSignature3 =
                Base64Encoder(ImageUtils.decodeBase64Bitmap(application.signatureThreeWhiteBg),
                    200000
                ).encode()
            val upSig3 = DocumentGroup()
            upSig3.documentType = "APPLICANT_SIGNATURE3"
            upSig3.fileName = application.loanApplicationNumber + "_" +
                    application.lastName + "_" + application.firstName + "_SIG3" + ".jpg"
            upSig3.applicationNumber = application.loanApplicationNumber
            upSig3.required = false
            upSig3.content = encodedSignature3
            uploadDocuments.add(upSig3)
        }
        return DocumentQueue(uploadDocuments, requiredUploadCount)
    }

    /**
     * With forceClear, the stored draft's files are deleted and its key removed; the files of the
     * passed application are deleted in every case. If no draft is stored, toString turns the null
     * into the text "null" before parsing.
     */
    fun clearApplicationDraft(pvaoApplication: PvaoApplicationItem, forceClear: Boolean) {
        if (forceClear) {
            val application = ApplicationJsonMapper
                .parseClaimModel(preferences.getString("PVAO_APPLICATION_FORM_SHARED_PREFERENCE", null).toString())
            deleteApplicationFiles(application)
            val editor = preferences.edit()
            // Per SharedPreferences, putting null removes the key, so getSavedApplication cannot
            // be called again until a new draft is saved.
            editor.putString("PVAO_APPLICATION_FORM_SHARED_PREFERENCE", null)
            editor.apply()
        }
        deleteApplicationFiles(pvaoApplication)
    }

    /**
     * Returns the server's application number on errCode "0" and "" in every other case. If the
     * body, wrapper or data is null, no report follows the initial EmptyReport.
     */
    suspend fun revalidatePvao(pvaoApplication: PvaoApplicationItem, clearSavedDraft: Boolean):
            String {
        var loanApplicationNumber = ""
        pvaoState.value = EmptyReport()
        try {
            val response = pvaoApi.revalidatePvao(
                secretStrings.apiKey, RevalidatePvaoRequest.setRevalidatePvaoRequest(
                    BankingApp.getDeviceID(appContext), pvaoApplication)
            )
            DebugLog.logKeyValue("RevalidatePvao", response.toString())
            if (response.isSuccessful) {
                response.body()?.let {
                    it.body?.wrapper?.data?.let { data ->
                        if (data.errCode == "0") {
                            // A null applnno becomes the text "null" through toString, and that
                            // text then goes into every file name.
                            loanApplicationNumber = data.pvaoValDetails?.applnno.toString()
                            pvaoApplication.loanApplicationNumber = loanApplicationNumber
                            // Built only after the number is assigned, since each document's file
                            // name and applicationNumber copy it.
                            uploadDocumentsList = buildUploadDocumentsList(pvaoApplication)
                            totalDocumentCount = uploadDocumentsList.documents.size
                            // Resetting to 1 here restarts the progress text for the new queue
                            // even if an earlier queue was left unfinished.
                            currentUploadIndex = 1
                            if (clearSavedDraft) {
                                val editor = preferences.edit()
                                editor.putString(
                                    "PVAO_APPLICATION_FORM_SHARED_PREFERENCE", null)
                                editor.apply()
                            }
                            // The queue is persisted before success is posted, so observers that
                            // react to the ValueReport find the saved queue already in place.
                            saveUploadDocuments()
                            pvaoState.value = ValueReport(data)
                        } else if (data.errMsg != null) {
                            pvaoState.value = MessageReport(data.errMsg)
                        } else {
                            // Without a server message, the fallback shows only the HTTP status
                            // code, which is usually 200 on this branch.
                            pvaoState.value = MessageReport(
                                appContext.getString(R.string.error_code, response.code())
                            )
                        }
                    }
                }
            } else {
                // The http_error string formats both the status code and the reason phrase; a
                // blank reason falls back to the code alone.
                if (response.message().isNotBlank()) {
                    pvaoState.value = MessageReport(
                        appContext.getString(R.string.http_error, response.code(), response.message())
                    )
                } else {
                    pvaoState.value = MessageReport(
                        appContext.getString(R.string.error_code, response.code())
                    )
                }
            }
        } catch (e: Exception) {
            // Reset so that a failure after the number was assigned, such as in building the
            // queue, still returns "".
            loanApplicationNumber = ""
            // SocketTimeoutException is a subclass of IOException, so it has to be checked first
            // or timeouts would show the network message.
            when (e) {
                is SocketTimeoutException -> {
                    pvaoState.value =
                        MessageReport(appContext.getString(R.string.server_error_retry))
                }
                is IOException -> {
                    pvaoState.value = MessageReport(appContext.getString(R.string.check_network))
                }
                else -> {
                    pvaoState.value = MessageReport(appContext.getString(R.string.unexpected_error))
                }
            }
        }
        return loanApplicationNumber
    }

    /**
     * With forceClear, the files of the previously stored draft are deleted before it is
     * overwritten. The new draft's files are kept, and its full JSON is also written to the debug
     * log.
     */
    fun saveApplicationDraft(pvaoApplication: PvaoApplicationItem, forceClear: Boolean) {
        if (forceClear) {
            val application = ApplicationJsonMapper
                .parseClaimModel(preferences.getString("PVAO_APPLICATION_FORM_SHARED_PREFERENCE", null).toString())
            deleteApplicationFiles(application)
        }
        val applicationJson = ApplicationJsonMapper
            .claimModelToJson(pvaoApplication)
        DebugLog.logKeyValue("MODEL", applicationJson)
        val editor = preferences.edit()
        editor.putString("PVAO_APPLICATION_FORM_SHARED_PREFERENCE", applicationJson)
        editor.apply()
    }

    /**
     * Serializes the queue as it stands, so after partial uploads only the remaining documents are
     * saved. The queue has to be initialized first, or the lateinit access throws.
     */
    fun saveUploadDocuments() {
        val uploadDocumentsListJson = ApplicationJsonMapper
            .uploadDocumentsToJson(uploadDocumentsList)
        val editor = preferences.edit()
        editor.putString("PVAO_APPLICATION_DOCUMENT_SHARED_PREFERENCE",
            uploadDocumentsListJson)
        editor.apply()
    }

    /**
     * Follows the same pattern as revalidatePvao but only posts to emailState; any errCode other
     * than "0" without a message becomes unexpected_error.
     */
    suspend fun sendNotificationEmail(email: String, loanApplicationNumber: String) {
        emailState.value = EmptyReport()
        try {
            val response = pvaoApi.sendNotificationEmail(
                secretStrings.apiKey, SendNotificationEmailRequest
                    .sendNotificationEmailRequest(loanApplicationNumber, email)
            )
            DebugLog.logKeyValue("SendNotificationEmail", response.toString())
            // A non-successful HTTP response posts its status as a MessageReport.
            if (response.isSuccessful) {
                response.body()?.let {
                    it.body?.wrapper?.data?.let { data ->
                        if (data.errCode == "0") {
                            emailState.value = ValueReport(data)
                        } else if (data.errMsg != null) {
                            emailState.value = MessageReport(data.errMsg)
                        } else {
                            emailState.value =
                                MessageReport(appContext.getString(R.string.unexpected_error))
                        }
                    }
                }
            } else {
                if (response.message().isNotBlank()) {
                    emailState.value = MessageReport(
                        appContext.getString(R.string.http_error, response.code(), response.message())
                    )
                } else {
                    emailState.value = MessageReport(
                        appContext.getString(R.string.error_code, response.code())
                    )
                }
            }
        } catch (e: Exception) {
            when (e) {
                is SocketTimeoutException -> {
                    emailState.value =
                        MessageReport(appContext.getString(R.string.server_error_retry))
                }
                is IOException -> {
                    emailState.value = MessageReport(appContext.getString(R.string.check_network))
                }
                else -> {
                    emailState.value = MessageReport(appContext.getString(R.string.unexpected_error))
                }
            }
        }
    }

    /**
     * Sends only the head of the queue and, after each accepted upload, calls itself for the next.
     * The last request made for the queue carries "SUBMIT" and earlier ones carry null. Example:
     * with 3 queued documents, the flags are null, null, then "SUBMIT".
     */
    suspend fun uploadDocuments(pvaoApplication: PvaoApplicationItem) {
        val uploadLoansDocumentRequest: UploadLoansDocumentModel

        if (uploadDocumentsList.documents.size == 1) {
            uploadLoansDocumentRequest = UploadLoansDocumentModel(
                secretStrings.channelId,
                secretStrings.systemId,
                BankingApp.getDeviceID(appContext),
                secretStrings.clientId,
                null,
                null,
                uploadDocumentsList.documents[0].applicationNumber,
                uploadDocumentsList.documents[0].documentNumber,
                uploadDocumentsList.documents[0].documentType,
                null,
                uploadDocumentsList.documents[0].fileName,
                null,
                "SUBMIT")
        } else {
            uploadLoansDocumentRequest = UploadLoansDocumentModel(
                secretStrings.channelId,
                secretStrings.systemId,
                BankingApp.getDeviceID(appContext),
                secretStrings.clientId,
                null,
                null,
                uploadDocumentsList.documents[0].applicationNumber,
                uploadDocumentsList.documents[0].documentNumber,
                uploadDocumentsList.documents[0].documentType,
                null,
                uploadDocumentsList.documents[0].fileName,
                null,
                null)
        }

        // Example: index 2 with total 5 gives "Uploading 2 of 5..." followed by the head
        // document's file name on a new line.
        val message = "Uploading $currentUploadIndex of $totalDocumentCount...\n" +
                uploadDocumentsList.documents[0].fileName
        documentUploadState.value = EmptyReport(message)

        try {
            val response = loansApi.uploadLoansDocument(
                secretStrings.apiKey, UploadLoansDocumentRequest
                    .setUploadLoansDocumentRequest(uploadLoansDocumentRequest)
            )
            DebugLog.logKeyValue("UploadDocuments", response.toString())
            if (response.isSuccessful) {
                response.body()?.let {
                    it.body?.wrapper?.data?.let { data ->
                        if (data.errCode == "0" || data.errCode == "-3003") {
                            if (uploadDocumentsList.documents.size != 1) {
                                // Documents are uploaded one at a time; continue with the next one
                                uploadDocumentsList.documents.removeAt(0)
                                // The index advances and the shortened queue is saved before the
                                // recursive call. Each call is suspended until its upload
                                // finishes, so documents go strictly in order and nesting depth
                                // equals the queue length.
                                currentUploadIndex++
                                saveUploadDocuments()
                                uploadDocuments(pvaoApplication)
                            } else {
                                // Only after the final upload: the local photo and ID files are
                                // deleted and the queue key is removed, then success is posted.
                                deleteApplicationFiles(pvaoApplication)
                                val editor = preferences.edit()
                                editor.putString(
                                    "PVAO_APPLICATION_DOCUMENT_SHARED_PREFERENCE",
                                    null)
                                editor.apply()
                                documentUploadState.value = ValueReport(data)
                            }
                        } else if (data.errMsg != null) {
                            // On any rejection the document stays at the head of the queue and the
                            // index is unchanged, so calling uploadDocuments again retries that
                            // same document.
                            documentUploadState.value = MessageReport(data.errMsg)
                        } else {
                            documentUploadState.value =
                                MessageReport(appContext.getString(R.string.unexpected_error))
                        }
                    }
                }
            } else {
                if (response.message().isNotBlank()) {
                    documentUploadState.value = MessageReport(appContext.getString(
                        R.string.http_error, response.code(), response.message()))
                } else {
                    documentUploadState.value = MessageReport(appContext.getString(
                        R.string.error_code, response.code()))
                }
            }
        } catch (e: Exception) {
            // Exceptions are mapped as in revalidatePvao, and the failed document likewise remains
            // queued for a retry.
            when (e) {
                is SocketTimeoutException -> {
                    documentUploadState.value = MessageReport(
                        appContext.getString(R.string.server_error_retry))
                }
                is IOException -> {
                    documentUploadState.value = MessageReport(
                        appContext.getString(R.string.check_network))
                }
                else -> {
                    documentUploadState.value = MessageReport(
                        appContext.getString(R.string.unexpected_error))
                }
            }
        }
    }
}
