/*
 * Maps the uploadLoansDocument XML body to and from UploadLoansDocumentData using the TikXml
 * reader and writer. Reading goes through fromXml. It skips or rejects the root's attributes, then
 * hands each child element, by tag name, to a binder registered in the constructor. Each binder
 * stores the element's text in a mutable ValueHolder, and once no child element or text remains,
 * the holder's thirteen strings become the immutable data object. Writing walks the same
 * properties in a fixed order and emits one child per non-null value inside a single wrapping
 * element. Throughout, the exceptionOnUnreadXml setting decides whether unknown attributes,
 * elements and stray text raise IOException or are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Holds no per-call state apart from the binder map, which is filled once at construction; each
 * fromXml call works on its own local ValueHolder.
 */
class `UploadLoansDocumentData$$TypeAdapter` : TypeAdapter<UploadLoansDocumentData> {

    /**
     * Keyed by the exact, case-sensitive child tag name. fromXml looks up every child here, and a
     * tag with no entry counts as unread XML.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Registers one binder per mapped tag, and all thirteen follow the same steps: consume the
     * element's attributes, then read its text into the matching ValueHolder field.
     */
    init {
        // The tag "userName" (capital N) fills the property username, and toXml writes the same
        // tag, so the two directions agree.
        this.childElementBinders["userName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Runs after the outer loop has called beginElement and nextElementName, so the
                // reader sits on this child's attributes; every attribute must be consumed before
                // the text can be read.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    // Names starting with "xmlns" (for example xmlns or xmlns:ser) are namespace
                    // declarations and pass even in strict mode; any other attribute throws when
                    // exceptionOnUnreadXml is on.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    // In lenient mode the value is discarded, so nothing from a child's attributes
                    // reaches the data object.
                    reader.skipAttributeValue()
                }

                // Only the text is stored, and the closing tag is consumed by the outer loop's
                // endElement call. If the same tag appears twice, the later text overwrites the
                // earlier one.
                valueHolder.username = reader.nextTextContent()
            }
        }

        this.childElementBinders["password"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.password = reader.nextTextContent()
            }
        }

        this.childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.deviceId = reader.nextTextContent()
            }
        }

        this.childElementBinders["systemId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.systemId = reader.nextTextContent()
            }
        }

        this.childElementBinders["fileStore"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.fileStore = reader.nextTextContent()
            }
        }

        this.childElementBinders["uploadMethod"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.uploadMethod = reader.nextTextContent()
            }
        }

        this.childElementBinders["referenceNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.referenceNo = reader.nextTextContent()
            }
        }

        // imageBytes is carried as plain text content and is not decoded here, so whatever
        // encoding the sender used reaches the data object unchanged.
        this.childElementBinders["imageBytes"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.imageBytes = reader.nextTextContent()
            }
        }

        this.childElementBinders["type"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.type = reader.nextTextContent()
            }
        }

        this.childElementBinders["subType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.subType = reader.nextTextContent()
            }
        }

        this.childElementBinders["fileName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.fileName = reader.nextTextContent()
            }
        }

        this.childElementBinders["cifNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.cifNo = reader.nextTextContent()
            }
        }

        // lastDocumentFlag stays a String and is not converted to Boolean in either direction, so
        // values such as "Y" or "true" pass through exactly as written.
        this.childElementBinders["lastDocumentFlag"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                valueHolder.lastDocumentFlag = reader.nextTextContent()
            }
        }
    }

    /**
     * Expects the reader to be positioned inside the root element's start tag, since it begins
     * with attributes. It returns without calling endElement, which leaves closing the root to the
     * caller.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UploadLoansDocumentData {
        // A fresh holder is made per call, and fields not seen in the input stay null. For
        // example, a body holding only <userName>a</userName> and <cifNo>7</cifNo> yields username
        // "a", cifNo "7" and the other eleven properties null.
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Applies the same xmlns exemption as the binders, so the root's namespace
            // declarations never fail a strict parse.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                    attributeName + "' at path " + reader.path +
                    " to java class. Have you annotated such a field in your java class to map this " +
                    "xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue() // Be polite and ignore attribute
        }

        // Each pass handles one of three cases: a child element, a run of text, or neither. The
        // last case means the root has no more content, and the loop ends by returning.
        while (true) {
            if (reader.hasElement()) {
                // The element must be opened and its name read before the lookup, because the
                // binder expects to start at the attributes.
                reader.beginElement()
                val elementName = reader.nextElementName()

                val binder = this.childElementBinders[elementName]

                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // Closes the child once its binder has read the text; continue then moves on
                    // to the next sibling.
                    reader.endElement()
                    continue
                }

                // An unknown tag in strict mode aborts the whole parse with IOException, and no
                // partly filled object is returned.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" +
                        elementName + "> at path '" + reader.path +
                        "' to java class. Have you annotated such a field in your java class to map this " +
                        "xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                // Consumes the rest of the unknown element so the loop resumes at its next
                // sibling.
                reader.skipRemainingElement() // Be polite and ignore it!
                continue
            }

            // Text sitting directly inside the root, outside any child, has no property to go to.
            if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                        reader.path +
                        " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode the text is dropped, and the loop goes on looking for more
                    // children.
                    reader.skipTextContent() // Be polite and ignore it!
                }
            } else {
                // The arguments are positional and must follow the constructor's parameter order;
                // because every one is String?, swapping two lines would silently swap their
                // values.
                return UploadLoansDocumentData(
                    valueHolder.username,
                    valueHolder.password,
                    valueHolder.deviceId,
                    valueHolder.systemId,
                    valueHolder.fileStore,
                    valueHolder.uploadMethod,
                    valueHolder.referenceNo,
                    valueHolder.imageBytes,
                    valueHolder.type,
                    valueHolder.subType,
                    valueHolder.fileName,
                    valueHolder.cifNo,
                    valueHolder.lastDocumentFlag,
                )
            }
        }
    }

    /**
     * Scratch state for one fromXml call. The binders fill it in whatever order the tags arrive,
     * and its fields are then copied into the immutable data class.
     */
    class ValueHolder {
        var username: String? = null
        var password: String? = null
        var deviceId: String? = null
        var systemId: String? = null
        var fileStore: String? = null
        var uploadMethod: String? = null
        var referenceNo: String? = null
        var imageBytes: String? = null
        var type: String? = null
        var subType: String? = null
        var fileName: String? = null
        var cifNo: String? = null
        var lastDocumentFlag: String? = null
    }

    /**
     * Emits the children in this fixed order, whatever order fromXml accepted them in, and writes
     * no attributes.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: UploadLoansDocumentData?, elementName: String?) {
        // A null value writes nothing at all, not even an empty wrapper element.
        if (data == null) return

        // When the caller supplies no name, the wrapper uses the prefixed tag
        // ser:uploadLoansDocument; a given name replaces it entirely.
        if (elementName == null) {
            writer.beginElement("ser:uploadLoansDocument")
        } else {
            writer.beginElement(elementName)
        }

        // Null properties are omitted rather than written as empty elements, so reading the output
        // back leaves them null. An empty string is not null and still produces the element.
        if (data.username != null) {
            writer.beginElement("userName")
            data.username?.apply {
                writer.textContent(data.username)
            }
            writer.endElement()
        }
        if (data.password != null) {
            writer.beginElement("password")
            data.password?.apply {
                writer.textContent(data.password)
            }
            writer.endElement()
        }
        if (data.deviceId != null) {
            writer.beginElement("deviceId")
            data.deviceId?.apply {
                writer.textContent(data.deviceId)
            }
            writer.endElement()
        }
        if (data.systemId != null) {
            writer.beginElement("systemId")
            data.systemId?.apply {
                writer.textContent(data.systemId)
            }
            writer.endElement()
        }
        if (data.fileStore != null) {
            writer.beginElement("fileStore")
            data.fileStore?.apply {
                writer.textContent(data.fileStore)
            }
            writer.endElement()
        }
        if (data.uploadMethod != null) {
            writer.beginElement("uploadMethod")
            data.uploadMethod?.apply {
                writer.textContent(data.uploadMethod)
            }
            writer.endElement()
        }
        if (data.referenceNo != null) {
            writer.beginElement("referenceNo")
            data.referenceNo?.apply {
                writer.textContent(data.referenceNo)
            }
            writer.endElement()
        }
        // imageBytes goes out as ordinary text content like every other field, with no encoding
        // applied here.
        if (data.imageBytes != null) {
            writer.beginElement("imageBytes")
            data.imageBytes?.apply {
                writer.textContent(data.imageBytes)
            }
            writer.endElement()
        }
        if (data.type != null) {
            writer.beginElement("type")
            data.type?.apply {
                writer.textContent(data.type)
            }
            writer.endElement()
        }
        if (data.subType != null) {
            writer.beginElement("subType")
            data.subType?.apply {
                writer.textContent(data.subType)
            }
            writer.endElement()
        }
        if (data.fileName != null) {
            writer.beginElement("fileName")
            data.fileName?.apply {
                writer.textContent(data.fileName)
            }
            writer.endElement()
        }
        if (data.cifNo != null) {
            writer.beginElement("cifNo")
            data.cifNo?.apply {
                writer.textContent(data.cifNo)
            }
            writer.endElement()
        }
        if (data.lastDocumentFlag != null) {
            writer.beginElement("lastDocumentFlag")
            data.lastDocumentFlag?.apply {
                writer.textContent(data.lastDocumentFlag)
            }
            writer.endElement()
        }

        // Closes the wrapper opened at the top. Each beginElement above is matched by exactly one
        // endElement, which keeps the output well formed.
        writer.endElement()
    }
}
