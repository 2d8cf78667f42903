/*
 * Handles the outermost element of the loan details request. toXml opens env:Envelope and declares
 * the env and ns1 prefixes that the body and payload tags rely on. It then passes the body to its
 * adapter under "env:Body". For GetLoanDetailsRequest.setGetLoanDetailsRequest(activity, "A1"),
 * the output nests env:Envelope, env:Body, ns1:getLoanDetails, then a deviceId element and an
 * applicationNo element holding A1. fromXml reverses this path: it hands the "env:Body" child to
 * the body adapter, which passes the payload down to the data adapter.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter".
class `GetLoanDetailsRequestEnvelope$$TypeAdapter` : TypeAdapter<GetLoanDetailsRequestEnvelope> {
    /**
     * Holds a single entry for "env:Body", compared by exact string with the reported element
     * name.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetLoanDetailsRequestEnvelope {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributePath: String = reader.nextAttributeName()
            // Namespace declarations on the root, such as the ones toXml writes, are skipped even
            // in strict mode.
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
                    // In strict mode any root child other than "env:Body" aborts the parse with an
                    // IOException.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementPath + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly under the root is skipped only in lenient mode.
                if (!tikXml.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // Returned at the end of the root's content, which the caller then closes.
                return GetLoanDetailsRequestEnvelope(value.body)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetLoanDetailsRequestEnvelope?, customTagName: String?) {
        // A null value writes nothing, not even an empty envelope.
        if (value != null) {
            if (customTagName == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(customTagName)
            }
            // Declared on the root right after it opens and before any child, so the descendant
            // env: and ns1: tags fall within their scope.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.dorvoria.com.ph/")
            // With a null body, only the root and its namespace declarations are written.
            if (value.body != null) {
                val binder: TypeAdapter<GetLoanDetailsRequestBody> = tikXml.getTypeAdapter(GetLoanDetailsRequestBody::class.java)
                binder.toXml(writer, tikXml, value.body, "env:Body")
            }
            writer.endElement()
        }
    }

    class ValueHolder {
        var body: GetLoanDetailsRequestBody? = null
    }

    /**
     * Runs after the map's initializer above, so the map exists when the binder is stored.
     */
    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentObject: ValueHolder) {
                val typeAdapter: TypeAdapter<GetLoanDetailsRequestBody> = tikXml.getTypeAdapter(GetLoanDetailsRequestBody::class.java)
                parentObject.body = typeAdapter.fromXml(reader, tikXml)
            }
        }
    }
}
