package app.loans.documents

/**
 * The files of one document type of a loan application, under the file name of the first.
 */
class DocumentGroup {
    var fileName: String? = null
    var entries: ArrayList<DocumentEntry> = ArrayList()

    fun getName(): String? = fileName

    fun getDocuments(): List<DocumentEntry> = entries
}
