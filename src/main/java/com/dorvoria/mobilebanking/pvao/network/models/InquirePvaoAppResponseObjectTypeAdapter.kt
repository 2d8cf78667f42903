/*
 * Converts the ns0:inquirePvaoAppResponse wrapper to and from InquirePvaoAppResponseObject; return
 * is its only bound child. fromXml skips or rejects attributes and binds a return child through
 * the InquirePvaoAppResponseData adapter. Anything else is ignored or rejected depending on
 * tikXml.exceptionOnUnreadXml(). toXml opens the wrapper, declares the ns0 prefix on it, writes
 * the data under return and closes it. The body adapter calls it with the
 * ns0:inquirePvaoAppResponse tag, and it in turn hands off to the data adapter.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `InquirePvaoAppResponseObject$$TypeAdapter` : TypeAdapter<InquirePvaoAppResponseObject> {
        /**
         * The return key has no prefix, so only an unqualified return child matches it.
         */
        private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

        class ValueHolder {
            var data: InquirePvaoAppResponseData? = null
        }

        init {
            childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    val converter = tikXml.getTypeAdapter(InquirePvaoAppResponseData::class.java)
                    // The data adapter reads the return element's contents and stops before its
                    // end tag.
                    value.data = converter.fromXml(reader, tikXml)
                }
            }
        }

        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): InquirePvaoAppResponseObject {
            val result = ValueHolder()

            // In strict mode only xmlns-prefixed names, such as xmlns:ns0, get through and any
            // other attribute aborts the parse; in lenient mode every attribute is skipped.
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
                if (reader.hasElement()) {
                    reader.beginElement()
                    val tag = reader.nextElementName()
                    val binder = childElementBinders[tag]
                    // A repeated return child replaces data, so only the last is kept.
                    if (binder != null) {
                        binder.fromXml(reader, tikXml, result)
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <"
                                    + tag + "> " + "at path '" + reader.path
                                    + "' to java class. " + "Have you annotated such a field in your " + "java class to map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            // In lenient mode any sibling of return is dropped whole, so data
                            // depends only on return children.
                            reader.skipRemainingElement()
                        }
                    }
                } else if (reader.hasTextContent()) {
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
                    break
                }
            }
            // data is null when no return child was seen.
            return InquirePvaoAppResponseObject(result.data)
        }

        @Throws(IOException::class)
        override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: InquirePvaoAppResponseObject?, elementName: String?) {
            // A null value writes nothing.
            value?.let {
                if (elementName == null) {
                    writer.beginElement("ns0:inquirePvaoAppResponse")
                } else {
                    writer.beginElement(elementName)
                }

                // Declares ns0 on the wrapper itself so the prefix in its own tag name is in
                // scope; the body adapter declares no namespace.
                writer.namespace("ns0", "http://service.bank.example/")

                // Without data the wrapper is written empty but still declares ns0.
                if(value.data != null) {
                    val converter = tikXml.getTypeAdapter(InquirePvaoAppResponseData::class.java)
                    converter.toXml(writer, tikXml, value.data, "return")
                }

                writer.endElement()
            }
        }
    }
