/*
 * Reads and writes the request envelope as XML for the TikXml library. Writing opens the envelope
 * element, declares two namespace prefixes on it, then hands a non-null body to the body type's
 * adapter under the tag soapenv:Body. Reading gathers children into a fresh ValueHolder through
 * the binder map filled in init. It builds the immutable envelope once no child element or text is
 * left. Each read makes its own holder, so the adapter keeps no state between calls.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter implementation for the following XmlClass:
 * UpdateApplicationRequestEnvelope
 * [soapenv:Body body : UpdateApplicationRequestBody]
 */
class `UpdateApplicationRequestEnvelope$$TypeAdapter` :
    TypeAdapter<UpdateApplicationRequestEnvelope> {
    /**
     * Keys are exact tag strings with the prefix included, so a body written under another prefix
     * finds no binder and goes to the unknown-element branch.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: UpdateApplicationRequestEnvelope?,
        elementName: String?
    ) {
        // A null envelope writes nothing, not even an empty element.
        if (value == null)
            return
        if (elementName == null) {
            writer.beginElement("soapenv:Envelope")
        } else {
            writer.beginElement(elementName)
        }

        // Declarations must follow beginElement and come before any child, so that they land on
        // the opening tag and cover the soapenv: children.
        writer.namespace("soapenv", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ser", "http://service.example/")

        // A null body is left out entirely rather than written as an empty element.
        if (value.body != null) {
            tikXml
                .getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequestBody::class.java)
                .toXml(writer, tikXml, value.body, "soapenv:Body")
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UpdateApplicationRequestEnvelope {
        val holder: ValueHolder = ValueHolder()
        // Attributes starting with xmlns are namespace declarations and are always skipped; any
        // other attribute throws only when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Each pass takes one child element or one text run; the loop ends at this element's end,
        // and the closing tag is left for the caller to consume.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    // The binder reads the child's content, then endElement closes the child; a
                    // repeated soapenv:Body overwrites the earlier one, so the last one wins.
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "'" +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // skipRemainingElement consumes the unknown child through its end tag, nested
                    // content included, so no endElement follows here.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // An envelope with no recognised child gives an envelope whose body is null rather
                // than an error.
                return UpdateApplicationRequestEnvelope(holder.body)
            }
        }
    }

    init {
        childElementBinders["soapenv:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The body adapter stops at the body's end tag without consuming it, which is why
                // fromXml calls endElement after this binder returns.
                value.body =
                    tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequestBody::class.java)
                        .fromXml(xmlReader, tikXml) as com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequestBody
            }
        } // end binder
    }

    /**
     * Mutable store for values read so far; fields start null, so absent elements stay null in the
     * result.
     */
    internal class ValueHolder {
        public var body: com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequestBody? =
            null
    }
}
