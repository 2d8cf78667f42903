package app.document

/**
 * One image or PDF of a loan document: where it is on the device, its encoded bytes once read, and
 * the case id the bank gave it.
 */
open class DocumentEntry {
    var caseId: String = ""
    var base64String: String = ""
    var imagePath: String = ""
    var pdf: Boolean = false
    private var uploaded: Boolean = false

    fun isPdf(): Boolean = pdf

    fun setIsPdf(value: Boolean) {
        pdf = value
    }

    fun setUploaded(value: Boolean) {
        uploaded = value
    }

    fun isUploaded(): Boolean = uploaded

    fun setFilePath(path: String) {
        imagePath = path
    }

    private var fileName: String = ""

    fun setFileName(value: String) {
        fileName = value
    }

    fun getFileName(): String = fileName

    // The attachment list reads an entry so: a title row shows its text, the others their image.
    var title: String = ""

    fun isTitle(): Boolean? = title.isNotEmpty()

    open fun getImageData(): String = base64String

    fun getImageUrl(): String = imagePath

    fun getPath(): String = imagePath
}
