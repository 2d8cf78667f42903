package app.loans.documents

/**
 * One document file of a loan application, as the HR approval screen lists it: an image held as
 * Base64, or a PDF saved to a file.
 */
class DocumentEntry(val case360id: String?) : app.document.DocumentEntry() {
    var pdfFileName: String = ""
    var bytes: String? = null
    var savedPath: String? = null

    override fun getImageData(): String = bytes.orEmpty()

    fun getFilePath(): String? = savedPath

    fun getBase64(): String? = bytes
}
