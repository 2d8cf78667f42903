/*
 * Reads and writes the response envelope as XML for TikXml, the outermost step in reading a reply.
 * Reading skips the envelope's attributes and hands an S:Body child to the response body adapter,
 * which in turn reaches the wrapper. The result is gathered in a ValueHolder before the immutable
 * envelope is built. Writing opens the envelope, declares the S prefix on it and hands a non-null
 * body to the body adapter. Tags are matched by their literal prefixed names, not by namespace.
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
 * UpdateApplicationResponseEnvelope
 * [S:Body body : UpdateApplicationResponseBody]
 */
class `UpdateApplicationResponseEnvelope$$TypeAdapter` :
    TypeAdapter<UpdateApplicationResponseEnvelope> {
    /**
     * Only S:Body is mapped, so a body under any other prefix, soapenv for instance, finds no
     * binder here.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: UpdateApplicationResponseEnvelope?,
        elementName: String?
    ) {
        // A null envelope writes nothing at all.
        if (value == null)
            return
        if (elementName == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }

        // Declared on the opening tag, before the body, so that the S: prefixed body written below
        // is in scope.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        // A null body leaves an empty envelope element.
        if (value.body != null) {
            tikXml
                .getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseBody::class.java)
                .toXml(writer, tikXml, value.body, "S:Body")
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UpdateApplicationResponseEnvelope {
        val holder: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // xmlns attributes, such as the S declaration itself, are always skipped; others throw
            // only under exceptionOnUnreadXml.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Each pass takes one child or one text run; the envelope's own end tag is left for
        // whoever called fromXml.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes S:Body after the body adapter has stopped at its end tag.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "'" +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Unknown children, such as a header, are consumed through their end tag
                    // unless exceptionOnUnreadXml makes them throw.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // A reply with no S:Body gives an envelope with a null body, so callers must check
                // for null rather than expect an exception.
                return UpdateApplicationResponseEnvelope(holder.body)
            }
        }
    }

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // A second S:Body would replace the first, since the holder keeps only one.
                value.body =
                    tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseBody::class.java)
                        .fromXml(xmlReader, tikXml) as com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseBody
            }
        } // end binder
    }

    /**
     * Holds the body while children are read; it starts null.
     */
    internal class ValueHolder {
        public var body: com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseBody? =
            null
    }
}
