/*
 * Loads one loan application by its number, then its documents, and publishes each result through
 * LiveData wrapped in OneShotHolder. loadApplication collects a flow of Report values from the
 * repository: an EmptyReport turns loading on, a MessageReport posts an error, and a ValueReport
 * holding an Application publishes it and starts loadDocuments. loadDocuments fetches the document
 * list and then each document's bytes. It saves PDFs through the repository, sends the applicant
 * photo to photo, and groups the other documents by name into a sorted map. Each collected report
 * first clears loading, and failures and exceptions both reach error as message strings.
 */
package app.loans.application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loans.documents.DocumentEntry
import app.document.DocumentGroup
import app.loans.remote.LoanRepository
import app.security.OneShotHolder
import app.security.Report
import com.dorvoria.mobilebanking.loans.network.models.Application
import com.dorvoria.mobilebanking.loans.network.models.Document
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.TreeMap

class ApplicationViewModel(
    private val repository: LoanRepository
): ViewModel() {

    /**
     * Since each report sets this to false and only an EmptyReport sets it back to true, it shows
     * whether the latest report was empty.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    private val _error = MutableLiveData<OneShotHolder<String>>()
    val error: LiveData<OneShotHolder<String>> = _error
    private val _photo = MutableLiveData<OneShotHolder<String?>>()
    val photo: LiveData<OneShotHolder<String?>> = _photo
    private val _application = MutableLiveData<OneShotHolder<Application>>()
    val application: LiveData<OneShotHolder<Application>> = _application
    private val _documents = MutableLiveData<OneShotHolder<List<DocumentGroup>>>()
    val documents: LiveData<OneShotHolder<List<DocumentGroup>>> = _documents

    fun loadApplication(applicationNo: String) {
        viewModelScope.launch {
            try {
                // collectLatest drops unfinished handling of an older report when a newer one
                // arrives, and the surrounding try also catches exceptions thrown while
                // collecting.
                repository.fetchApplicationInfo(applicationNo).collectLatest { report ->
                    _loading.value = false
                    when (report) {
                        is Report.EmptyReport -> {
                            _loading.value = true
                        }

                        is Report.MessageReport -> {
                            _error.value = OneShotHolder("Fetching of application details failed.\n\n" + report.label)
                        }

                        is Report.ValueReport -> {
                            // A null payload takes the else branch and posts the plain failure
                            // message.
                            val resData = report.payload as Application?
                            if (resData != null) {
                                // The application is published before its documents are requested,
                                // so observers receive details before any document group.
                                _application.value = OneShotHolder(resData)

                                // load documents
                                loadDocuments(applicationNo)
                            } else {
                                _error.value = OneShotHolder("Fetching of application details failed.")
                            }
                        }

                        else -> {
                        }
                    }
                }

            } catch (t: Exception) {
                // Exceptions get this message, which differs from the one for a MessageReport.
                _error.value =
                    OneShotHolder("Fetching of additional application details failed.\n\n" + t.localizedMessage)
            }
        }
    }

    /**
     * Launched as a separate coroutine, so the application flow keeps being collected while
     * documents load.
     */
    private fun loadDocuments(applicationNo: String) {
        viewModelScope.launch {
            try {
                repository.fetchDocumentList(applicationNo).collectLatest { report ->
                    _loading.value = false
                    when (report) {
                        is Report.EmptyReport -> {
                            _loading.value = true
                        }

                        is Report.MessageReport -> {
                            _error.value = OneShotHolder("Fetching of document list failed.\n\n" + report.label)
                        }

                        is Report.ValueReport -> {
                            // A null payload becomes an empty list, which ends in the list failure
                            // below.
                            val resData = report.payload as List<Document>? ?: emptyList()
                            if (resData.isNotEmpty()) {
                                // Keyed by document name, so the published groups come out in name
                                // order.
                                val documentMap: TreeMap<String, DocumentGroup> = TreeMap()


                                // group docs.
                                resData.forEach { doc ->

                                    val document = DocumentEntry(doc.case360ID)
                                    // A null file name leaves pdf unchanged here.
                                    if (doc.fileName != null) {
                                        // The suffix check is case-sensitive, so a name ending in
                                        // ".PDF" is not treated as a PDF.
                                        if (doc.fileName.endsWith(".pdf")) {
                                            document.pdf = true
                                            document.pdfFileName = doc.fileName
                                        } else {
                                            document.pdf = false
                                        }
                                    }

                                    // document bytes
                                    repository.fetchDocument(doc.case360ID!!).collectLatest { d ->
                                        _loading.value = false
                                        // Each document's flow is collected inside forEach, so
                                        // documents are fetched one after another and the groups
                                        // are published only after every flow completes.
                                        when (d) {
                                            is Report.MessageReport -> {
                                                _error.value = OneShotHolder("Fetching of document list failed.\n\n" + d.label)
                                                // This return ends only the handling of this report;
                                                // the loop then moves on to the next document.
                                                return@collectLatest
                                            }
                                            is Report.EmptyReport -> {
                                                _loading.value = true
                                                return@collectLatest
                                            }
                                            is Report.ValueReport -> {
                                                // A null payload skips this report and leaves the
                                                // map unchanged.
                                                val resDoc = d.payload as Document? ?: return@collectLatest

                                                val documentGroup = documentMap[doc.name]
                                                // For a name whose group already holds 2 entries the
                                                // index is 3; the first document of a name gets "1".
                                                val index = if (documentGroup != null) {
                                                    (documentGroup.entries.count() + 1)
                                                } else "1"

                                                document.bytes = resDoc.byteArr

                                                if (document.pdf) {
                                                    // With pdfFileName "ab_cd.pdf", name "ID" and no
                                                    // existing group, this gives "ab_ID_1.pdf".
                                                    val docName = "${document.pdfFileName.split("_")[0]}_${doc.name}_${index}.pdf"

                                                    // savedPath is set when savePdfFile emits a path;
                                                    // the bytes are asserted non-null here.
                                                    repository.savePdfFile(docName, resDoc.byteArr!!).collectLatest { path ->
                                                        document.savedPath = path
                                                    }
                                                }

                                                // The applicant photo goes to photo and is never
                                                // added to a group, so it does not appear in
                                                // documents.
                                                if (doc.name.equals("APPLICANT_PHOTO", ignoreCase = true)) {
                                                    _photo.value = OneShotHolder(document.bytes)
                                                } else {
                                                    // The first document of a name creates its group,
                                                    // and later documents with that name are appended to
                                                    // the group's entries.
                                                    if (documentMap[doc.name] == null) {
                                                        val value = DocumentGroup().apply {
                                                            // A group keeps the file name of its first document; it is named by the document type.
                                                            fileName = doc.fileName.orEmpty()
                                                            name = doc.name.orEmpty()
                                                            images = arrayListOf(document)
                                                        }
                                                        documentMap[doc.name!!] = value
                                                    } else {
                                                        documentMap[doc.name]?.entries?.add(document)
                                                    }
                                                }
                                            }
                                            else -> {

                                            }
                                        }
                                    }
                                }

                                // Posted once, after every document has been processed, with the
                                // groups in the map's name order.
                                _documents.value = OneShotHolder(documentMap.values.toList())

                            } else {
                                // An empty list is reported as a failure, not as zero groups.
                                _error.value = OneShotHolder("Fetching of document list failed.")
                            }
                        }

                        else -> {
                        }
                    }
                }

            } catch (t: Exception) {
                // Any exception while fetching the list, a document or a saved file ends all
                // document loading with this message.
                _error.value = OneShotHolder("Fetching of documents failed.\n\n" + t.localizedMessage)
            }
        }
    }
}
