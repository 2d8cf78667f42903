package app.model

/** A file attached to a document, known by its name. */
class DocumentFile(val name: String)
