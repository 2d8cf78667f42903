/*
 * Drives the loan application flow. It sends a LoanApplicationItem as a new application, then
 * encodes the borrower's photos, IDs, KYC pages, REM photos and signatures into a queue that
 * uploadDocuments sends one document at a time. It also requests amortization and downpayment
 * figures, caches vehicle, dealer and developer-project lists fetched over signed SOAP calls, and
 * reads address and nationality lists from a local database. Each remote operation posts an
 * EmptyReport, then a ValueReport or MessageReport, to its own LiveData. The newApp code (0, 1, 3
 * or 4) selects the SharedPreferences keys for a product's draft and pending documents, and
 * submitNewApplication must build the queue before uploadDocuments or saveDocumentsList run.
 */
package loanapp

import soap.RequestOptions
import soap.SoapRequest
import transport.HttpCall
import transport.ServiceException
import android.content.Context
import android.database.Cursor
import address.AddressLocalDataSource
import address.AddressRepository
import app.model.Nationality
import database.ReadDatabase
import model.Barangay
import model.City
import model.Province
import model.Region
import nationality.data.NationalityLocalDataSource
import nationality.data.NationalityRepository
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationRequest
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeDownpaymentRequest
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Dealer
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetAutoListResponseData
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetDealerListResponseData
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetHomeDeveloperProjListResponseData
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.NewApplicationRequest
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequest
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentModel
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentRequest
import app.auth.SecretStrings
import app.document.DocumentEntry
import app.document.DocumentGroup
import app.document.DocumentQueue
import app.choices.ApplicationJsonMapper
import app.choices.Base64Encoder
import app.choices.PhotoUtils
import app.choices.ServiceFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loan.AutoDetails
import app.loan.HomeDevelopersProjects
import app.loan.LoanApplicationItem
import org.w3c.dom.Element
import app.loans.api.LoansApi
import app.security.OneShotHolder
import app.security.Report
import app.security.Report.EmptyReport
import app.security.Report.MessageReport
import app.security.Report.ValueReport
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.MediaUtils
import utils.XmlParser

class LoanApplicationRepository(
    private val appContext: Context,
    private val secretStrings: SecretStrings
) {

    /**
     * Holds the encoded documents still to be sent. Only submitNewApplication assigns it, so
     * saveDocumentsList and uploadDocuments throw UninitializedPropertyAccessException on an
     * instance that has not built it. uploadDocuments removes each accepted head, so at any moment
     * the queue holds only what remains.
     */
    private lateinit var uploadDocumentsList: DocumentQueue
    /**
     * One-based position shown in the upload progress text. It advances after each accepted upload
     * and returns to 1 when the last document is accepted or a new list is built. After a failure
     * it keeps the current number, so a retry shows the same position.
     */
    private var uploadIndex = 1
    /**
     * Denominator of the "Uploading n of m" text. It is set once from the queue size when the
     * queue is built and is not lowered as documents are removed, so it keeps the original total
     * through every retry.
     */
    private var uploadTotal = 0

    /**
     * One private preferences file holds the draft form and the pending-document JSON of every
     * product, each under its own key chosen by newApp.
     */
    private val preferences = appContext.getSharedPreferences("LOAN_APPLICATION_SHARED_PREFERENCE", Context.MODE_PRIVATE)
    /**
     * Last value read by loadFormModel. It is lateinit, but every branch of that method assigns it
     * before it is logged and returned.
     */
    private lateinit var formModel: String

    /**
     * Serves the submit, update, upload and compute calls. The three list fetches do not use it;
     * they build SoapRequest envelopes and send them through HttpCall.
     */
    private val api: LoansApi = ServiceFactory.loansApi()
    /**
     * Vehicle cache filled by fetchAutoList. Once it is non-empty, fetchAutoList serves it without
     * a network call for the life of this instance. getAutoList, getVehicleCatalog and the brand
     * and model helpers all read this same list object.
     */
    private val autoList: MutableList<AutoDetails> = mutableListOf()
    /**
     * Every LiveData here is written with postValue from whichever thread runs the request.
     * LiveData keeps only the latest pending post, so an EmptyReport followed quickly by a result
     * can reach observers as the result alone.
     */
    private val autoListLive: MutableLiveData<OneShotHolder<Report>> = MutableLiveData()
    val autoListLiveData: LiveData<OneShotHolder<Report>> get() = autoListLive

    /**
     * Dealer cache. fetchDealers fills it and serves it in the same way as the vehicle cache.
     */
    private val dealers: MutableList<Dealer> = mutableListOf()
    private val dealerListLive: MutableLiveData<OneShotHolder<Report>> = MutableLiveData()
    val dealerListLiveData: LiveData<OneShotHolder<Report>> get() = dealerListLive

    /**
     * Developer-project cache. fetchDeveloperProjects fills it and serves it in the same way.
     */
    private val developerProjects: MutableList<HomeDevelopersProjects> = mutableListOf()
    private val developerProjLive: MutableLiveData<OneShotHolder<Report>> = MutableLiveData()
    val developerProjLiveData: LiveData<OneShotHolder<Report>> get() = developerProjLive

    /**
     * Receives computeDownpayment results. The pairs below follow the same pattern, and each is
     * written only by its matching method: computeAmortization, downloadPrivacyPdf,
     * submitNewApplication, uploadDocuments and updateApplication.
     */
    private val downpaymentLive: MutableLiveData<OneShotHolder<Report>> = MutableLiveData()
    val downpaymentLiveData: LiveData<OneShotHolder<Report>> get() = downpaymentLive

    private val amortizationLive: MutableLiveData<OneShotHolder<Report>> = MutableLiveData()
    val amortizationLiveData: LiveData<OneShotHolder<Report>> get() = amortizationLive

    private val privacyLive: MutableLiveData<OneShotHolder<Report>> = MutableLiveData()
    val privacyLiveData: LiveData<OneShotHolder<Report>> get() = privacyLive

    private val submitLive: MutableLiveData<OneShotHolder<Report>> = MutableLiveData()
    val submitLiveData: LiveData<OneShotHolder<Report>> get() = submitLive

    /**
     * Carries both progress and outcome. Every upload attempt first posts an EmptyReport holding
     * the "Uploading n of m" text, then posts an error MessageReport on failure, or a ValueReport
     * after the last document. An accepted upload that is not the last posts nothing of its own
     * beyond the next progress text.
     */
    private val uploadStatusLive: MutableLiveData<OneShotHolder<Report>> = MutableLiveData()
    val uploadStatusLiveData: LiveData<OneShotHolder<Report>> get() = uploadStatusLive

    private val updateLive: MutableLiveData<OneShotHolder<Report>> = MutableLiveData()
    val updateLiveData: LiveData<OneShotHolder<Report>> get() = updateLive

    /**
     * Builds the upload queue for one application. Every file name starts with the application
     * number and the borrower's last and first names, so loanApplicationNumber must already be
     * set. Images pass through PhotoUtils.decodeOriented and Base64Encoder, while PDFs are read
     * raw by MediaUtils.fileToBase64 and marked Upload2MB. Blank paths are skipped. A file that
     * throws while being read is printed and left out of both the queue and the count. The queue
     * order is: photo, IDs, KYC pages, spouse IDs and KYC pages, REM photos, applicant signatures,
     * spouse signatures.
     */
    private fun buildUploadDocuments(loanApplicationItem: LoanApplicationItem, newApp: Int): DocumentQueue {
        val docQueue = mutableListOf<DocumentGroup>()
        // Counts only documents flagged required. The applicant photo always counts, IDs and pages
        // count as their source group says, and signatures never count. The count is handed to
        // DocumentQueue beside the list, so a skipped required file lowers it.
        var requiredUploadCount = 0
        var b64: String
        var document: DocumentGroup

        //Main Borrower's Photo
        if (loanApplicationItem.mainBorrower.applicantPhotoPath.isNotBlank()) {
            // Encoding runs before the DocumentGroup is created. If decoding the photo throws, no
            // document is added and the count is not raised.
            try {
                b64 = Base64Encoder(PhotoUtils.decodeOriented(loanApplicationItem.mainBorrower.applicantPhotoPath)).encode()

                document = DocumentGroup()
                document.documentType = "APPLICANT_PHOTO"
                // Example: application A1 with names Last and First gives
                // "A1_Last_First_PHOTO.jpg". Every document below uses the same prefix with its
                // own suffix.
                document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_${"PHOTO.jpg"}"
                document.loanNumber = loanApplicationItem.loanApplicationNumber
                // The applicant photo is the only document set to required regardless of any flag
                // on its source.
                document.required = true
                document.base64 = b64
                docQueue.add(document)
                requiredUploadCount++
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //Main Borrower's IDs, front and back
        var docType: String?
        var imageFront: String
        var imageBack: String
        // Each ID entry can add up to two documents, its front as ID_1 and its back as ID_2.
        // Entries carry no number of their own, so two IDs that both have a front each produce a
        // file ending in _ID_1.
        for (i in loanApplicationItem.mainBorrower.identificationList.indices) {
            // The type and front path are read outside the try. A list element that is not a
            // DocumentGroup therefore throws out of buildUploadDocuments and reaches
            // submitNewApplication's generic catch, instead of being skipped.
            docType = (loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).documentType
            imageFront = (loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoFrontPath

            if (imageFront.isNotBlank()) {
                try {
                    document = DocumentGroup()

                    // The group's frontPdf flag picks the path. A PDF is sent through fileToBase64
                    // with upload type Upload2MB and a .pdf name. Otherwise the image is decoded
                    // and encoded by Base64Encoder under a .jpg name.
                    if ((loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).frontPdf) {
                        document.setUploadType("Upload2MB")
                        document.base64 = MediaUtils.fileToBase64(File((loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoFrontPath))
                        document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_ID_1.pdf"
                    }
                    else {
                        b64 = Base64Encoder(PhotoUtils.decodeOriented((loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoFrontPath)).encode()

                        document.base64 = b64
                        document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_ID_1.jpg"
                    }

                    document.documentType = docType
                    document.loanNumber = loanApplicationItem.loanApplicationNumber
                    // The required flag comes from the ID group. Front and back of one required ID
                    // are both counted, so a required ID with both sides adds 2 to
                    // requiredUploadCount.
                    document.required = (loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).required
                    docQueue.add(document)

                    if (document.required) {
                        requiredUploadCount++
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The back is handled independently of the front. An ID with only a back still
            // uploads, named ID_2.
            imageBack = (loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoBackPath

            if (imageBack.isNotBlank()) {
                try {
                    document = DocumentGroup()

                    if ((loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).backPdf) {
                        document.setUploadType("Upload2MB")
                        document.base64 = MediaUtils.fileToBase64(File((loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoBackPath))
                        document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_ID_2.pdf"
                    }
                    else {
                        b64 = Base64Encoder(PhotoUtils.decodeOriented((loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoBackPath)).encode()

                        document.base64 = b64
                        document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_ID_2.jpg"
                    }

                    document.documentType = docType
                    document.loanNumber = loanApplicationItem.loanApplicationNumber
                    document.required = (loanApplicationItem.mainBorrower.identificationList[i] as DocumentGroup).required
                    docQueue.add(document)

                    if (document.required) {
                        requiredUploadCount++
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //Main Borrower's KYC Documents, numbered per document group
        var docNo: Int
        for (i in loanApplicationItem.mainBorrower.kycDocumentList.indices) {
            // docNo restarts at 1 for every KYC group and rises only after a page is queued.
            // Example: group A with pages [a, blank, b] and group B with [c] give KYC_DOC_1 and
            // KYC_DOC_2 for a and b, then KYC_DOC_1 again for c. Blank pages and failed reads do
            // not use up a number.
            docNo = 1
            for (j in (loanApplicationItem.mainBorrower.kycDocumentList[i] as DocumentGroup).images.indices) {
                val image = ((loanApplicationItem.mainBorrower.kycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath

                if (image.isNotBlank()) {
                    try {
                        document = DocumentGroup()

                        // Here the pdf flag sits on each page entry rather than on the group, so
                        // one KYC group can mix .jpg and .pdf files.
                        if (!((loanApplicationItem.mainBorrower.kycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).pdf) {
                            b64 = Base64Encoder(PhotoUtils.decodeOriented(((loanApplicationItem.mainBorrower.kycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath)).encode()

                            document.base64 = b64
                            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_KYC_DOC_$docNo.jpg"
                        }
                        else {
                            document.setUploadType("Upload2MB")
                            document.base64 = MediaUtils.fileToBase64(File(((loanApplicationItem.mainBorrower.kycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath))
                            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_KYC_DOC_$docNo.pdf"
                        }

                        document.documentType = (loanApplicationItem.mainBorrower.kycDocumentList[i] as DocumentGroup).documentType
                        document.loanNumber = loanApplicationItem.loanApplicationNumber
                        document.required = (loanApplicationItem.mainBorrower.kycDocumentList[i] as DocumentGroup).required

                        if (document.required) {
                            requiredUploadCount++
                        }

                        docQueue.add(document)
                        docNo++
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        //Main Borrower's Spouse's IDs, front and back
        if ((newApp == 1 || newApp == 3) && loanApplicationItem.mainBorrower.borrowerPersonalInformation.gender == "M") {
            // Spouse IDs and KYC pages are queued only for newApp 1 or 3 and a gender field
            // exactly equal to "M". For any other product code or gender, the spouse lists are
            // ignored even if filled. Spouse file names still carry the main borrower's names,
            // with a SPOUSE_ suffix.
            for (i in loanApplicationItem.mainBorrower.spouseIdentificationList.indices) {
                docType = (loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).documentType
                imageFront = (loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoFrontPath

                if (imageFront.isNotBlank()) {
                    try {
                        document = DocumentGroup()

                        if ((loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).frontPdf) {
                            document.setUploadType("Upload2MB")
                            document.base64 = MediaUtils.fileToBase64(File((loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoFrontPath))
                            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_SPOUSE_ID_1.pdf"
                        }
                        else {
                            b64 = Base64Encoder(PhotoUtils.decodeOriented((loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoFrontPath)).encode()

                            document.base64 = b64
                            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_SPOUSE_ID_1.jpg"
                        }

                        document.documentType = docType
                        document.loanNumber = loanApplicationItem.loanApplicationNumber
                        document.required = (loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).required
                        docQueue.add(document)

                        if (document.required) {
                            requiredUploadCount++
                        }
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                imageBack = (loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoBackPath

                if (imageBack.isNotBlank()) {
                    try {
                        document = DocumentGroup()

                        if ((loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).backPdf) {
                            document.setUploadType("Upload2MB")
                            document.base64 = MediaUtils.fileToBase64(File((loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoBackPath))
                            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_SPOUSE_ID_2.pdf"
                        }
                        else {
                            b64 = Base64Encoder(PhotoUtils.decodeOriented((loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoBackPath)).encode()

                            document.base64 = b64
                            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_SPOUSE_ID_2.jpg"
                        }

                        document.documentType = docType
                        document.loanNumber = loanApplicationItem.loanApplicationNumber
                        document.required = (loanApplicationItem.mainBorrower.spouseIdentificationList[i] as DocumentGroup).required
                        docQueue.add(document)

                        if (document.required) {
                            requiredUploadCount++
                        }
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            //Main Borrower's Spouse's KYC Documents, numbered per document group
            for (i in loanApplicationItem.mainBorrower.spouseKycDocumentList.indices) {
                // As with the borrower's KYC pages, numbering restarts for each group and each
                // page's pdf flag picks the encoding. Names end in SPOUSE_KYC_DOC_n.
                docNo = 1
                for (j in (loanApplicationItem.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).images.indices) {
                    val image = ((loanApplicationItem.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath

                    if (image.isNotBlank()) {
                        try {
                            document = DocumentGroup()

                            if (!((loanApplicationItem.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).pdf) {
                                b64 = Base64Encoder(PhotoUtils.decodeOriented(((loanApplicationItem.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath)).encode()

                                document.base64 = b64
                                document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_SPOUSE_KYC_DOC_$docNo.jpg"
                            }
                            else {
                                document.setUploadType("Upload2MB")
                                document.base64 = MediaUtils.fileToBase64(File(((loanApplicationItem.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath))
                                document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_SPOUSE_KYC_DOC_$docNo.pdf"
                            }

                            document.documentType = (loanApplicationItem.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).documentType
                            document.loanNumber = loanApplicationItem.loanApplicationNumber
                            document.required = (loanApplicationItem.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).required

                            if (document.required) {
                                requiredUploadCount++
                            }

                            docQueue.add(document)
                            docNo++
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        //Main Borrower's REM photos, if any
        if (loanApplicationItem.mainBorrower.remPhotoList.images.isNotEmpty()) {
            // REM photos form a single group. docNo runs across the whole list, and the group's
            // document type and required flag apply to every page.
            docNo = 1
            for (i in loanApplicationItem.mainBorrower.remPhotoList.images.indices) {
                val image = (loanApplicationItem.mainBorrower.remPhotoList.images[i] as DocumentEntry).imagePath

                if (image.isNotBlank()) {
                    try {
                        document = DocumentGroup()

                        if ((loanApplicationItem.mainBorrower.remPhotoList.images[i] as DocumentEntry).pdf) {
                            document.setUploadType("Upload2MB")
                            document.base64 = MediaUtils.fileToBase64(File((loanApplicationItem.mainBorrower.remPhotoList.images[i] as DocumentEntry).imagePath))
                            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_REM_PHOTO_$docNo.pdf"
                        }
                        else {
                            b64 = Base64Encoder(PhotoUtils.decodeOriented((loanApplicationItem.mainBorrower.remPhotoList.images[i] as DocumentEntry).imagePath)).encode()

                            document.base64 = b64
                            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_REM_PHOTO_$docNo.jpg"
                        }

                        document.documentType = loanApplicationItem.mainBorrower.remPhotoList.documentType
                        document.loanNumber = loanApplicationItem.loanApplicationNumber
                        document.required = loanApplicationItem.mainBorrower.remPhotoList.required

                        if (document.required) {
                            requiredUploadCount++
                        }

                        docQueue.add(document)
                        docNo++
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        //Main Borrower's Signatures
        if (loanApplicationItem.mainBorrower.signature1WhiteBg.isNotBlank()) {
            // Signature fields already hold base64 text, so they are stored as they are, without
            // decoding. Each signature is queued only when non-blank and is never counted as
            // required.
            document = DocumentGroup()
            document.documentType = "APPLICANT_SIGNATURE1"
            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_${"SIG1.jpg"}"
            document.loanNumber = loanApplicationItem.loanApplicationNumber
            document.required = false
            document.base64 = loanApplicationItem.mainBorrower.signature1WhiteBg
            docQueue.add(document)
        }

        if (loanApplicationItem.mainBorrower.signature2WhiteBg.isNotBlank()) {
            document = DocumentGroup()
            document.documentType = "APPLICANT_SIGNATURE2"
            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_${"SIG2.jpg"}"
            document.loanNumber = loanApplicationItem.loanApplicationNumber
            document.required = false
            document.base64 = loanApplicationItem.mainBorrower.signature2WhiteBg
            docQueue.add(document)
        }

        if (loanApplicationItem.mainBorrower.signature3WhiteBg.isNotBlank()) {
            document = DocumentGroup()
            document.documentType = "APPLICANT_SIGNATURE3"
            document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_${"SIG3.jpg"}"
            document.loanNumber = loanApplicationItem.loanApplicationNumber
            document.required = false
            document.base64 = loanApplicationItem.mainBorrower.signature3WhiteBg
            docQueue.add(document)
        }

        //Main Borrower's Spouse's Signatures
        if ((newApp == 1 || newApp == 3) && loanApplicationItem.mainBorrower.borrowerPersonalInformation.gender == "M") {
            // Spouse signatures follow the same product and gender condition as the spouse IDs and
            // are queued under these literal type names.
            if (loanApplicationItem.mainBorrower.spouseSignature1WhiteBg.isNotBlank()) {
                document = DocumentGroup()
                document.documentType = "Spouse Signature 1"
                document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_${"SPOUSE_SIG1.jpg"}"
                document.loanNumber = loanApplicationItem.loanApplicationNumber
                document.required = false
                document.base64 = loanApplicationItem.mainBorrower.spouseSignature1WhiteBg
                docQueue.add(document)
            }

            if (loanApplicationItem.mainBorrower.spouseSignature2WhiteBg.isNotBlank()) {
                document = DocumentGroup()
                document.documentType = "Spouse Signature 2"
                document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_${"SPOUSE_SIG2.jpg"}"
                document.loanNumber = loanApplicationItem.loanApplicationNumber
                document.required = false
                document.base64 = loanApplicationItem.mainBorrower.spouseSignature2WhiteBg
                docQueue.add(document)
            }

            if (loanApplicationItem.mainBorrower.spouseSignature3WhiteBg.isNotBlank()) {
                document = DocumentGroup()
                document.documentType = "Spouse Signature 3"
                document.fileName = "${loanApplicationItem.loanApplicationNumber}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.lastName}_${loanApplicationItem.mainBorrower.borrowerPersonalInformation.firstName}_${"SPOUSE_SIG3.jpg"}"
                document.loanNumber = loanApplicationItem.loanApplicationNumber
                document.required = false
                document.base64 = loanApplicationItem.mainBorrower.spouseSignature3WhiteBg
                docQueue.add(document)
            }
        }

        // The returned list is consumed from the front by uploadDocuments, which mutates it in
        // place.
        return DocumentQueue(docQueue, requiredUploadCount)
    }

    /**
     * Saves the documents still in the queue as JSON under the product's document key. Because
     * uploadDocuments removes each accepted head, a call made mid-upload saves only the remainder.
     * newApp values other than 0, 1, 3 and 4 write nothing, though apply still runs.
     */
    fun saveDocumentsList(newApp: Int) {
        val uploadDocuments: String = ApplicationJsonMapper.uploadDocumentsToJson(uploadDocumentsList)
        val prefEditor: SharedPreferences.Editor = preferences.edit()

        when (newApp) {
            0 -> prefEditor.putString("LOAN_APPLICATION_DOCUMENT_SHARED_PREFERENCE", uploadDocuments)
            1 -> prefEditor.putString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", uploadDocuments)
            3 -> prefEditor.putString("HL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", uploadDocuments)
            4 -> prefEditor.putString("PENSION_APPLICATION_DOCUMENT_SHARED_PREFERENCE", uploadDocuments)
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no success or failure is reported here.
        prefEditor.apply()
    }

    /**
     * Sends the new application and, on errCode "0", stores the returned applicationNo on the
     * item. For a product other than 0 and 4 with a borrower marked EXISTING_INDIVIDUAL, it stops
     * there. Otherwise it also builds the upload queue, resets the progress counters and clears
     * the saved draft. After the initial EmptyReport, each path posts exactly one further report
     * to submitLive.
     */
    suspend fun submitNewApplication(loanApplicationItem: LoanApplicationItem, newApp: Int) {
        submitLive.postValue(OneShotHolder(EmptyReport()))

        try {
            val url = secretStrings.getLoansBaseUrl()
            val deviceId = BankingApp.getDeviceID(appContext)
            // The request is built from the whole item plus this device's ID. updateApplication
            // later sends only the device ID and the application number.
            val requestEnvelope = NewApplicationRequest.setNewApplicationRequest(loanApplicationItem, deviceId)
            val response = api.newApplication(url, requestEnvelope)
            DebugLog.logKeyValue("submiteNewApplication", response.toString())

            if (response.isSuccessful) {
                // A successful transport response can still lack any level of the envelope. A null
                // body, wrapper or data drops to the generic error branch, and a present data
                // block is judged by its errCode.
                val newAppData = response.body()?.body?.wrapper?.`data`

                if (newAppData != null) {
                    if (newAppData.errCode == "0") {
                        // The number is stored before the queue is built because every document's
                        // loanNumber and file name are taken from it.
                        loanApplicationItem.loanApplicationNumber = newAppData.applicationNo.toString()

                        // On this path no queue is built and the saved draft is left in place. The
                        // queue, uploadTotal and uploadIndex keep whatever they held before.
                        if (newApp != 0 && newApp != 4 && loanApplicationItem.mainBorrower.isAubClient == "EXISTING_INDIVIDUAL") {
                            submitLive.postValue(OneShotHolder(ValueReport(newAppData)))
                        }
                        else {
                            uploadDocumentsList = buildUploadDocuments(loanApplicationItem, newApp)
                            // Both counters are reset here, so a second application in the same
                            // instance counts again from "1 of N".
                            uploadTotal = uploadDocumentsList.documents.size
                            uploadIndex = 1
                            val editor = preferences.edit()

                            // putString with null removes the key. That is why loadFormModel
                            // afterwards falls back to its "" default.
                            when (newApp) {
                                0 -> editor.putString("LOAN_APPLICATION_FORM_SHARED_PREFERENCE", null)
                                1 -> editor.putString("MVL_APPLICATION_FORM_SHARED_PREFERENCE", null)
                                3 -> editor.putString("HL_APPLICATION_FORM_SHARED_PREFERENCE", null)
                                4 -> editor.putString("PENSION_APPLICATION_FORM_SHARED_PREFERENCE", null)
                            }

                            editor.apply()

                            submitLive.postValue(OneShotHolder(ValueReport(newAppData)))
                        }
                    }
                    else {
                        // A failing errCode shows the service's errMsg when present, and resource
                        // 2131954276 otherwise.
                        val errMsg = newAppData.errMsg
                        if (errMsg != null) {
                            submitLive.postValue(OneShotHolder(MessageReport(errMsg)))
                        }
                        else {
                            submitLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954276))))
                        }
                    }
                }
                else {
                    submitLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954276))))
                }
            }
            else {
                // A failed transport response shows resource 2131954277 formatted with the status
                // code and message. When the message is blank, it shows 2131954278 with the code
                // alone.
                val responseMessage = response.message()
                if (responseMessage.isNotBlank()) {
                    submitLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954277, response.code(), response.message()))))
                }
                else {
                    submitLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                }
            }
        }
        catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so it must be caught first to
            // get its own text, 2131954271. Other I/O failures get 2131954264, and any other
            // exception gets 2131954276.
            submitLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954271))))
        }
        catch (e: IOException) {
            submitLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954264))))
        }
        catch (e: Exception) {
            submitLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954276))))
        }
    }

    /**
     * Sends the device ID and the item's application number to the update call. errCodes "0", "2"
     * and "3" are all passed on as a ValueReport, so observers must tell them apart from the data.
     * Any other errCode is reported with the transport status code and message, not with the
     * body's errMsg.
     */
    suspend fun updateApplication(loanApplicationItem: LoanApplicationItem) {
        updateLive.postValue(OneShotHolder(EmptyReport()))

        try {
            val url = secretStrings.getLoansBaseUrl()
            val deviceId = BankingApp.getDeviceID(appContext)
            val requestEnvelope = UpdateApplicationRequest.setUpdateApplicationRequest(deviceId, loanApplicationItem.loanApplicationNumber)
            val response = api.updateApplication(url, requestEnvelope)
            DebugLog.logKeyValue("UpdateApplication", response.toString())

            if (response.isSuccessful) {
                val updateAppData = response.body()?.body?.wrapper?.`data`

                if (updateAppData != null) {
                    if (updateAppData.errCode == "0" || updateAppData.errCode == "3" || updateAppData.errCode == "2") {
                        updateLive.postValue(OneShotHolder(ValueReport(updateAppData)))
                    }
                    else {
                        updateLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954277, response.code(), response.message()))))
                    }
                }
                else {
                    // A missing data block gets the code-only text 2131954278.
                    // submitNewApplication uses 2131954276 for the same case.
                    updateLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                }
            }
            else {
                val responseMessage = response.message()
                if (responseMessage.isNotBlank()) {
                    updateLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954277, response.code(), response.message()))))
                }
                else {
                    updateLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                }
            }
        }
        catch (e: SocketTimeoutException) {
            updateLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954271))))
        }
        catch (e: IOException) {
            updateLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954264))))
        }
        catch (e: Exception) {
            updateLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954276))))
        }
    }

    /**
     * Uploads the head of the queue. When the service accepts it, the method removes it and calls
     * itself for the next one, so one call drives the whole queue with recursion as deep as the
     * document count. A failure posts an error and returns with that document still at the head,
     * and a new call retries from there. An empty queue fails at documents[0] before any report is
     * posted.
     */
    suspend fun uploadDocuments(loanApplicationItem: LoanApplicationItem, newApp: Int) {
        val uploadRequestModel: UploadLoansDocumentModel
        // Reads the head without removing it; removal waits until the service accepts the upload.
        val uploadDocument = uploadDocumentsList.documents[0]

        // Only the final upload, when one entry is left, passes the extra "SUBMIT" argument; every
        // earlier upload uses the shorter constructor. A one-document queue therefore submits on
        // its first upload.
        uploadRequestModel = if (uploadDocumentsList.documents.size == 1) {
            UploadLoansDocumentModel(
                secretStrings.getLoanCode(),
                secretStrings.getLoanType(),
                BankingApp.getDeviceID(appContext),
                secretStrings.getLoanSubType(),
                null,
                uploadDocument.getUploadType(),
                uploadDocument.loanNumber,
                uploadDocument.base64,
                uploadDocument.documentType,
                null,
                uploadDocument.fileName,
                null,
                "SUBMIT"
            )
        }
        else {
            UploadLoansDocumentModel(
                secretStrings.getLoanCode(),
                secretStrings.getLoanType(),
                BankingApp.getDeviceID(appContext),
                secretStrings.getLoanSubType(),
                null,
                uploadDocument.getUploadType(),
                uploadDocument.loanNumber,
                uploadDocument.base64,
                uploadDocument.documentType,
                null,
                uploadDocument.fileName,
                null
            )
        }

        // Example: with 5 queued documents the texts run from "Uploading 1 of 5..." to "Uploading
        // 5 of 5...". The index rises only after an accepted upload.
        uploadStatusLive.postValue(OneShotHolder(EmptyReport("Uploading $uploadIndex of $uploadTotal...\n${uploadDocument.description}")))

        try {
            val requestEnvelope = UploadLoansDocumentRequest.setUploadLoansDocumentRequest(uploadRequestModel)
            // Uploads go to the upload URL, not to the loans base URL used by submit and update.
            val response = api.uploadLoansDocument(secretStrings.getLoanUploadUrl(), requestEnvelope)
            DebugLog.logKeyValue("UploadDocuments", response.toString())

            if (response.isSuccessful) {
                val uploadDocumentsData = response.body()?.body?.wrapper?.`data`

                if (uploadDocumentsData != null) {
                    // Both "0" and "-3003" count as accepted and advance the queue. Any other code
                    // ends the chain with an error report.
                    if (uploadDocumentsData.errCode == "0" || uploadDocumentsData.errCode == "-3003") {
                        if (uploadDocumentsList.documents.size != 1) {
                            // Upload the remaining documents one at a time
                            uploadDocumentsList.documents.removeAt(0)
                            // removeAt runs before the recursive call so that the next call's
                            // documents[0] is the following document.
                            uploadIndex++
                            uploadDocuments(loanApplicationItem, newApp)
                        }
                        else {
                            // After the last accepted document, the index returns to 1 and the
                            // product's pending-document JSON is removed from preferences.
                            uploadIndex = 1
                            val editor = preferences.edit()

                            when (newApp) {
                                0 -> editor.putString("LOAN_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null)
                                1 -> editor.putString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null)
                                3 -> editor.putString("HL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null)
                                4 -> editor.putString("PENSION_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null)
                            }

                            editor.apply()

                            // Only this final success posts a ValueReport, carrying the last
                            // document's response data.
                            uploadStatusLive.postValue(OneShotHolder(ValueReport(uploadDocumentsData)))
                        }
                    }
                    else {
                        val errMsg = uploadDocumentsData.errMsg
                        if (errMsg != null) {
                            uploadStatusLive.postValue(OneShotHolder(MessageReport(errMsg)))
                        }
                        else {
                            uploadStatusLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954276))))
                        }
                    }
                }
                else {
                    uploadStatusLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954276))))
                }
            }
            else {
                val responseMessage = response.message()
                if (responseMessage.isNotBlank()) {
                    uploadStatusLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954277, response.code(), response.message()))))
                }
                else {
                    uploadStatusLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                }
            }
        }
        catch (e: SocketTimeoutException) {
            uploadStatusLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954271))))
        }
        catch (e: IOException) {
            uploadStatusLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954264))))
        }
        catch (e: Exception) {
            uploadStatusLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954276))))
        }
    }

    /**
     * Asks the service for amortization figures from four string values, passed on without parsing
     * or validation here. Unlike submit, a failing errCode with no errMsg is reported with the
     * transport status code through 2131954278.
     */
    suspend fun computeAmortization(loanAmount: String, tenureInMonths: String, netRate: String, startDate: String) {
        amortizationLive.postValue(OneShotHolder(EmptyReport()))

        try {
            // Both compute calls use the upload URL rather than the loans base URL.
            val url = secretStrings.getLoanUploadUrl()
            val requestEnvelope = ComputeAmortizationRequest.setCompanionAmortizationRequest(loanAmount, tenureInMonths, netRate, startDate)
            val response = api.computeAmortization(url, requestEnvelope)

            if (response.isSuccessful) {
                val amortizationData = response.body()?.body?.wrapper?.`data`

                if (amortizationData != null) {
                    if (amortizationData.errCode == "0") {
                        amortizationLive.postValue(OneShotHolder(ValueReport(amortizationData)))
                    }
                    else {
                        val errMsg = amortizationData.errMsg
                        if (errMsg != null) {
                            amortizationLive.postValue(OneShotHolder(MessageReport(errMsg)))
                        }
                        else {
                            amortizationLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                        }
                    }
                }
                else {
                    amortizationLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                }
            }
            else {
                val responseMessage = response.message()
                if (responseMessage.isNotBlank()) {
                    amortizationLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954277, response.code(), response.message()))))
                }
                else {
                    amortizationLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                }
            }
        }
        catch (e: SocketTimeoutException) {
            amortizationLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954271))))
        }
        catch (e: IOException) {
            amortizationLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954264))))
        }
        catch (e: Exception) {
            amortizationLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954276))))
        }
    }

    /**
     * Mirrors computeAmortization for the downpayment call. It takes amortizationAmount in place
     * of netRate, posts to downpaymentLive and uses the same error texts.
     */
    suspend fun computeDownpayment(loanAmount: String, tenureInMonths: String, amortizationAmount: String, startDate: String) {
        downpaymentLive.postValue(OneShotHolder(EmptyReport()))

        try {
            val url = secretStrings.getLoanUploadUrl()
            val requestEnvelope = ComputeDownpaymentRequest.setCompputeDownpaymentRequest(loanAmount, tenureInMonths, amortizationAmount, startDate)
            val response = api.computeDownpayment(url, requestEnvelope)

            if (response.isSuccessful) {
                val downPaymentData = response.body()?.body?.wrapper?.`data`

                if (downPaymentData != null) {
                    if (downPaymentData.errCode == "0") {
                        downpaymentLive.postValue(OneShotHolder(ValueReport(downPaymentData)))
                    }
                    else {
                        val errMsg = downPaymentData.errMsg
                        if (errMsg != null) {
                            downpaymentLive.postValue(OneShotHolder(MessageReport(errMsg)))
                        }
                        else {
                            downpaymentLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                        }
                    }
                }
                else {
                    downpaymentLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                }
            }
            else {
                val responseMessage = response.message()
                if (responseMessage.isNotBlank()) {
                    downpaymentLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954277, response.code(), response.message()))))
                }
                else {
                    downpaymentLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, response.code()))))
                }
            }
        }
        catch (e: SocketTimeoutException) {
            downpaymentLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954271))))
        }
        catch (e: IOException) {
            downpaymentLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954264))))
        }
        catch (e: Exception) {
            downpaymentLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954276))))
        }
    }

    /**
     * Deletes the captured files of borrower and spouse: applicant photo, ID fronts and backs, and
     * KYC pages. Spouse files are deleted whatever the product or gender. Blank paths are skipped
     * before PhotoUtils.deleteMediaFile is called.
     */
    fun deleteLocalImages(model: LoanApplicationItem) {
        if (model.mainBorrower.applicantPhotoPath.isNotBlank()) {
            PhotoUtils.deleteMediaFile(model.mainBorrower.applicantPhotoPath)
        }

        for (i in model.mainBorrower.identificationList.indices) {
            if ((model.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoFrontPath.isNotBlank()) {
                PhotoUtils.deleteMediaFile((model.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoFrontPath)
            }

            if ((model.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoBackPath.isNotBlank()) {
                PhotoUtils.deleteMediaFile((model.mainBorrower.identificationList[i] as DocumentGroup).identificationPhotoBackPath)
            }
        }

        for (i in model.mainBorrower.kycDocumentList.indices) {
            for (j in (model.mainBorrower.kycDocumentList[i] as DocumentGroup).images.indices) {
                if (((model.mainBorrower.kycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath.isNotBlank()) {
                    PhotoUtils.deleteMediaFile(((model.mainBorrower.kycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath)
                }
            }
        }

        for (i in model.mainBorrower.spouseIdentificationList.indices) {
            if ((model.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoFrontPath.isNotBlank()) {
                PhotoUtils.deleteMediaFile((model.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoFrontPath)
            }

            if ((model.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoBackPath.isNotBlank()) {
                PhotoUtils.deleteMediaFile((model.mainBorrower.spouseIdentificationList[i] as DocumentGroup).identificationPhotoBackPath)
            }
        }

        for (i in model.mainBorrower.spouseKycDocumentList.indices) {
            for (j in (model.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).images.indices) {
                if (((model.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath.isNotBlank()) {
                    PhotoUtils.deleteMediaFile(((model.mainBorrower.spouseKycDocumentList[i] as DocumentGroup).images[j] as DocumentEntry).imagePath)
                }
            }
        }
    }

    /**
     * Deletes the item's local files, then clears the product's draft key. The key removal takes
     * effect only when apply runs at the end, and codes other than 0, 1, 3 and 4 clear no key.
     */
    fun clearSavedForm(newApp: Int, loanApplicationModel: LoanApplicationItem) {
        val editor = preferences.edit()
        deleteLocalImages(loanApplicationModel)

        when (newApp) {
            0 -> editor.putString("LOAN_APPLICATION_FORM_SHARED_PREFERENCE", null)
            1 -> editor.putString("MVL_APPLICATION_FORM_SHARED_PREFERENCE", null)
            3 -> editor.putString("HL_APPLICATION_FORM_SHARED_PREFERENCE", null)
            4 -> editor.putString("PENSION_APPLICATION_FORM_SHARED_PREFERENCE", null)
        }

        editor.apply()
    }

    /**
     * Returns the cache itself. It stays empty until fetchAutoList has parsed a successful
     * response.
     */
    fun getAutoList(): List<AutoDetails> {
        return autoList
    }

    // The form's address and country lists, from the local reference database.
    private val referenceDatabase by lazy { ReadDatabase.getInstance(appContext) }
    /**
     * The address and nationality sources share the single lazily opened reference database. It
     * opens on the first call to any list getter below.
     */
    private val addressSource by lazy { AddressLocalDataSource(referenceDatabase) }
    private val nationalitySource by lazy { NationalityRepository(NationalityLocalDataSource(referenceDatabase)) }

    /**
     * getDataList's result is cast to List<T> without a runtime check because of type erasure. A
     * mismatch would only surface where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> readAll(sql: String, mapper: (Cursor, Map<String, Int>) -> T): List<T> =
        addressSource.getDataList(referenceDatabase, sql, null, mapper) as List<T>

    /**
     * DISTINCT on code and name gives one row per region, sorted by region name.
     */
    fun getRegions(): List<Region> = readAll("SELECT DISTINCT regioncode, region FROM Address ORDER BY region", Region.CURSOR_MAPPER::fromCursor)

    /**
     * Provinces go through AddressRepository with a null region argument instead of a direct
     * query.
     */
    fun getProvinces(): List<Province> = AddressRepository(addressSource).getProvincesByRegion(null)

    /**
     * Gives one row per distinct city or municipality code and name, ordered by name.
     */
    fun getCities(): List<City> =
        readAll("SELECT DISTINCT city_municipalitycode, city_municipality FROM Address ORDER BY city_municipality", City.CURSOR_MAPPER::fromCursor)

    /**
     * This query has no DISTINCT: every Address row yields a barangay with its zip code, ordered
     * by barangay name.
     */
    fun getBarangays(): List<Barangay> = readAll("SELECT barangaycode, barangay, zipcode FROM Address ORDER BY barangay", Barangay.CURSOR_MAPPER::fromCursor)

    /**
     * Countries and nationalities both come from getAllNationalities, so the two getters return
     * the same data.
     */
    fun getCountries(): List<Nationality> = nationalitySource.getAllNationalities()

    fun getNationalities(): List<Nationality> = nationalitySource.getAllNationalities()

    // The app keeps no bank list of its own: the proceeds bank is typed in.
    fun getBanks(): List<String> = emptyList()

    // The loan form reads the vehicle list under these names.
    fun getVehicleCatalog(): List<AutoDetails> = autoList

    /**
     * distinct keeps first-seen order, so brands and models appear in the order the service listed
     * them. Both helpers return an empty list until the vehicle cache is filled.
     */
    fun getVehicleBrands(): List<String> = autoList.map { it.brandName }.distinct()

    fun getVehicleModels(): List<String> = autoList.map { it.modelName }.distinct()

    // The saved form of a product, as loadFormModel reads it.
    fun getDraft(newApp: Int): String = loadFormModel(newApp)

    /**
     * Serves the vehicle list from the cache when it is non-empty, posting a ValueReport with an
     * empty code and message. Otherwise it builds a signed SOAP request for the account number,
     * sends it to the primary URL and parses each autoDetails element into the cache. This is not
     * a suspend function, so the request runs on the caller's thread.
     */
    fun fetchAutoList() {
        if (autoList.isNotEmpty()) {
            autoListLive.postValue(OneShotHolder(ValueReport(GetAutoListResponseData("", "", autoList))))
        }
        else {
            // The method name comes from SecretStrings. It goes into the request and also labels
            // the request and response debug log lines.
            val methodName = secretStrings.getAutoListMethodName()
            val bancsRequest = SoapRequest(BankingApp.getAccountNumber(), methodName)
            val envelope = RequestOptions(110)

            envelope.withRequest(bancsRequest)
            envelope.isSigned = true

            // The EmptyReport is posted only on the network path; a cache hit posts its
            // ValueReport directly.
            autoListLive.postValue(OneShotHolder(EmptyReport()))

            try {
                val url = BankingApp.buildUrlPrimary()
                val transport = HttpCall(url, 120000)
                transport.isSecure = true
                transport.send(methodName, envelope)
                DebugLog.logKeyValue("[$methodName] REQUEST", transport.request)
                DebugLog.logKeyValue("[$methodName] RESPONSE", transport.response)
                val parser = XmlParser()
                // errCode and errMsg are taken from their first occurrence anywhere in the parsed
                // document, not from a fixed path.
                val metaData = parser.parseDocument(transport.response.toString())
                val responseCode = parser.getElementValue(metaData.getElementsByTagName("errCode").item(0))
                val responseMessage = parser.getElementValue(metaData.getElementsByTagName("errMsg").item(0))

                if (responseCode == "0") {
                    val autoDetails = metaData.getElementsByTagName("autoDetails")

                    for (i in 0 until autoDetails.length) {
                        val currentItem: Element = autoDetails.item(i) as Element

                        // Each autoDetails element must contain brandName, modelName, price,
                        // prodID and variantName. If one is missing, item(0) is null, reading
                        // textContent throws, and the catch below posts 2131951886.
                        val brandName = currentItem.getElementsByTagName("brandName").item(0).textContent
                        val modelName = currentItem.getElementsByTagName("modelName").item(0).textContent
                        val price = currentItem.getElementsByTagName("price").item(0).textContent
                        val prodId = currentItem.getElementsByTagName("prodID").item(0).textContent
                        val variant = currentItem.getElementsByTagName("variantName").item(0).textContent

                        autoList.add(AutoDetails(brandName, modelName, price, prodId, variant))
                    }

                    autoListLive.postValue(OneShotHolder(ValueReport(GetAutoListResponseData(responseCode, responseMessage, autoList))))
                }
                else {
                    // toInt expects a numeric errCode. A non-numeric one throws
                    // NumberFormatException, which the catch reports with 2131951886.
                    if (responseMessage.isNotEmpty()) {
                        autoListLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954277, responseCode.toInt(), responseMessage))))
                    }
                    else {
                        autoListLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, responseCode.toInt()))))
                    }
                }
            }
            catch (e: Exception) {
                // A ServiceException's own code fills the code-only text. Timeouts are tested
                // before the broader IOException, and anything else, including parse failures,
                // gets 2131951886.
                if (e is ServiceException) {
                    autoListLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, e.code))))
                }
                else if (e is SocketTimeoutException) {
                    autoListLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954271))))
                }
                else if (e is IOException) {
                    autoListLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954264))))
                }
                else {
                    autoListLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131951886))))
                }
            }
        }
    }

    fun getDealers(): List<Dealer> {
        return dealers
    }

    /**
     * Follows the same cache-then-fetch flow as fetchAutoList, for dealers. It sends to the
     * tertiary URL with 60000 instead of 120000 as HttpCall's second argument, and reads prodID,
     * brandID, brandName, name and provinceID from each dealer element.
     */
    fun fetchDealers() {
        if (dealers.isNotEmpty()) {
            dealerListLive.postValue(OneShotHolder(ValueReport(GetDealerListResponseData("", "", dealers))))
        }
        else {
            val methodName = secretStrings.getDealerListMethodName()
            val bancsRequest = SoapRequest(BankingApp.getAccountNumber(), methodName)
            val envelope = RequestOptions(110)

            envelope.withRequest(bancsRequest)
            envelope.isSigned = true

            dealerListLive.postValue(OneShotHolder(EmptyReport()))

            try {
                val url = BankingApp.buildUrlTertiary()
                val transport = HttpCall(url, 60000)
                transport.isSecure = true
                transport.send(methodName, envelope)
                DebugLog.logKeyValue("[$methodName] REQUEST", transport.request)
                DebugLog.logKeyValue("[$methodName] RESPONSE", transport.response)
                val parser = XmlParser()
                val metaData = parser.parseDocument(transport.response.toString())
                val responseCode = parser.getElementValue(metaData.getElementsByTagName("errCode").item(0))
                val responseMessage: String = parser.getElementValue(metaData.getElementsByTagName("errMsg").item(0))

                if (responseCode == "0") {
                    val dealerList = metaData.getElementsByTagName("dealer")

                    for (i in 0 until dealerList.length) {
                        val tempDealer = dealerList.item(i) as Element
                        val dealerId = tempDealer.getElementsByTagName("prodID").item(0).textContent
                        val dealerBrandId = tempDealer.getElementsByTagName("brandID").item(0).textContent
                        val dealerBrandName = tempDealer.getElementsByTagName("brandName").item(0).textContent
                        val dealerName = tempDealer.getElementsByTagName("name").item(0).textContent
                        val dealerProvinceId = tempDealer.getElementsByTagName("provinceID").item(0).textContent

                        dealers.add(Dealer(dealerId, dealerBrandId, dealerBrandName, dealerName, dealerProvinceId))
                    }

                    dealerListLive.postValue(OneShotHolder(ValueReport(GetDealerListResponseData(responseCode, responseMessage, dealers))))
                }
                else {
                    // The message is chosen first and posted once; the texts match those
                    // fetchAutoList posts directly.
                    val reportMessage: String = if (responseMessage.isNotEmpty()) {
                        appContext.getString(2131954277, responseCode.toInt(), responseMessage)
                    }
                    else {
                        appContext.getString(2131954278, responseCode.toInt())
                    }

                    dealerListLive.postValue(OneShotHolder(MessageReport(reportMessage)))
                }
            }
            catch (e: Exception) {
                val reportMessage: String = if (e is ServiceException) {
                    appContext.getString(2131954278, e.code)
                }
                else if (e is SocketTimeoutException) {
                    appContext.getString(2131954271)
                }
                else if (e is IOException) {
                    appContext.getString(2131954264)
                }
                else {
                    appContext.getString(2131951886)
                }

                dealerListLive.postValue(OneShotHolder(MessageReport(reportMessage)))
            }
        }
    }

    fun getDeveloperProjects(): List<HomeDevelopersProjects> {
        return developerProjects
    }

    /**
     * Follows the same flow for developer projects against the primary URL. It reads developerId,
     * developerName, projectId and projectName from each homeDevelopersProjects element into the
     * cache.
     */
    fun fetchDeveloperProjects() {
        if (developerProjects.isNotEmpty()) {
            developerProjLive.postValue(OneShotHolder(ValueReport(GetHomeDeveloperProjListResponseData("", "", developerProjects))))
        }
        else {
            val methodName = secretStrings.getDeveloperProjectsMethodName()
            val bancsRequest = SoapRequest(BankingApp.getAccountNumber(), methodName)
            val envelope = RequestOptions(110)

            envelope.withRequest(bancsRequest)
            envelope.isSigned = true

            developerProjLive.postValue(OneShotHolder(EmptyReport()))

            try {
                val url = BankingApp.buildUrlPrimary()
                val transport = HttpCall(url, 120000)
                transport.isSecure = true
                transport.send(methodName, envelope)
                DebugLog.logKeyValue("[$methodName] REQUEST", transport.request)
                DebugLog.logKeyValue("[$methodName] RESPONSE", transport.response)
                val parser = XmlParser()
                val metaData = parser.parseDocument(transport.response.toString())
                val responseCode = parser.getElementValue(metaData.getElementsByTagName("errCode").item(0))
                val responseMessage = parser.getElementValue(metaData.getElementsByTagName("errMsg").item(0))

                if (responseCode == "0") {
                    val homeDeveloperProjList = metaData.getElementsByTagName("homeDevelopersProjects")

                    for (i in 0 until homeDeveloperProjList.length) {
                        val currentItem: Element = homeDeveloperProjList.item(i) as Element

                        val developerId = currentItem.getElementsByTagName("developerId").item(0).textContent
                        val developerName = currentItem.getElementsByTagName("developerName").item(0).textContent
                        val projectId = currentItem.getElementsByTagName("projectId").item(0).textContent
                        val projectName = currentItem.getElementsByTagName("projectName").item(0).textContent

                        developerProjects.add(HomeDevelopersProjects(developerId, developerName, projectId, projectName))
                    }

                    developerProjLive.postValue(OneShotHolder(ValueReport(GetHomeDeveloperProjListResponseData(responseCode, responseMessage, developerProjects))))
                }
                else {
                    if (responseMessage.isNotEmpty()) {
                        developerProjLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954277, responseCode.toInt(), responseMessage))))
                    }
                    else {
                        developerProjLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, responseCode.toInt()))))
                    }
                }

            }
            catch (e: Exception) {
                if (e is ServiceException) {
                    developerProjLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954278, e.code))))
                }
                else if (e is SocketTimeoutException) {
                    developerProjLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954271))))
                }
                else if (e is IOException) {
                    developerProjLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131954264))))
                }
                else {
                    developerProjLive.postValue(OneShotHolder(MessageReport(appContext.getString(2131951886))))
                }
            }
        }
    }

    /**
     * Reads the saved draft for a product. A cleared or never-saved key returns the "" default,
     * and any code other than 0, 1, 3 or 4 also yields "".
     */
    fun loadFormModel(newApp: Int): String {
        when (newApp) {
            0 -> formModel = preferences.getString("LOAN_APPLICATION_FORM_SHARED_PREFERENCE", "").toString()
            1 -> formModel = preferences.getString("MVL_APPLICATION_FORM_SHARED_PREFERENCE", "").toString()
            3 -> formModel = preferences.getString("HL_APPLICATION_FORM_SHARED_PREFERENCE", "").toString()
            4 -> formModel = preferences.getString("PENSION_APPLICATION_FORM_SHARED_PREFERENCE", "").toString()
            else -> formModel = ""
        }

        // The whole draft string is written to the debug log.
        DebugLog.logKeyValue("MODEL", formModel)

        return formModel
    }

    /**
     * Posts the path of the privacy PDF in the app files directory, downloading the file first
     * when it is absent. The download runs on Dispatchers.IO and copies the stream through a 1 MiB
     * buffer. On any failure the file is deleted and the exception message is posted.
     */
    suspend fun downloadPrivacyPdf() {
        val prvcyPdfFileName = "/AUB_Loans_Data_Privacy.pdf"
        // This path is built by string concatenation with a leading slash. The File(path, name)
        // used for the download names the same file, which lets the existence check and the
        // failure cleanup find it.
        val prvcyPdf: File = File(PhotoUtils.getAppFilesDir(appContext).absolutePath + prvcyPdfFileName)

        privacyLive.postValue(OneShotHolder(EmptyReport()))

        // Existence alone counts as a cached copy; size and content are not checked.
        if (prvcyPdf.exists()) {
            privacyLive.postValue(OneShotHolder(ValueReport(prvcyPdf.absolutePath)))

        }
        else {
            withContext(Dispatchers.IO) {
                val url = secretStrings.getPrivacyPdfUrl()
                val path = PhotoUtils.getAppFilesDir(appContext)

                try {
                    val file = File(path, "AUB_Loans_Data_Privacy.pdf")
                    // createNewFile does nothing when the file already exists, and
                    // FileOutputStream then truncates it before writing.
                    file.createNewFile()

                    // For an http or https URL, an error status makes getInputStream throw an
                    // IOException, so the catch below handles it and no body is copied.
                    val conn = URL(url).openConnection()
                    conn.connect()

                    conn.getInputStream().use { inputStream: InputStream ->
                        FileOutputStream(file).use { outputStream: OutputStream ->
                            val data = ByteArray(1024 * 1024)
                            var count: Int

                            // read returns -1 at end of stream, which ends the loop. count holds
                            // the bytes read on each pass, and only that many are written.
                            // Example: a 2.5 MiB body needs at least three passes, since read may
                            // return fewer bytes than the buffer holds.
                            while (inputStream.read(data).also { count = it } > 0) {
                                outputStream.write(data, 0, count) // Writes the data to the file
                            }
                        }
                    }

                    privacyLive.postValue(OneShotHolder(ValueReport(file.absolutePath)))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                    // A partial file would pass for the cached PDF on the next call.
                    prvcyPdf.delete()
                    // An exception with no message posts the generic error text instead.
                    privacyLive.postValue(OneShotHolder(MessageReport(e.message ?: appContext.getString(2131954276))))
                }
            }
        }
    }

    /**
     * Stores the draft string under the product's form key. Codes other than 0, 1, 3 and 4 are
     * ignored, so no draft is kept for them. Saving "" leaves the key present with an empty value,
     * which loadFormModel reads back the same as a cleared key.
     */
    fun saveFormModel(newApp: Int, model: String) {
        val prefEditor = preferences.edit()

        when (newApp) {
            0 -> prefEditor.putString("LOAN_APPLICATION_FORM_SHARED_PREFERENCE", model)
            1 -> prefEditor.putString("MVL_APPLICATION_FORM_SHARED_PREFERENCE", model)
            3 -> prefEditor.putString("HL_APPLICATION_FORM_SHARED_PREFERENCE", model)
            4 -> prefEditor.putString("PENSION_APPLICATION_FORM_SHARED_PREFERENCE", model)
        }

        prefEditor.apply()
    }
}
