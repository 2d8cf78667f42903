/*
 * Converts a SOAP envelope element to and from GetDealerListResponseEnvelope with TikXml. Reading
 * skips or rejects the envelope's attributes and passes an S:Body child, through a binder map, to
 * the GetDealerListResponseBody adapter that TikXmlConfig returns. The envelope is then built from
 * a ValueHolder. Writing opens the envelope element, declares the S prefix, and hands the body to
 * the same nested adapter under the name S:Body. When fromXml is called, the reader must be just
 * inside the envelope's start tag, and the caller closes that element afterwards.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetDealerListResponseEnvelope$$TypeAdapter` : TypeAdapter<GetDealerListResponseEnvelope> {
    /**
     * Maps exact tag names, prefix included, to binders, so a child named Body or soap:Body finds
     * no entry and is skipped or rejected like any other unknown element.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>()
    init {
        childElementBinders.put(
            "S:Body",
            object : ChildElementBinder<Any> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: Any) {
                    // The cast holds because fromXml below passes its own ValueHolder; any other
                    // object would raise ClassCastException.
                    val valueHolder = value as ValueHolder
                    // The nested adapter reads the contents of S:Body but leaves the element open,
                    // and the loop in fromXml calls endElement after this returns. A second S:Body
                    // replaces the first.
                    valueHolder.body =
                        typeAdapterConfig.getTypeAdapter<GetDealerListResponseBody>(GetDealerListResponseBody::class.java)
                            .fromXml(reader, typeAdapterConfig)
                }
            }
        )
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): GetDealerListResponseEnvelope {
        val valueHolder = ValueHolder()
        // Attribute loop: an attribute whose name does not start with xmlns throws when
        // typeAdapterConfig.exceptionOnUnreadXml() is true, so namespace declarations always pass.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml() &&
                !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Runs until the reader has neither a child element nor text left at this level, so an
        // envelope with no children yields a body of null.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeAdapterConfig, valueHolder)
                    reader.endElement()
                } else if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Skip an element that has no binder
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        return GetDealerListResponseEnvelope(
            body = valueHolder.body

        )
    }
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: GetDealerListResponseEnvelope?,
        nameOverwrite: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        if (nameOverwrite == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(nameOverwrite)
        }
        // Declared right after the start tag, so the S prefix used by this element and by S:Body
        // is bound before any child is written.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        // A null body writes an empty envelope element rather than an empty S:Body.
        if (value.body != null) {
            typeAdapterConfig.getTypeAdapter<GetDealerListResponseBody>(GetDealerListResponseBody::class.java)
                .toXml(writer, typeAdapterConfig, value.body, "S:Body")
        }
        writer.endElement()
    }
    // Collects parsed child values until the object is built
    class ValueHolder {
        var body: GetDealerListResponseBody? = null
    }
}
