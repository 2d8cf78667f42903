/*
 * Converts the SOAP body element of the loan-details response between XML and
 * GetLoanDetailsResponseBody. Reading first consumes the element's attributes. It then walks the
 * child elements and dispatches each one by its exact tag name through childElementBinders into a
 * mutable ValueHolder, and builds the immutable body from that holder at the end. The one
 * registered child, ns0:getLoanDetailsResponse, is handed to the GetLoanDetailsResponseWrapper
 * adapter looked up from the TikXmlConfig. Writing mirrors this and delegates the wrapper to that
 * same adapter under the same tag.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetLoanDetailsResponseBody$$TypeAdapter` : TypeAdapter<GetLoanDetailsResponseBody> {

    /**
     * Maps a child's qualified tag name, prefix included, to the code that reads it, so a tag
     * written with another prefix finds no binder. It is filled once in init and only read
     * afterwards, and it is declared above init so it already exists when init runs.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    override fun toXml(writer: XmlWriter, xmlAdapters: TikXmlConfig, value: GetLoanDetailsResponseBody?, elementName: String?) {
         // A null body produces no element at all, not an empty one.
         if (value == null) {
            return
        }

        // The name passed by the caller wins; S:Body is used only when none is given.
        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }
        // Children
        if (value.wrapper != null) {
            // A null wrapper is left out, so the body is then written as an empty element.
            xmlAdapters.getTypeAdapter(GetLoanDetailsResponseWrapper::class.java).toXml(writer, xmlAdapters, value.wrapper, "ns0:getLoanDetailsResponse")
        }

        writer.endElement()

    }

    override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig): GetLoanDetailsResponseBody {
        val valueHolder = ValueHolder()

        // Attributes must be consumed before any child is read. Namespace declarations, whose
        // names start with xmlns, are always skipped; any other attribute throws when
        // exceptionOnUnreadXml is on and is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            when (attributeName) {
                else -> if (xmlAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue() // else skip it
                }
            }
        }

        // Children
        while (true) {
            // Repeats until the reader reports neither a child element nor text, which marks the
            // end of this element's content; the caller closes this element itself.
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, xmlAdapters, valueHolder)
                    // The binder reads only the child's content, so endElement closes the child
                    // here and the loop resumes at its next sibling.
                    reader.endElement()
                } else {
                    if (xmlAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Drops the unknown child together with everything inside it, so parsing
                        // continues at the next sibling.
                        reader.skipRemainingElement() // else skip it
                    }
                }
            } else if (reader.hasTextContent()) {
                if (xmlAdapters.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map the xml element's text content? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // A missing wrapper element leaves wrapper null. A repeated one keeps the last value read,
        // because each binder call overwrites the holder.
        return GetLoanDetailsResponseBody(wrapper = valueHolder.wrapper)
    }

    /**
     * Mutable accumulator filled while reading, since the data class can only be built once all
     * children have been seen.
     */
    class ValueHolder {
        var wrapper: GetLoanDetailsResponseWrapper? = null
    }

    init {
        childElementBinders["ns0:getLoanDetailsResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig, value: ValueHolder) {
                value.wrapper = xmlAdapters.getTypeAdapter(GetLoanDetailsResponseWrapper::class.java).fromXml(reader, xmlAdapters)
            }
        }
    }
}
