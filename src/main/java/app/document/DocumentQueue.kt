package app.document

/**
 * The documents of an application still to be uploaded, in order, and how many of them are
 * required.
 */
class DocumentQueue(val documents: MutableList<DocumentGroup> = ArrayList(), var numberOfRequired: Int = 0) {

    fun getDocumentList(): MutableList<DocumentGroup> = documents
}
