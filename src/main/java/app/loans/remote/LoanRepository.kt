/*
 * Fetches loan application data from a SOAP-style backend and turns the XML replies into model
 * objects. The application-info, single-document and document-list calls return cold flows that
 * first emit an empty report, then one value or message report, with their work moved to the IO
 * dispatcher and thrown errors mapped to message strings. The HR application list instead pushes
 * its outcome into a LiveData of one-shot holders, which callers observe through results. Each
 * request follows the same order: build a signed request carrying session and device ids, send it
 * over a secure HttpCall, read errCode and errMsg, and read the payload only when errCode is "0".
 * savePdfFile decodes a Base64 payload into a private temp file and emits its path.
 */
package app.loans.remote

import soap.RequestOptions
import soap.SoapRequest
import transport.HttpCall
import transport.ServiceException
import address.AddressLocalDataSource
import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.SecretStrings
import app.security.OneShotHolder
import app.security.Report
import app.util2.BankingApp
import app.util2.DateUtils
import app.util2.DebugLog
import app.util2.MediaUtils
import utils.XmlParser
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.loans.network.models.AppInfo
import com.dorvoria.mobilebanking.loans.network.models.Application
import com.dorvoria.mobilebanking.loans.network.models.Document
import com.dorvoria.mobilebanking.loans.network.models.EmpInfo
import com.dorvoria.mobilebanking.loans.network.models.GetHrApplicationListResponseData
import com.dorvoria.mobilebanking.loans.network.models.HrApplication
import com.dorvoria.mobilebanking.loans.network.models.MainBorrower
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.w3c.dom.Element

/**
 * The local address source turns province, barangay and city codes from replies into display
 * names. The secret strings supply the method path for each request. The context provides the
 * device id, the message strings and the private directory used for PDFs.
 */
class LoanRepository constructor(
    private val localDataSource: AddressLocalDataSource,
    private val secretStrings: SecretStrings,
    private val appContext: Context
) {

    /**
     * setValue is routed through postValue off the main thread. postValue keeps only the latest
     * pending value, so if the loading report and the result are posted in quick succession,
     * observers may receive only the result.
     */
    private val _results = object : MutableLiveData<OneShotHolder<Report>>() {
        // fetchHrApplications runs on an IO thread, where LiveData must post rather than set.
        override fun setValue(value: OneShotHolder<Report>?) {
            if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
        }
    }
    /**
     * Read-only view of the HR list outcome; only fetchHrApplications writes to it.
     */
    val results: LiveData<OneShotHolder<Report>> = _results

    /**
     * Nothing runs until the flow is collected, and each collection sends a fresh request. Every
     * tag read below must be present: a missing node makes item(0) return null, the cast or
     * textContent access throws, and the catch turns that into the unknown-error message.
     */
    suspend fun fetchApplicationInfo(applicationNo: String): Flow<Report> = flow {
        // A blank first report lets collectors show a loading state before the network call
        // starts.
        emit(Report.EmptyReport())
        // The same path serves as the request's urlSecondary, as the send path and as the tag for
        // both log lines.
        val urlSecondaryPath = secretStrings.applicationDetailsMethod()
        val accountNumber = BankingApp.getAccountNumber()

        val req = SoapRequest(
            accountNumber = accountNumber,
            urlSecondary = urlSecondaryPath
        )

        req.put("sessionId", BankingApp.sessionId)
        req.put("deviceId", BankingApp.getDeviceId(appContext))
        req.put("applicationNo", applicationNo)

        val options = RequestOptions(110)
        options.withRequest(req)
        options.apply {
            isSigned = true
        }

        val urlJointHttp = HttpCall(BankingApp.buildUrlSecondary(), 120000)
        urlJointHttp.apply {
            isSecure = true
        }
        urlJointHttp.send(
            path = urlSecondaryPath,
            options = options
        )

        // The response is read only after send returns; both request and response are written in
        // full to the debug log.
        val response = urlJointHttp.response
        DebugLog.logKeyValue("[$urlSecondaryPath] REQUEST", urlJointHttp.request)
        DebugLog.logKeyValue("[$urlSecondaryPath] RESPONSE", urlJointHttp.response)
        val parser = XmlParser()
        val doc = parser.parse(response.toString())
        val respErrCode = parser.text(doc.getElementsByTagName("errCode").item(0))
        val respErrMsg = parser.text(doc.getElementsByTagName("errMsg").item(0))

        // Only the exact string "0" counts as success. Any other code goes to the error branch; if
        // that code is not numeric, for example "E1", toInt throws and the catch shows the
        // unknown-error message.
        if(respErrCode == "0") {
          // getElementsByTagName searches the whole document, so this takes the first application
          // element in document order.
          val xmlAppInfo = doc.getElementsByTagName("application").item(0) as Element
          val currAddress1 = doc.getElementsByTagName("curAddress").item(0) as Element
          // The names shown come from local lookups keyed by the codes in the reply, not from the
          // reply text itself.
          val currProvince =
            localDataSource.getProvince(currAddress1.getElementsByTagName("province").item(0).textContent)
              .name
          val currBarangay =
            localDataSource.getBarangay(currAddress1.getElementsByTagName("barangay").item(0).textContent)
              .name
          // The city is looked up together with the province code from the same address element,
          // so the current city is resolved within the current province.
          val currCity = localDataSource.getCityMunicipality(
                  currAddress1.getElementsByTagName("city").item(0).textContent,
                  "",
                  currAddress1.getElementsByTagName("province").item(0).textContent,
                  ""
              ).name

          // The permanent address is resolved the same way from the pmtAddress element.
          val permAddress1 = doc.getElementsByTagName("pmtAddress").item(0) as Element
          val permProvince =
            localDataSource.getProvince(permAddress1.getElementsByTagName("province").item(0).textContent)
              .name
          val permBarangay =
            localDataSource.getBarangay(permAddress1.getElementsByTagName("barangay").item(0).textContent)
              .name
          val permCity = localDataSource.getCityMunicipality(
                  permAddress1.getElementsByTagName("city").item(0).textContent,
                  "",
                  permAddress1.getElementsByTagName("province").item(0).textContent,
                  ""
              ).name

          // The number is formatted only when both country and number are non-blank. For example,
          // country "44" with number "1234" gives "(44) 1234"; a blank part leaves the value null.
          var telNoHome: String? = null
          val xmlTelNoHome = doc.getElementsByTagName("telNoHome").item(0) as Element
          val countryHome = xmlTelNoHome.getElementsByTagName("country").item(0).textContent
          val numberHome = xmlTelNoHome.getElementsByTagName("number").item(0).textContent

          if(countryHome.isNotBlank()) {
            if(numberHome.isNotBlank()) {
              telNoHome = "($countryHome) $numberHome"
            }
          }

          // At this point the value is either null or a non-blank formatted string, so this check
          // only replaces the null case with "-".
          if(telNoHome.isNullOrBlank()) {
            telNoHome = "-"
          }

          // The mobile number follows the same both-parts-required rule and the same "-" fallback
          // as the home number.
          var mobileNo: String? = null
          val xmlMobileNo: Element =
            doc.getElementsByTagName("mobileNo").item(0) as Element
          val countryMobile = xmlMobileNo.getElementsByTagName("country").item(0).textContent
          val numberMobile = xmlMobileNo.getElementsByTagName("number").item(0).textContent

          if(countryMobile.isNotBlank()) {
            if(numberMobile.isNotBlank()) {
              mobileNo = "($countryMobile) $numberMobile"
            }
          }

          if(mobileNo.isNullOrBlank()) {
            mobileNo = "-"
          }

          // telCountry and mobileCountry take the raw country text even when the number fell back
          // to "-". For example, country "44" with a blank number gives telCountry "44" and
          // telNumber "-".
          val appInfo2 = AppInfo(
                  tin = xmlAppInfo.getElementsByTagName("TIN").item(0).textContent,
                  birthDate = xmlAppInfo.getElementsByTagName("birthDate").item(0).textContent,
                  civilStatus = xmlAppInfo.getElementsByTagName("civilStatus").item(0).textContent,
                  cCity = currCity,
                  cProvince = currProvince,
                  cBarangay = currBarangay,
                  cStreet = currAddress1.getElementsByTagName("street").item(0).textContent,
                  cZipCode = currAddress1.getElementsByTagName("zipCode").item(0).textContent,
                  emailWork = xmlAppInfo.getElementsByTagName("emailWork").item(0).textContent,
                  facebookID = xmlAppInfo.getElementsByTagName("facebookID").item(0).textContent,
                  mobileCountry = countryMobile,
                  mobileNumber = mobileNo,
                  pBarangay = permBarangay,
                  pCity = permCity,
                  pProvince = permProvince,
                  pStreet = permAddress1.getElementsByTagName("street").item(0).textContent,
                  pZipCode = permAddress1.getElementsByTagName("zipCode").item(0).textContent,
                  sex = xmlAppInfo.getElementsByTagName("sex").item(0).textContent,
                  sssNo = xmlAppInfo.getElementsByTagName("sssNo").item(0).textContent,
                  telCountry = countryHome,
                  telNumber = telNoHome
          )

          val dateStarted = xmlAppInfo.getElementsByTagName("dateStarted").item(0).textContent
          // A blank start date shows as "-". Otherwise the value is converted from year-month-day
          // to month/day/year; the nullable type accepts whatever reformatDate returns.
          val startDate: String? = if(dateStarted.isBlank()) {
              "-"
          } else {
              DateUtils.reformatDate(dateStarted, "yyyy-MM-dd", "MM/dd/yyyy")
          }

          // Salary comes from the separate income element, while department, description and
          // position come from the application element.
          val xmlIncomeInfo = doc.getElementsByTagName("income").item(0) as Element
          val basicMoIncome = xmlIncomeInfo.getElementsByTagName("salary").item(0).textContent
          val empDept = xmlAppInfo.getElementsByTagName("department").item(0).textContent
          val empDesc = xmlAppInfo.getElementsByTagName("empDesc").item(0).textContent
          val empPosition = xmlAppInfo.getElementsByTagName("position").item(0).textContent
          val empInfo2 = EmpInfo(
                  dateStarted = startDate,
                  department = empDept,
                  empDesc = empDesc,
                  salary = basicMoIncome,
                  position = empPosition
          )
          val mainBorrower = MainBorrower(appInfo = appInfo2, empInfo = empInfo2)

          val appPurpose = xmlAppInfo.getElementsByTagName("appPurpose").item(0).textContent
          val approverStage = xmlAppInfo.getElementsByTagName("approverStage").item(0).textContent
          val recommendation = xmlAppInfo.getElementsByTagName("recommendation").item(0).textContent
          // The raw term is shown with a suffix, so "12" becomes "12 Months".
          val initTerm = xmlAppInfo.getElementsByTagName("term").item(0).textContent
          val appInfo = Application(
                  appPurpose = appPurpose,
                  approverStage = approverStage,
                  recommendation = recommendation,
                  term = "$initTerm Months",
                  mainBorrower = mainBorrower
          )

          // On success exactly one ValueReport follows the empty report, wrapping the Application
          // that contains the main borrower.
          emit(Report.ValueReport(appInfo))

        } else {
          // The server's own message is preferred; the generic code message is used only when
          // errMsg is empty.
          if (respErrMsg.isNotEmpty()) {
            emit(Report.MessageReport(respErrMsg))
          } else {
            emit(Report.MessageReport(appContext.getString(R.string.server_error_code, respErrCode.toInt())))
          }
        }
    }.catch {t ->
        t.printStackTrace()
        // SocketTimeoutException is a subclass of IOException, so it must be checked first. If the
        // order were swapped, timeouts would show the cannot-connect message. Emitting inside
        // catch replaces the failed flow's remaining output with this single message.
        when(t) {
            is SocketTimeoutException -> emit(Report.MessageReport(appContext.getString(R.string.connection_timed_out)))
            is IOException -> emit(Report.MessageReport(appContext.getString(R.string.cannot_connect_to_server)))
            else -> emit(Report.MessageReport(appContext.getString(R.string.unknown_error)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same request, parse and error flow as fetchApplicationInfo, but uses the
     * document method and a case360 id.
     */
    suspend fun fetchDocument(case360Id: String): Flow<Report> = flow {
        emit(Report.EmptyReport())
        val urlSecondaryPath = secretStrings.documentMethod()
        val accountNumber = BankingApp.getAccountNumber()

        val req = SoapRequest(
            accountNumber = accountNumber,
            urlSecondary = urlSecondaryPath
        )

        req.put("sessionId", BankingApp.sessionId)
        req.put("deviceId", BankingApp.getDeviceId(appContext))
        // The request key is spelled case360ID, even though the parameter is named case360Id.
        req.put("case360ID", case360Id)

        val options = RequestOptions(110)
        options.withRequest(req)
        options.apply {
            isSigned = true
        }

        val urlJointHttp = HttpCall(BankingApp.buildUrlSecondary(), 120000)
        urlJointHttp.apply {
            isSecure = true
        }
        urlJointHttp.send(
            path = urlSecondaryPath,
            options = options
        )

        val response = urlJointHttp.response
        DebugLog.logKeyValue("[$urlSecondaryPath] REQUEST", urlJointHttp.request)
        DebugLog.logKeyValue("[$urlSecondaryPath] RESPONSE", urlJointHttp.response)
        val parser = XmlParser()
        val doc = parser.parse(response.toString())
        val respErrCode = parser.text(doc.getElementsByTagName("errCode").item(0))
        val respErrMsg = parser.text(doc.getElementsByTagName("errMsg").item(0))

        if(respErrCode == "0") {
            // Only the first document element is read, and the Document carries the byteArr text
            // unchanged; nothing here decodes it.
            val xmlDocument = doc.getElementsByTagName("document").item(0) as Element
            val byteArr = xmlDocument.getElementsByTagName("byteArr").item(0).textContent
            val document = Document(byteArr = byteArr)
            emit(Report.ValueReport(document))

        } else {
            if (respErrMsg.isNotEmpty()) {
                emit(Report.MessageReport(respErrMsg))
            } else {
                emit(Report.MessageReport(appContext.getString(R.string.server_error_code, respErrCode.toInt())))
            }
        }
    }.catch {t ->
        t.printStackTrace()
        when(t) {
            is SocketTimeoutException -> emit(Report.MessageReport(appContext.getString(R.string.connection_timed_out)))
            is IOException -> emit(Report.MessageReport(appContext.getString(R.string.cannot_connect_to_server)))
            else -> emit(Report.MessageReport(appContext.getString(R.string.unknown_error)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Lists the documents attached to an application, using the same request and error handling as
     * the other flow calls.
     */
    suspend fun fetchDocumentList(applicationNo: String): Flow<Report> = flow{
        emit(Report.EmptyReport())
        val urlSecondaryPath = secretStrings.documentListMethod()
        val accountNumber = BankingApp.getAccountNumber()

        val req =
            SoapRequest(accountNumber = accountNumber, urlSecondary = urlSecondaryPath)

        req.put("sessionId", BankingApp.sessionId)
        req.put("deviceId", BankingApp.getDeviceId(appContext))
        req.put("applicationNo", applicationNo)

        val options = RequestOptions(110)
        options.withRequest(req)
        options.apply {
            isSigned = true
        }

        val urlJointHttp = HttpCall(BankingApp.buildUrlSecondary(), 120000)
        urlJointHttp.apply {
            isSecure = true
        }
        urlJointHttp.send(
            path = urlSecondaryPath,
            options = options
        )

        val response = urlJointHttp.response
        DebugLog.logKeyValue("[$urlSecondaryPath] REQUEST", urlJointHttp.request)
        DebugLog.logKeyValue("[$urlSecondaryPath] RESPONSE", urlJointHttp.response)
        val parser = XmlParser()
        val doc = parser.parse(response.toString())
        val respErrCode = parser.text(doc.getElementsByTagName("errCode").item(0))
        val respErrMsg = parser.text(doc.getElementsByTagName("errMsg").item(0))

        if(respErrCode == "0") {
            val docList = mutableListOf<Document>()
            // Every document element anywhere in the reply is collected. If there are none, an
            // empty list is emitted as a normal value.
            val documentListNode = doc.getElementsByTagName("document")

            // A missing field in any entry discards the whole list and emits the unknown-error
            // message instead of a partial list.
            try {

                for (i in 0 until documentListNode.length) {
                    val docNode = documentListNode.item(i) as Element
                    val case360ID = docNode.getElementsByTagName("case360ID").item(0).textContent
                    val fileName = docNode.getElementsByTagName("fileName").item(0).textContent
                    val name = docNode.getElementsByTagName("name").item(0).textContent
                    val doc = Document(case360ID = case360ID, fileName = fileName, name = name)
                    docList.add(doc)
                }

                emit(Report.ValueReport(docList))

            } catch (e: Exception) {
                e.printStackTrace()
                emit(Report.MessageReport(appContext.getString(R.string.unknown_error)))
            }

        } else {
            if (respErrMsg.isNotEmpty()) {
                emit(Report.MessageReport(respErrMsg))
            } else {
                emit(Report.MessageReport(appContext.getString(R.string.server_error_code, respErrCode.toInt())))
            }
        }
    }.catch {t ->
        t.printStackTrace()
        when(t) {
            is SocketTimeoutException -> emit(Report.MessageReport(appContext.getString(R.string.connection_timed_out)))
            is IOException -> emit(Report.MessageReport(appContext.getString(R.string.cannot_connect_to_server)))
            else -> emit(Report.MessageReport(appContext.getString(R.string.unknown_error)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Blocking call that returns nothing; its outcome reaches callers only through results. The
     * network work runs on the calling thread, so this method must be called off the main thread.
     */
    fun fetchHrApplications() {
        val urlSecondaryPath = secretStrings.hrApplicationListMethod()
        val accountNumber = BankingApp.getAccountNumber()

        val req =
            SoapRequest(accountNumber = accountNumber, urlSecondary = urlSecondaryPath)

        req.put("sessionId", BankingApp.sessionId)
        req.put("deviceId", BankingApp.getDeviceId(appContext))
        // The stage and page index are fixed, so each call requests the same slice of the list.
        req.put("stageID", 1)
        req.put("index", 0)

        val options = RequestOptions(110)
        options.withRequest(req)
        options.apply {
            isSigned = true
        }

        // The loading report is published before the try, so it is still sent when building the
        // HttpCall or sending the request throws.
        _results.value = OneShotHolder(Report.EmptyReport())

        try {

            val urlJointHttp = HttpCall(BankingApp.buildUrlSecondary(), 120000)
            urlJointHttp.apply {
                isSecure = true
            }
            urlJointHttp.send(
                path = urlSecondaryPath,
                options = options
            )

            val response = urlJointHttp.response
            DebugLog.logKeyValue("[$urlSecondaryPath] REQUEST", urlJointHttp.request)
            DebugLog.logKeyValue("[$urlSecondaryPath] RESPONSE", urlJointHttp.response)
            val parser = XmlParser()
            val doc = parser.parse(response.toString())
            val respErrCode = parser.text(doc.getElementsByTagName("errCode").item(0))
            val respErrMsg = parser.text(doc.getElementsByTagName("errMsg").item(0))

            // On success the response data also keeps the reply's errCode and errMsg alongside the
            // parsed list.
            if (respErrCode == "0") {
                val hrApplications = ArrayList<HrApplication>()
                val applicationsNode = doc.getElementsByTagName("application")

                // Each application element in the reply becomes one HrApplication in reply order.
                // A missing child tag throws, and the else branch below turns that into the
                // generic error message.
                for(i in 0 until applicationsNode.length) {
                    val appNode = applicationsNode.item(i) as Element
                    val applicationNo = appNode.getElementsByTagName("applicationNo").item(0).textContent
                    val dateCreated =
                        appNode.getElementsByTagName("dateCreated").item(0).textContent
                    val dateModified = appNode.getElementsByTagName("dateModified").item(0).textContent
                    val firstName = appNode.getElementsByTagName("firstName").item(0).textContent
                    val lastName = appNode.getElementsByTagName("lastName").item(0).textContent
                    val loanAmount = appNode.getElementsByTagName("loanAmount").item(0).textContent
                    val middleName = appNode.getElementsByTagName("middleName").item(0).textContent
                    val prodID = appNode.getElementsByTagName("prodID").item(0).textContent
                    val prodType = appNode.getElementsByTagName("prodType").item(0).textContent
                    val suffix = appNode.getElementsByTagName("suffix").item(0).textContent
                    val updatedBy = appNode.getElementsByTagName("updatedBy").item(0).textContent

                    val hrApplication = HrApplication(
                        applicationNo = applicationNo,
                        dateCreated = dateCreated,
                        dateModified = dateModified,
                        firstName = firstName,
                        lastName = lastName,
                        loanAmount = loanAmount,
                        middleName = middleName,
                        prodId = prodID,
                        prodType = prodType,
                        suffix = suffix,
                        updatedBy = updatedBy
                    )

                    hrApplications.add(hrApplication)
                }

                val responseData = GetHrApplicationListResponseData(
                    errCode = respErrCode,
                    errMsg = respErrMsg,
                    applicationList = hrApplications
                )

                _results.value = OneShotHolder(Report.ValueReport(responseData))

            } else {
                // Unlike the flow calls, this message includes both the numeric code and the
                // server text. A non-numeric code makes toInt throw, which ends in the generic
                // error message.
                if (respErrMsg.isNotEmpty()) {
                    _results.value = OneShotHolder(Report.MessageReport(
                        appContext.getString(R.string.application_server_error_code_msg, respErrCode.toInt(), respErrMsg)
                    ))
                } else {
                    _results.value = OneShotHolder(Report.MessageReport(
                        appContext.getString(R.string.server_error_code, respErrCode.toInt())
                    ))
                }
            }
        } catch (e: Exception) {
            // The cases are tested in order and the first match wins. ServiceException reports its
            // own code, and a timeout is checked before the broader IOException.
            when(e) {
                is ServiceException -> {
                    _results.value = OneShotHolder(Report.MessageReport(
                        appContext.getString(R.string.server_error_code, e.code)
                    ))
                }
                is SocketTimeoutException -> {
                    _results.value = OneShotHolder(Report.MessageReport(
                        appContext.getString(R.string.connection_timed_out)
                    ))
                }
                is IOException -> {
                    _results.value = OneShotHolder(Report.MessageReport(
                        appContext.getString(R.string.cannot_connect_to_server)
                    ))
                }
                else -> {
                    // This fallback uses generic_error_message, not the unknown_error string used
                    // by the flow-based calls.
                    _results.value = OneShotHolder(Report.MessageReport(
                        appContext.getString(R.string.generic_error_message)
                    ))
                }
            }
        }
    }

    // Writes the decoded PDF to a temp file (removed when the VM exits) and emits its path.
    fun savePdfFile(savePdfFileName: String,
                    base64String: String): Flow<String> = flow {

        // The file is kept outside the try so that finally can register it for deletion once it
        // exists.
        var pdfFile: File? = null
        try {
            // createTempFile adds random characters between the prefix and ".pdf", so repeated
            // saves with the same name do not collide. A prefix shorter than three characters
            // throws IllegalArgumentException.
            pdfFile = File.createTempFile(
                savePdfFileName,
                ".pdf",
                MediaUtils.getPrivateDirectory(appContext)
            )
            // use closes the stream even if decoding or writing throws; false means the new file
            // is written from the start rather than appended to.
            FileOutputStream(pdfFile, false).use { fileOutputStream ->
            val bytes = Base64.decode(base64String, Base64.NO_WRAP)
            fileOutputStream.write(bytes)
            }
            // The path is emitted only after the stream is closed, so the collector sees a fully
            // written file.
            emit(pdfFile.absolutePath)

        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is rethrown, and the flow has no catch, so collectors receive the
            // failure.
            throw e
        } finally {
            // This runs on success as well; it only schedules deletion, and if createTempFile
            // failed the file is null and nothing is registered.
            pdfFile?.deleteOnExit()
        }
    }.flowOn(Dispatchers.IO)
}
