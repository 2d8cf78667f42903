/*
 * Converts the ns0:getLoanDetailsResponse element, which sits inside the SOAP body, between XML
 * and GetLoanDetailsResponseWrapper. Reading consumes the element's attributes, then dispatches
 * its children by exact tag name. The single binder, for return, passes that child to the
 * GetLoanDetailsResponseData adapter and stores the result in a ValueHolder. The wrapper is built
 * from that holder when the content ends. Writing declares the ns0 prefix and emits the data under
 * return.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetLoanDetailsResponseWrapper$$TypeAdapter` : TypeAdapter<GetLoanDetailsResponseWrapper> {

    /**
     * Maps the child tag to its reader. It holds only return, registered in init once this map
     * exists.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    override fun toXml(writer: XmlWriter, xmlAdapters: TikXmlConfig, value: GetLoanDetailsResponseWrapper?, elementName: String?) {
         if (value == null) {
            return
        }

        if (elementName == null) {
            // ns0:getLoanDetailsResponse is used only when the caller supplies no name; the body
            // adapter passes this same tag.
            writer.beginElement("ns0:getLoanDetailsResponse")
        } else {
            writer.beginElement(elementName)
        }
        // Binds the ns0 prefix on this element itself, so the tag just opened can use it even when
        // written without the body around it.
        writer.namespace("ns0", "http://service.bank.example/")

        // Children
        if (value.data != null) {
            // Null data is omitted, leaving an empty wrapper element.
            xmlAdapters.getTypeAdapter(GetLoanDetailsResponseData::class.java).toXml(writer, xmlAdapters, value.data, "return")
        }

        writer.endElement()

    }

    override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig): GetLoanDetailsResponseWrapper {
        val valueHolder = ValueHolder()

        // A declaration such as xmlns:ns0 is always skipped; any other attribute throws in strict
        // mode and is skipped otherwise.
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
            // The return child is matched without a prefix, so it must appear unqualified in the
            // response to reach its binder.
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, xmlAdapters, valueHolder)
                    // The data adapter reads only the content of return, so the child is closed
                    // here before the next sibling is examined.
                    reader.endElement()
                } else {
                    if (xmlAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // An unexpected child and its subtree are skipped, so reading continues in
                        // lenient mode.
                        reader.skipRemainingElement() // else skip it
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text inside the wrapper has nowhere to go: it throws when
                // exceptionOnUnreadXml is on and is discarded otherwise.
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

        // A missing return leaves data null; a repeated one keeps the last value read.
        return GetLoanDetailsResponseWrapper(data = valueHolder.data)
    }

    /**
     * Holds the return data until the wrapper's content has been fully read.
     */
    class ValueHolder {
        var data: GetLoanDetailsResponseData? = null
    }

    init {
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig, value: ValueHolder) {
                value.data = xmlAdapters.getTypeAdapter(GetLoanDetailsResponseData::class.java).fromXml(reader, xmlAdapters)
            }
        }
    }
}
