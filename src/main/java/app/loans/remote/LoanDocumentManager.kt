/*
 * Wraps loan service calls as cold flows that run on the IO dispatcher and emit Report values.
 * Most flows first emit an EmptyReport, then a ValueReport or MessageReport, or throw a
 * BankServiceException. Replies pass through the same checks in order: HTTP success, a non-null
 * data payload, then errCode, then errMsg. Three PDFs are kept in the app files directory. The ADA
 * and disclosure files are decoded from Base64 in replies, and the data privacy file is streamed
 * from a URL. Their paths sit in lateinit fields shared by the download flows and
 * deleteDownloadedFiles, so deletion only reaches paths some flow has already set.
 */
package app.loans.remote

import android.content.Context
import android.util.Base64
import app.auth.SecretStrings
import app.choices.PhotoUtils
import app.loans.api.LoansApi
import app.loans.service.LoansService
import app.security.BankServiceException
import app.security.Report
import app.security.Report.EmptyReport
import app.security.Report.MessageReport
import app.security.Report.ValueReport
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentModel
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentRequest
import com.dorvoria.mobilebanking.loans.network.models.ClientInquiryRequest
import com.dorvoria.mobilebanking.loans.network.models.GetAutomaticDebitArrangementRequest
import com.dorvoria.mobilebanking.loans.network.models.GetDisclosureStatementRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Holds two service clients, the secret strings passed with each request and used for the privacy
 * URL, and the context used to find the files directory.
 */
class LoanDocumentManager(
    private val secretStrings: SecretStrings,
    private val loansService: LoansService,
    private val otherLoansService: LoansApi,
    private val appContext: Context
) {

    /**
     * These paths are assigned only inside the download flows, so reading one before its flow has
     * run would throw; deleteDownloadedFiles checks isInitialized first.
     */
    private lateinit var adaFile: File
    private lateinit var dsFile: File
    private lateinit var dpFile: File

    fun getClientInquiry(clientId: String, inquiryType: String): Flow<Report> = flow {
        emit(EmptyReport())

        // The secret is fetched on each collection and passed with the request to the client
        // service.
        val request = ClientInquiryRequest.setClientInquiryRequest(clientId, inquiryType)
        val response = loansService.clientInquiry(secretStrings.loansClientServiceSecret(), request)

        if (!response.isSuccessful) throw BankServiceException.NetworkException()

        val dataResponse = response.body()?.body?.wrapper?.data
            ?: throw BankServiceException.NoDataException()

        // Only errCode "0" counts as success; any other code gives a MessageReport when errMsg has
        // text. For example, errCode "5" with a blank errMsg throws UnexpectedErrorException
        // instead.
        if (dataResponse.errCode == "0") {
            return@flow emit(ValueReport(dataResponse))
        } else if (dataResponse.errMsg.isNullOrBlank()) {
            throw BankServiceException.UnexpectedErrorException()
        }

        // errMsg is non-blank here, because the blank case has already thrown above.
        return@flow emit(MessageReport(dataResponse.errMsg))
    }.flowOn(Dispatchers.IO)

    fun getAutomaticDebitArrangement(
        applicationId: String,
        accountNo: String,
        loanType: String
    ): Flow<Report> = flow {
        // The path is set from this call's accountNo and loanType, so only a file already on disk
        // for that account is returned. For
        // example, loanType "salary" and accountNo "123" give "Salary_ADA_123.pdf", because the
        // match ignores case.
        run {
            var adaFilename = "ADA_$accountNo.pdf"
            adaFilename = when {
                loanType.equals("SALARY", true) -> "Salary_$adaFilename"
                loanType.equals("PENSION", true) -> "Pension_$adaFilename"
                else -> adaFilename
            }
            adaFile = File(PhotoUtils.getAppFilesDir(appContext), adaFilename)
        }

        // A cached file ends the flow at once, with no loading report and no network call, so a
        // stale file is returned until deleted.
        if (adaFile.exists()) {
            return@flow emit(ValueReport(adaFile))
        }

        emit(EmptyReport())

        val request = GetAutomaticDebitArrangementRequest.setGetAutomaticDebitArrangementRequest(
            applicationId,
            accountNo
        )
        val response = loansService.getAutomaticDebitArrangement(secretStrings.loansApplicationServiceSecret(), request)

        if (!response.isSuccessful) throw BankServiceException.NetworkException()

        val dataResponse = response.body()?.body?.wrapper?.data
            ?: throw BankServiceException.NoDataException()

        // Success needs both code "0" and a non-blank pdfFile. For example, code "0" with an empty
        // pdfFile falls through to the errMsg checks, and throws if errMsg is blank too.
        if (dataResponse.errCode == "0" && !dataResponse.pdfFile.isNullOrBlank()) {
            writeBase64ToFile(adaFile, dataResponse.pdfFile!!)
            return@flow emit(ValueReport(adaFile))
        } else if (dataResponse.errMsg.isNullOrBlank()) {
            throw BankServiceException.UnexpectedErrorException()
        }

        return@flow emit(MessageReport(dataResponse.errMsg))
    }.flowOn(Dispatchers.IO)

    fun downloadDataPrivacyPdf(): Flow<Report> = flow {
        // Unlike the ADA and disclosure paths, this path is fixed and is set at most once per
        // instance.
        if (!::dpFile.isInitialized) {
            dpFile = File(PhotoUtils.getAppFilesDir(appContext), "Examplebank_Loans_Data_Privacy.pdf")
        }

        if (dpFile.exists()) {
            return@flow emit(ValueReport(dpFile))
        }

        emit(EmptyReport())

        // The download URL comes from secretStrings rather than from a service request.
        val urlString = secretStrings.dataPrivacyPdfUrl()
        try {
            val url = URL(urlString)
            val connection = url.openConnection()
            connection.connect()

            // download the file
            connection.getInputStream().use { input ->
                FileOutputStream(dpFile).use { output ->
                    val data = ByteArray(1024 * 1024)
                    // Each pass reads up to 1024 * 1024 bytes. The loop ends when read returns -1
                    // at end of stream, and a zero count also stops it.
                    while (true) {
                        val count = input.read(data)
                        if (count <= 0) break
                        output.write(data, 0, count)
                    }
                }
            }
            return@flow emit(ValueReport(dpFile))
        } catch (e: Exception) {
            e.printStackTrace()
            // Deleting the partial file keeps the exists check at the top from later returning a
            // truncated PDF. Rethrowing lets the collector see the failure.
            dpFile.delete()
            throw e
        }
    }.flowOn(Dispatchers.IO)

    fun getDisclosureStatement(
        applicationId: String,
        accountNo: String,
        loanType: String
    ): Flow<Report> = flow {
        // Same rule as the ADA file: each call's accountNo and loanType set the path for that
        // call.
        run {
            var dsFilename = "DS_$accountNo.pdf"
            dsFilename = when {
                loanType.equals("SALARY", true) -> "Salary_$dsFilename"
                loanType.equals("PENSION", true) -> "Pension_$dsFilename"
                else -> dsFilename
            }
            dsFile = File(PhotoUtils.getAppFilesDir(appContext), dsFilename)
        }

        // As with the ADA file, a hit returns the cached file without a loading report or request.
        if (dsFile.exists()) {
            return@flow emit(ValueReport(dsFile))
        }

        emit(EmptyReport())

        val request = GetDisclosureStatementRequest.setGetDisclosureStatementRequest(
            applicationId,
            accountNo
        )
        // The disclosure request uses the application service secret, the same one the ADA request
        // uses.
        val response = loansService.getDisclosureStatement(secretStrings.loansApplicationServiceSecret(), request)

        if (!response.isSuccessful) throw BankServiceException.NetworkException()

        val dataResponse = response.body()?.body?.wrapper?.data
            ?: throw BankServiceException.NoDataException()

        if (dataResponse.errCode == "0" && !dataResponse.pdfFile.isNullOrBlank()) {
            writeBase64ToFile(dsFile, dataResponse.pdfFile!!)
            return@flow emit(ValueReport(dsFile))
        } else if (dataResponse.errMsg.isNullOrBlank()) {
            throw BankServiceException.UnexpectedErrorException()
        }

        return@flow emit(MessageReport(dataResponse.errMsg))
    }.flowOn(Dispatchers.IO)

    /**
     * Only paths last set in this instance are deleted. The lateinit paths stay set until the
     * next download sets them again.
     */
    fun deleteDownloadedFiles() {
        // Each file is checked on its own, so a missing or unset one does not stop the others from
        // being deleted.
        if (::dsFile.isInitialized && dsFile.exists()) {
            dsFile.delete()
        }

        if (::adaFile.isInitialized && adaFile.exists()) {
            adaFile.delete()
        }

        if (::dpFile.isInitialized && dpFile.exists()) {
            dpFile.delete()
        }
    }

    /**
     * The flow's type is inferred here, and the call goes through otherLoansService with the
     * application secret.
     */
    fun updateApplication(requestEnvelope: UpdateApplicationRequestEnvelope) = flow {
        emit(EmptyReport())

        val response = otherLoansService.updateApplication(secretStrings.loansApplicationServiceSecret(), requestEnvelope)

        if (!response.isSuccessful) throw BankServiceException.NetworkException()

        val dataResponse = response.body()?.body?.wrapper?.data
            ?: throw BankServiceException.NoDataException()

        if (dataResponse.errCode == "0") {
            return@flow emit(ValueReport(dataResponse))
        } else if (dataResponse.errMsg.isNullOrBlank()) {
            throw BankServiceException.UnexpectedErrorException()
        }

        return@flow emit(MessageReport(dataResponse.errMsg))
    }.flowOn(Dispatchers.IO)

    fun uploadLoansDocument(document: UploadLoansDocumentModel): Flow<Report> = flow {
        emit(EmptyReport())

        // The request goes to otherLoansService but carries the client service secret.
        val request = UploadLoansDocumentRequest.setUploadLoansDocumentRequest(document)
        val response = otherLoansService.uploadLoansDocument(secretStrings.loansClientServiceSecret(), request)

        if (!response.isSuccessful) throw BankServiceException.NetworkException()

        val dataResponse = response.body()?.body?.wrapper?.data
            ?: throw BankServiceException.NoDataException()

        // Both "0" and "-3003" yield the same ValueReport, so the collector cannot tell them apart
        // from the report type.
        if (dataResponse.errCode == "0" || dataResponse.errCode == "-3003") {
            return@flow emit(ValueReport(dataResponse))
        } else if (dataResponse.errMsg.isNullOrBlank()) {
            throw BankServiceException.UnexpectedErrorException()
        }

        return@flow emit(MessageReport(dataResponse.errMsg))
    }.flowOn(Dispatchers.IO)

   private fun writeBase64ToFile(file: File, base64File: String) {
       // append = false replaces any earlier content of the file.
       // Invalid Base64 makes decode throw before the file is opened.
       val bytes = Base64.decode(base64File, Base64.NO_WRAP)
       // The stream is opened only after decoding succeeds, so a decode failure leaves any
       // existing file as it was.
       val fos = FileOutputStream(file, false)
       try {
           // A write error still closes the stream in finally before the
           // error propagates.
           fos.write(bytes)
       } catch (e: Exception) {
           e.printStackTrace()
           throw e
       } finally {
           fos.flush()
           fos.close()
       }
   }
}
