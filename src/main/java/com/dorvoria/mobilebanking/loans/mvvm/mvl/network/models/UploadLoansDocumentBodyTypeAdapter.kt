/*
 * Converts UploadLoansDocumentBody to and from XML through TikXml's TypeAdapter interface. It
 * reads and writes one child element named "ser:uploadLoansDocument", whose content is handled by
 * the adapter registered for UploadLoansDocumentData. Parsing fills a mutable ValueHolder through
 * the binder map built in init, then builds the body once the element has no more content. Writing
 * opens the body element, delegates the nested data and closes the element. Unmapped attributes,
 * elements and text are skipped or rejected according to tikXml.exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `UploadLoansDocumentBody$$TypeAdapter` : TypeAdapter<UploadLoansDocumentBody> {
    /**
     * Collects the parsed child while reading; data stays null when no matching element appears.
     */
    internal class ValueHolder {
        var data: UploadLoansDocumentData? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>>

    /**
     * Starts with the reader inside the body element, so the body's attributes are consumed before
     * any child.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UploadLoansDocumentBody {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val propertyName = reader.nextAttributeName()
            // When tikXml.exceptionOnUnreadXml() is true, only attribute names starting with xmlns pass; any other
            // attribute aborts the parse.
            if (tikXml.exceptionOnUnreadXml()) {
                if (!propertyName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + propertyName
                                + "' at path " + reader.path
                                + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise"
                                + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipAttributeValue()
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            // Each iteration consumes one child element or one text node. A second
            // "ser:uploadLoansDocument" replaces the data taken from the first.
            if (reader.hasElement()) {
                reader.beginElement()
                val nextElementName = reader.nextElementName()
                // The key includes the prefix, so <ser:uploadLoansDocument> matches, while
                // <uploadLoansDocument> or the same element under another prefix does not.
                val childElementBinder = childElementBinders[nextElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    // Closes the child only after the delegate adapter has consumed its content.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + nextElementName
                                + "> at path '" + reader.path + "' to java class. Have you annotated such a field in "
                                + "your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in"
                                + " your java class to map the xml element's text content? Otherwise you can turn this error message"
                                + " off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Returned once no child element or text remains; an empty body gives a null data.
                return UploadLoansDocumentBody(holder.data)
            }
        }
    }

    /**
     * A null value writes nothing.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: UploadLoansDocumentBody?,
        elementName: String?
    ) {
        value?.let {
            if (elementName == null) {
                // This default tag is used when no element name is given; this adapter writes no
                // namespace declaration for the soapenv or ser prefixes.
                writer.beginElement("soapenv:Body")
            } else {
                writer.beginElement(elementName)
            }
            // When data is null, the body element is written empty.
            value.data?.apply {
                val typeAdapter = tikXml.getTypeAdapter(UploadLoansDocumentData::class.java)
                // This child tag equals the binder key registered in init, so the written output
                // can be read back by this adapter.
                typeAdapter.toXml(writer, tikXml, value.data, "ser:uploadLoansDocument")
            }
            writer.endElement()
        }
    }

    init {
        childElementBinders = HashMap()
        childElementBinders.put("ser:uploadLoansDocument", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                // The value passed in is the ValueHolder from fromXml, so the cast succeeds for
                // calls from this adapter.
                fromXml(reader, tikXml, value as ValueHolder)
            }

            private fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                holder: ValueHolder
            ) {
                holder.data = tikXml.getTypeAdapter(UploadLoansDocumentData::class.java).fromXml(reader, tikXml)
            }
        })
    }
}
