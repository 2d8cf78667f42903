/*
 * Reads and writes the outer S:Envelope element of the auto list reply, whose only mapped child is
 * S:Body. fromXml scans the envelope's children, hands the S:Body element to the adapter
 * TikXmlConfig holds for GetAutoListResponseBody, and wraps the result. toXml does the reverse and
 * also declares the S namespace on the envelope. Unmapped attributes, elements and text throw
 * IOException or are skipped according to exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

open class `GetAutoListResponseEnvelope$$TypeAdapter` : TypeAdapter<GetAutoListResponseEnvelope> {

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetAutoListResponseEnvelope {

        // The holder starts with a null body, so an envelope without S:Body yields a
        // GetAutoListResponseEnvelope whose body is null.
        lateinit var valueHolder: ValueHolder
        valueHolder = ValueHolder()


        // Namespace declarations such as xmlns:S start with "xmlns" and are skipped even when
        // exceptionOnUnreadXml is true; in that case any other attribute throws.
        while (reader.hasAttribute()) {

            val attributeName: String = reader.nextAttributeName()
            val ignoreRead: Boolean = tikXml.exceptionOnUnreadXml()

            if (ignoreRead && !attributeName.startsWith("xmlns")) {

                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

            } else {

                reader.skipAttributeValue()

            }

        }


        while (true) {

            if (reader.hasElement()) {

                reader.beginElement()

                val elementName: String = reader.nextElementName()

                // Tag names are matched with their prefix as written, so the body is found only
                // when the reply uses the prefix "S" for it.
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {

                    childElementBinder.fromXml(reader, tikXml, valueHolder)

                    // Closes S:Body after the body adapter has read its content, which leaves the
                    // reader at the envelope's level.
                    reader.endElement()

                } else {

                    val ignoreReadElement: Boolean = tikXml.exceptionOnUnreadXml()

                    if (ignoreReadElement) {

                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                    } else {

                        reader.skipRemainingElement()

                    }

                }

            } else if (reader.hasTextContent()) {

                if (tikXml.exceptionOnUnreadXml()) {

                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off " + "with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                } else {

                    reader.skipTextContent()

                }

            } else {

                break

            }

        }


        return GetAutoListResponseEnvelope(valueHolder.body)
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetAutoListResponseEnvelope?,
        elementName: String?
    ) {

        if (value != null) {

            if (elementName == null) {

                // Default root name; the prefix is part of the name and is bound by the namespace
                // call below.
                writer.beginElement("S:Envelope")

            } else {

                writer.beginElement(elementName)

            }


            // Declares the prefix S on the envelope, so the S:Envelope and S:Body names written
            // here resolve to the SOAP envelope namespace.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

            // A null body writes an empty envelope that carries only the namespace declaration.
            if (value.body != null) {

                tikXml.getTypeAdapter(GetAutoListResponseBody::class.java)
                    .toXml(writer, tikXml, value.body, "S:Body")

            }

            writer.endElement()

        }

    }

    /**
     * Scratch state for one parse, created fresh in each fromXml call.
     */
    internal open class ValueHolder {

        var body: GetAutoListResponseBody? = null
    }

    /**
     * Must stay declared above init, which fills it, because Kotlin initializes in source order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {


        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {


            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {


                // If the reply has two S:Body elements, the second replaces the first.
                value.body =
                    tikXml.getTypeAdapter(GetAutoListResponseBody::class.java)
                        .fromXml(reader, tikXml) as GetAutoListResponseBody


            }

        })


    }
}
