/*
 * Maps the outer envelope of the balance history inquiry response, whose only mapped child is the
 * body element. fromXml scans the envelope's attributes and children, hands an S:Body child to the
 * adapter registered for MobileBalanceHistoryInquiryResponseBody, and wraps the result. toXml
 * writes the envelope, declares the S prefix and delegates the body in the same way. Unmapped
 * attributes, elements and text follow the same strict-or-skip rule as in the data adapter.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `MobileBalanceHistoryInquiryResponseEnvelope$$TypeAdapter` : TypeAdapter<MobileBalanceHistoryInquiryResponseEnvelope> {
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // The key carries the S prefix, so only a child whose name reads exactly S:Body binds
        // here; a body under another prefix counts as unmapped. A second S:Body replaces the
        // first.
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                val body = tikXml.getTypeAdapter(MobileBalanceHistoryInquiryResponseBody::class.java).fromXml(reader, tikXml)
                valueHolder.body = body
            }
        })
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileBalanceHistoryInquiryResponseEnvelope?, typeName: String?) {
        if (value == null) {
            return
        }

        if (typeName == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(typeName)
        }

        // Declared on the envelope start tag before any child is begun, so the S: names written
        // below resolve.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        // A null body yields an envelope with no children.
        if (value.body != null) {
            tikXml.getTypeAdapter(MobileBalanceHistoryInquiryResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileBalanceHistoryInquiryResponseEnvelope? {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // xmlns attributes, such as the S prefix declaration, are always skipped, so namespace
            // declarations never trigger strict mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Same loop as in the data adapter: it stops at the envelope's closing tag, which the
        // caller consumes.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {
                    childElementBinder!!.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // The body stays null when no S:Body child was read.
        return MobileBalanceHistoryInquiryResponseEnvelope(valueHolder.body)
    }

    internal class ValueHolder {

        var body: MobileBalanceHistoryInquiryResponseBody? = null

    }
}
