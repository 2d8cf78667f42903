/*
 * Reads and writes the SOAP body element of the inquiry response. fromXml consumes the element's
 * attributes first, then walks its children. A child named exactly ns0:inquirePvaoAppResponse goes
 * to the InquirePvaoAppResponseObject adapter, and the result is kept in a ValueHolder until the
 * immutable body can be built. toXml reverses this: it opens the body element, hands the wrapper
 * to the same adapter under that tag, and closes the element. Both directions use the same tag
 * string, so changing it on one side only breaks round-tripping.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `InquirePvaoAppResponseBody$$TypeAdapter` : TypeAdapter<InquirePvaoAppResponseBody> {
        /**
         * Maps an exact child tag, prefix included, to the code that fills the ValueHolder. A
         * child with the same local name but a different prefix finds no entry and is treated as
         * unknown.
         */
        private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

        /**
         * Mutable scratch space filled while children are read, because the data class is
         * immutable; any field not seen stays null.
         */
        class ValueHolder {
            var wrapper: InquirePvaoAppResponseObject? = null
        }

        init {
            childElementBinders["ns0:inquirePvaoAppResponse"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    val converter = tikXml.getTypeAdapter(InquirePvaoAppResponseObject::class.java)
                    // The nested adapter reads the wrapper's attributes and children and returns
                    // at its end tag without closing it; the endElement call in the child loop
                    // consumes that tag.
                    value.wrapper = converter.fromXml(reader, tikXml)
                }
            }
        }


    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): InquirePvaoAppResponseBody {
        val result = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()

            // When tikXml.exceptionOnUnreadXml() is true, any attribute other than an xmlns declaration fails the
            // whole parse. Namespace declarations always pass.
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
                // beginElement must come before nextElementName, so the reader enters the child
                // and yields its tag for the binder lookup.
                reader.beginElement()
                val tag = reader.nextElementName()
                val binder = childElementBinders[tag]
                if (binder != null) {
                    // A repeated ns0:inquirePvaoAppResponse child runs the binder again and
                    // overwrites wrapper, so the last one wins.
                    binder.fromXml(reader, tikXml, result)
                    reader.endElement()
                } else {
                    // An unknown tag either throws or goes to reader.skipRemainingElement(), and nothing is stored
                    // for it.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                + tag + "> " + "at path '" + reader.path
                                + "' to java class. " + "Have you annotated such a field in your " + "java class to map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside this element has no field. It either throws or goes to
                // reader.skipTextContent() unstored.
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
                // No further child or text means the body's end tag is next, and the caller closes
                // it after this returns.
                break
            }
        }
        // An empty <S:Body/> reaches here with nothing bound and yields
        // InquirePvaoAppResponseBody(null).
        return InquirePvaoAppResponseBody(result.wrapper)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: InquirePvaoAppResponseBody?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        value?.let {
            if (elementName == null) {
                // Default tag when the caller passes no name. No namespace is declared here, so
                // the S prefix depends on an enclosing element declaring it, as the envelope
                // adapter does.
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(elementName)
            }


            // A null wrapper leaves the body written as an empty element.
            value.wrapper?.let {
                val converter = tikXml.getTypeAdapter(InquirePvaoAppResponseObject::class.java)
                converter.toXml(writer, tikXml, it, "ns0:inquirePvaoAppResponse")
            }

            writer.endElement()
        }
    }
}
