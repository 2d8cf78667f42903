package app.model

/** A document row of a list: the group holding its file, a subtitle, an amount and a date. */
class DocumentModel(val group: Group, val subtitle: String, val amount: String, val date: String) {

    /** The group a document belongs to, with its file when one is attached. */
    class Group(val file: DocumentFile?)
}
