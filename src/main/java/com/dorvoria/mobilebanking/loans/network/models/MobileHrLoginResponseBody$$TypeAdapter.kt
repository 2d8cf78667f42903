/*
 * Converts the SOAP body of the HR login response between TikXml's reader and writer and
 * MobileHrLoginResponseBody, whose single field holds the ns0:mobileHRLoginResponse child. Reading
 * drains the body's attributes and routes each child element by its exact name through the binder
 * table into a mutable ValueHolder. Anything else is skipped or rejected according to
 * exceptionOnUnreadXml, and the data class is built at the end. In both directions, the wrapper's
 * content is handled by the MobileHrLoginResponseWrapper adapter from the TikXml config.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Maps MobileHrLoginResponseBody to and from the "S:Body" element.
class `MobileHrLoginResponseBody$$TypeAdapter` : TypeAdapter<MobileHrLoginResponseBody> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The key includes the ns0 prefix as written. The delegate reads the wrapper's content,
        // and fromXml then closes the element. A repeated element replaces the earlier result.
        childElementBinders["ns0:mobileHRLoginResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.wrapper = tikXml.getTypeAdapter(MobileHrLoginResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrLoginResponseBody {
        val value: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // xmlns attributes are exempt, so namespace declarations on the body never fail a
            // strict read.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            // Each child is opened and named before the lookup, and each path, bound or skipped,
            // leaves the reader after that child's end.
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val elementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.path + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element\'s text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // wrapper is null when the body had no mapped child.
        return MobileHrLoginResponseBody(wrapper = value.wrapper)
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrLoginResponseBody?, elementName: String?) {
        if (value != null) {
            // Defaults to S:Body when the caller supplies no name. No namespace is declared here,
            // so the S and ns0 prefixes are written exactly as given.
            if (elementName == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(elementName)
            }
            // A null wrapper yields an empty body element.
            if (value.wrapper != null) {
                tikXml.getTypeAdapter(MobileHrLoginResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:mobileHRLoginResponse")
            }
            writer.endElement()
        }
    }

    /**
     * Holds the wrapper while reading, because the data class can only be built once all children
     * are read.
     */
    class ValueHolder {
        var wrapper: MobileHrLoginResponseWrapper? = null
    }
}
