/*
 * Converts the S:Envelope element to and from InquirePvaoAppResponseEnvelope and serves as the
 * entry point for the inquiry response. Reading passes an S:Body child to the body adapter. That
 * adapter passes ns0:inquirePvaoAppResponse to the object adapter, which passes return to the data
 * adapter, so one call here parses the whole chain. Writing follows the same chain from the
 * outside in, declaring the S prefix on the envelope element before the body is written beneath
 * it. At every level, the caller closes the element it entered on the nested adapter's behalf.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `InquirePvaoAppResponseEnvelope$$TypeAdapter` : TypeAdapter<InquirePvaoAppResponseEnvelope> {
        /**
         * Only S:Body is bound, and the key must match the prefix used in the incoming document
         * exactly.
         */
        private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

        class ValueHolder {
            var body: InquirePvaoAppResponseBody? = null
        }

        init {
            childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    value: ValueHolder
                ) {
                    val converter = tikXml.getTypeAdapter(InquirePvaoAppResponseBody::class.java)
                    // The body adapter returns at the body's end tag, and the endElement call in
                    // the child loop then closes it.
                    value.body = converter.fromXml(reader, tikXml)
                }
            }
        }

        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): InquirePvaoAppResponseEnvelope {
            val result = ValueHolder()

            // Each attribute name is checked and its value skipped so the reader can advance. In
            // strict mode, for example, xmlns:S passes, while any other attribute name throws.
            while (reader.hasAttribute()) {
                val attribute = reader.nextAttributeName()

                if (tikXml.exceptionOnUnreadXml()) {
                    if (!attribute.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '" + attribute
                                + "' at path " + reader.path + " to java class. " + "Have you annotated such a field in your java class to " + "map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                }

                reader.skipAttributeValue() // Jump over the attributes value
            }

            // Read child elements and text content until the element ends
            while (true) {
                // Each child is either bound by tag, rejected, or passed to reader.skipRemainingElement() without
                // storing anything.
                if (reader.hasElement()) {
                    reader.beginElement()
                    val tag = reader.nextElementName()
                    val binder = childElementBinders[tag]
                    if (binder != null) {
                        // A second S:Body child overwrites body, leaving only the last one.
                        binder.fromXml(reader, tikXml, result)
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <"
                                    + tag + "> " + "at path '" + reader.path
                                    + "' to java class. " + "Have you annotated such a field in your " + "java class to map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }
                } else if (reader.hasTextContent()) {
                    // Text between envelope children is rejected when tikXml.exceptionOnUnreadXml() is true and
                    // otherwise not stored.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '"
                                + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to "
                                + "map the xml element's text content? Otherwise you can turn this "
                                + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    // Stops at the envelope's end tag, which the caller consumes rather than this
                    // method.
                    break
                }
            }
            // In lenient mode an envelope without S:Body yields
            // InquirePvaoAppResponseEnvelope(null).
            return InquirePvaoAppResponseEnvelope(result.body)
        }

        @Throws(IOException::class)
        override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: InquirePvaoAppResponseEnvelope?, elementName: String?) {
            // A null envelope writes no output.
            value?.let {
                if (elementName == null) {
                    writer.beginElement("S:Envelope")
                } else {
                    writer.beginElement(elementName)
                }

                // Declared right after beginElement so it attaches to the envelope and is in scope
                // for S:Body and everything below it.
                writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")


                // A null body still writes the envelope, empty but carrying the namespace
                // declaration.
                value.body?.let {
                    val converter = tikXml.getTypeAdapter(InquirePvaoAppResponseBody::class.java)
                    converter.toXml(writer, tikXml, it, "S:Body")
                }

                writer.endElement()
            }
        }
    }
