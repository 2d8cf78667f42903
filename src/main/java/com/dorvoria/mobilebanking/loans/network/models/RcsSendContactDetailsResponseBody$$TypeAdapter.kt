/*
 * Converts the SOAP body element of the contact-details response to and from
 * RcsSendContactDetailsResponseBody with TikXml's streaming reader and writer. When reading, the
 * body's children are sent by exact tag name through a binder map that init fills once. Only
 * ns0:RCS_SendContactDetailsResponse is bound, and its content goes to whatever adapter tikXml
 * returns for RcsSendContactDetailsResponseWrapper. Values gather in a fresh ValueHolder for each
 * call. fromXml expects its caller to have entered the element and read its name, and to call
 * endElement after it returns, as the loop below does for its own children.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsSendContactDetailsResponseBody$$TypeAdapter` : TypeAdapter<RcsSendContactDetailsResponseBody> {

    /**
     * Keys are the full tag strings, prefix included. The map is only read after init, and each
     * parse keeps its values in its own ValueHolder, so the adapter holds no state for a single
     * parse.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["ns0:RCS_SendContactDetailsResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The nested adapter consumes the wrapper element's attributes and children. The
                // loop below then closes the element.
                valueHolder.wrapper = tikXml.getTypeAdapter<RcsSendContactDetailsResponseWrapper>(RcsSendContactDetailsResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsSendContactDetailsResponseBody?, elementName: String?) {
        // A null body writes nothing at all, not even an empty element.
        if (value == null) return
        // With no name given, the tag defaults to S:Body. The envelope adapter passes S:Body
        // explicitly, so both paths give the same tag.
        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }
        // With no wrapper, a body element with no children is still written.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter<RcsSendContactDetailsResponseWrapper>(RcsSendContactDetailsResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:RCS_SendContactDetailsResponse")
        }
        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsSendContactDetailsResponseBody {
        val valueHolder = ValueHolder()
        // For example, an xmlns:ns0 declaration on the body is always skipped. An attribute such
        // as id throws in strict mode and is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }
            reader.skipAttributeValue()
        }
        // The loop ends at the first point where neither a child element nor text is next, meaning
        // the body's end tag.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Lookup is by the exact string, so the same element under a prefix such as ns1
                // finds no binder.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // The matched child is closed here, which puts the reader back at body level
                    // before the next iteration.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // This skips the unknown element together with everything nested inside
                        // it.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // The wrapper stays null if the child never appeared. If it appeared twice, the later one
        // wins.
        return RcsSendContactDetailsResponseBody(
            wrapper = valueHolder.wrapper
        )
    }

    class ValueHolder {
        var wrapper: RcsSendContactDetailsResponseWrapper? = null
    }
}
