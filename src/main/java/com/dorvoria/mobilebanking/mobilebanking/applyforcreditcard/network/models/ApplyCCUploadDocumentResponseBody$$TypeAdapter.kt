/*
 * Reads and writes the SOAP body of the upload-document response through TikXml. fromXml is
 * entered with the body element already begun; it skips or rejects attributes, dispatches each
 * child by tag name through childElementBinders, and collects the result in a ValueHolder that
 * becomes ApplyCCUploadDocumentResponseBody once no children remain. toXml mirrors this, writing
 * S:Body unless the caller supplies a name and delegating the wrapper to the
 * ApplyCCUploadDocumentResponseWrapper adapter registered with TikXml.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `ApplyCCUploadDocumentResponseBody$$TypeAdapter` :
    TypeAdapter<ApplyCCUploadDocumentResponseBody?> {
    /**
     * Only ns0:uploadCCDocumentResponse has an entry; any other child throws or is skipped
     * depending on exceptionOnUnreadXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        childElementBinders["ns0:uploadCCDocumentResponse"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The wrapper adapter is looked up in the config on each read, so whichever
                // adapter TikXml has registered for that type does the parsing.
                value.wrapper =
                    tikXml.getTypeAdapter(ApplyCCUploadDocumentResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }


    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: ApplyCCUploadDocumentResponseBody?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        // S:Body is used only when the caller passes no name; a parent adapter that names the
        // element overrides it.
        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }
        // A null wrapper writes no child, so reading the output back yields a body whose wrapper
        // is again null.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter(ApplyCCUploadDocumentResponseWrapper::class.java)
                .toXml(writer, tikXml, value.wrapper, "ns0:uploadCCDocumentResponse")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ApplyCCUploadDocumentResponseBody {
        val value = ValueHolder()

        //handle data attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Example with exceptionOnUnreadXml on: xmlns:S passes, but an attribute such as id
            // throws, naming the attribute and the reader path.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                            reader.path + " to java class. Have you annotated such a field in your java class to map this xml " +
                            "attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Children are handled in document order; text between them is rejected in strict mode and
        // dropped otherwise.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    // endElement is called here rather than in the binder, so each binder has to
                    // leave the reader at the end of the child's content.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" +
                                    reader.path + "' to java class. Have you annotated such a field in your java class to map this xml " +
                                    "attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // skipRemainingElement consumes the unknown child together with its nested
                    // content, so the loop resumes at the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                                reader.path + " to java class. Have you annotated such a field in your java class to map the " +
                                "xml element's text content? Otherwise you can turn this error message off with TikXml.Builder" +
                                "().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else break
        }

        //final object creation
        return ApplyCCUploadDocumentResponseBody(
            value.wrapper,
        );
    }

    /**
     * Mutable staging for the field, because the data class only takes it through its constructor.
     */
    private class ValueHolder {
        var wrapper: ApplyCCUploadDocumentResponseWrapper? = null
    }
}
