package app.loans.documents

/**
 * One document file of a loan application, as the HR approval screen lists it: an image held as
 * Base64, or a PDF saved to a file.
 */
class DocumentEntry(val case360id: String?) {
    var pdf: Boolean = false
    var pdfFileName: String = ""
    var bytes: String? = null
    var savedPath: String? = null

    fun isPdf(): Boolean = pdf

    fun getFilePath(): String? = savedPath

    fun getBase64(): String? = bytes
}
