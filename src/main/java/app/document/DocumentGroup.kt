package app.document

/**
 * A document of a loan application: an ID with its front and back, a checklist item with its
 * images, or one file waiting in the upload queue.
 */
class DocumentGroup {
    @set:JvmName("assignName")
    var name: String = ""
    var title: String = ""
    var description: String = ""
    @set:JvmName("assignFileName")
    var fileName: String = ""
    var fileType: String = ""
    var documentName: String = ""
    // The upload queue names the document's type, application number and encoded file so; the
    // saved queue (ApplicationJsonMapper, DocumentJsonMapper) keeps them under the names they stand for.
    var documentType: String
        get() = documentName
        set(value) { documentName = value }
    var documentCode: String = ""
    var documentId: String = ""
    var submitType: String = ""
    private var uploadType: String = ""
    var loanNumber: String
        get() = applicationReferenceNumber
        set(value) { applicationReferenceNumber = value }
    var base64: String
        get() = base64CodedString
        set(value) { base64CodedString = value }
    var base64CodedString: String = ""
    var case360Id: String = ""
    var applicationReferenceNumber: String = ""
    @set:JvmName("assignRequired")
    var required: Boolean = false
    private var mandatory: Boolean = false
    private var other: Boolean = false
    var dropdown: Boolean = false
    var document: Boolean = false
    var identificationPhotoFrontPath: String = ""
    var identificationPhotoBackPath: String = ""
    private var frontName: String = ""
    private var backName: String = ""
    var frontPdf: Boolean = false
    var backPdf: Boolean = false
    var isFrontUploaded: Boolean = false
    var isBackUploaded: Boolean = false
    var images: MutableList<DocumentEntry> = ArrayList()

    val entries: MutableList<DocumentEntry> get() = images
    val photos: MutableList<DocumentEntry> get() = images

    // The PVAO uploads name the reference and the encoded image under these names.
    var applicationNumber: String
        get() = applicationReferenceNumber
        set(value) { applicationReferenceNumber = value }
    var content: String
        get() = base64CodedString
        set(value) { base64CodedString = value }
    val documentNumber: String get() = base64CodedString

    // A checklist item is named by its document's name, which the documents page, its checks and the upload read.
    fun setName(value: String) {
        name = value
        documentName = value
    }

    fun setFileName(value: String) {
        fileName = value
    }

    fun setRequired(value: Boolean) {
        required = value
    }

    fun setMandatory(value: Boolean) {
        mandatory = value
    }

    fun setOther(value: Boolean) {
        other = value
    }

    fun setUploadType(value: String) {
        uploadType = value
    }

    fun getUploadType(): String = uploadType

    fun setFrontName(value: String) {
        frontName = value
    }

    fun setBackName(value: String) {
        backName = value
    }

    fun isRequired(): Boolean = required

    // The loans hub's upload retry reads the application number and the encoded file so.
    fun getReferenceId(): String = loanNumber

    fun getDocumentBase64(): String = base64

    fun isDropdown(): Boolean = dropdown

    fun isDocument(): Boolean = document

    fun setFrontPath(path: String) {
        identificationPhotoFrontPath = path
    }

    fun setBackPath(path: String) {
        identificationPhotoBackPath = path
    }

    // The PVAO ID step sets the photo paths, the sides it needs and the optional flag so.
    fun setIdPhotoPathFront(path: String) = setFrontPath(path)

    fun setIdPhotoPathBack(path: String) = setBackPath(path)

    private var frontRequired: Boolean = false
    private var backRequired: Boolean = false

    fun setFrontRequired(value: Boolean) {
        frontRequired = value
    }

    fun setBackRequired(value: Boolean) {
        backRequired = value
    }

    var optional: Boolean
        get() = other
        set(value) { other = value }

    // The ID and checklist adapters read a group under these names.
    var idType: String
        get() = documentName
        set(value) { documentName = value }

    fun getType(): String = documentType

    val frontImage: String get() = identificationPhotoFrontPath
    val backImage: String get() = identificationPhotoBackPath

    fun getFrontName(): String = frontName

    fun getBackName(): String = backName

    fun isFrontDocument(): Boolean = frontPdf

    fun isBackDocument(): Boolean = backPdf

    fun isIdVisible(): Boolean = other

    fun isDeleteDisabled(): Boolean = mandatory

    fun isHidden(): Boolean = mandatory

    fun getDocuments(): MutableList<DocumentEntry> = images
}
