/*
 * Converts the SOAP body of a loan details request to and from GetLoanDetailsRequestBody. Reading
 * collects the single "ns1:getLoanDetails" child into a ValueHolder through the binder set up in
 * init, then builds the body when the content ends. Writing opens the body tag and hands the data
 * to the adapter TikXml returns for GetLoanDetailsRequestData. No namespace is declared here, so
 * the env and ns1 prefixes in the tag names must be bound by an enclosing element.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter".
class `GetLoanDetailsRequestBody$$TypeAdapter` : TypeAdapter<GetLoanDetailsRequestBody> {
    /**
     * Lookup is an exact string match against the element name as reported, so this map's key
     * matches only a child reported under exactly that name.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetLoanDetailsRequestBody {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributePath: String = reader.nextAttributeName()
            // xmlns declarations pass in both modes. Other attributes are rejected only when
            // exceptionOnUnreadXml is on.
            if (!tikXml.exceptionOnUnreadXml() || attributePath.startsWith("xmlns")) {
                reader.skipAttributeValue()
            } else {
                throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementPath: String = reader.nextElementName()
                val binderOfField = childElementBinders[elementPath]
                if (binderOfField != null) {
                    binderOfField.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    // In strict mode any unknown child aborts the whole parse with an IOException.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementPath + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Stray text between children is tolerated only in lenient mode, where it is
                // skipped.
                if (!tikXml.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // The body's end is reached, and the caller then consumes its closing tag.
                return GetLoanDetailsRequestBody(value.data)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetLoanDetailsRequestBody?, customTagName: String?) {
        if (value != null) {
            if (customTagName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(customTagName)
            }
            if (value.data != null) {
                val binder: TypeAdapter<GetLoanDetailsRequestData> = tikXml.getTypeAdapter(GetLoanDetailsRequestData::class.java)
                // Skipped entirely when data is null, leaving an empty body element.
                binder.toXml(writer, tikXml, value.data, "ns1:getLoanDetails")
            }
            writer.endElement()
        }
    }

    /**
     * Collects the field while children are read, because the data class is immutable and is built
     * only at the end.
     */
    class ValueHolder {
        var data: GetLoanDetailsRequestData? = null
    }

    init {
        childElementBinders["ns1:getLoanDetails"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentObject: ValueHolder) {
                val typeAdapter: TypeAdapter<GetLoanDetailsRequestData> = tikXml.getTypeAdapter(GetLoanDetailsRequestData::class.java)
                parentObject.data = typeAdapter.fromXml(reader, tikXml)
            }
        }
    }
}
