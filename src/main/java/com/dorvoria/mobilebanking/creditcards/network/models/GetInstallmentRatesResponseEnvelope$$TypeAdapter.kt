/*
 * Converts the SOAP envelope of the installment-rates response to and from XML. Reading collects
 * the single "S:Body" child into a ValueHolder and builds the envelope once no children or text
 * remain. Writing declares the "S" namespace and hands the body to the
 * GetInstallmentRatesResponseBody adapter from TikXmlConfig. The binder matches the literal tag
 * "S:Body", so the body is found only when the document uses exactly that prefix.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * This class is the TypeAdapter for [GetInstallmentRatesResponseEnvelope].
 * See this class for information about conversion.
 *
 *
 */
class `GetInstallmentRatesResponseEnvelope$$TypeAdapter` : TypeAdapter<GetInstallmentRatesResponseEnvelope> {
    /**
     * Util class to hold data of XmlElements that will be passed to constructor only when
     * [TypeAdapter.fromXml] terminates
     *
     */
    internal class ValueHolder {
        /**
         * Null until an S:Body child is read; a second S:Body replaces the first.
         */
        var body: GetInstallmentRatesResponseBody? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetInstallmentRatesResponseEnvelope?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            // The default root tag carries the "S" prefix, which the namespace call below declares
            // on this same element.
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // Comes after beginElement so the declaration belongs to the element just opened and
        // precedes any child written into it.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        if (value.body != null) {
            tikXml.getTypeAdapter(GetInstallmentRatesResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetInstallmentRatesResponseEnvelope {
        val holder = ValueHolder()
        var elementName: String?
        while (reader.hasAttribute()) {
            elementName = reader.nextAttributeName()
            // xmlns declarations, such as the one toXml writes, are skipped even in strict mode,
            // so reading this adapter's own output does not throw here.
            if (tikXml.exceptionOnUnreadXml() && !elementName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + elementName + "' at path " + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes the child element after its binder has read the body.
                    reader.endElement()
                    continue
                }
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // In lenient mode an unknown child, for example a header element, is skipped
                // whole.
                reader.skipRemainingElement()
            } else {
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Text directly inside the envelope is dropped in lenient mode and throws in
                    // strict mode.
                    reader.skipTextContent()
                } else {
                    // Reached once neither child nor text remains; a missing body gives an
                    // envelope whose body is null.
                    return GetInstallmentRatesResponseEnvelope(holder.body)
                }
            }
        }
    }

    init {
        // The body adapter reads the element's content; the loop in fromXml closes the element
        // afterwards.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.body = tikXml.getTypeAdapter(GetInstallmentRatesResponseBody::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
