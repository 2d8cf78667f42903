/*
 * Converts UpdateApplicationResponseWrapper to and from XML through TikXml's TypeAdapter
 * interface. Reading gathers the single child element "return" into a mutable ValueHolder and
 * hands that child's content to the adapter TikXml has registered for
 * UpdateApplicationResponseData. Once the element has no more content, it builds the immutable
 * wrapper. Writing does the same in reverse: it opens the wrapper element, declares the ns0 prefix
 * and writes the nested data through that same adapter under "return". Unread attributes, elements
 * and text are skipped or fatal, depending on tikXml.exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `UpdateApplicationResponseWrapper$$TypeAdapter` :
        TypeAdapter<UpdateApplicationResponseWrapper> {
    /**
     * The child binders fill this mutable holder during parsing, because the wrapper's property is
     * a val; data stays null if no "return" element is read.
     */
    internal class ValueHolder {
        var data: UpdateApplicationResponseData? = null
    }

    /**
     * Maps a child tag name to the binder that parses it; init fills it once with a single entry.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>>

    /**
     * Expects the reader to be positioned inside the wrapper element already. It reads the
     * attributes first, then the children, and returns only when neither an element nor text
     * content remains.
     */
    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): UpdateApplicationResponseWrapper {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val propertyName = reader.nextAttributeName()
            // When tikXml.exceptionOnUnreadXml() is true, only attribute names starting with xmlns are allowed
            // through; any other attribute fails the whole parse.
            if (tikXml.exceptionOnUnreadXml()) {
                if (!propertyName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + propertyName
                                + "' at path " + reader.path
                                + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise"
                                + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipAttributeValue()
            } else {
                reader.skipAttributeValue()
            }
        }
        // Each pass consumes one child element or one text node. A repeated "return" element
        // overwrites the value read earlier, so the last one wins.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val nextElementName = reader.nextElementName()
                // Lookup uses the exact tag name, so only "return" matches. Any other tag throws
                // or is skipped, depending on tikXml.exceptionOnUnreadXml().
                val childElementBinder = childElementBinders[nextElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    // Closes the child element after the delegate adapter has read its content.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + nextElementName
                                + "> at path '" + reader.path + "' to java class. Have you annotated such a field in "
                                + "your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in"
                                + " your java class to map the xml element's text content? Otherwise you can turn this error message"
                                + " off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached when no further child or text remains, so an empty element yields a
                // wrapper whose data is null.
                return UpdateApplicationResponseWrapper(holder.data)
            }
        }
    }

    /**
     * Writes nothing at all when value is null.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: UpdateApplicationResponseWrapper?,
        elementName: String?
    ) {
        value?.let {
            if(elementName == null) {
                // This default tag is used when the caller gives no element name, for example when
                // this object is the document root.
                writer.beginElement("ns0:updateApplicationResponse")
            } else {
                writer.beginElement(elementName)
            }
            // Declares the ns0 prefix on the element just opened; the default tag name depends on
            // that prefix.
            writer.namespace("ns0", "http://api.bank.example/")
            // When data is null, the output is an empty wrapper element with no "return" child.
            value.data?.apply {
                val typeAdapter = tikXml.getTypeAdapter(UpdateApplicationResponseData::class.java)
                typeAdapter.toXml(writer, tikXml, value.data, "return")
            }
            writer.endElement()
        }
    }

    init {
        childElementBinders = HashMap()
        // Uses the same tag "return" that toXml writes, so output from toXml is read back by this
        // binder.
        childElementBinders.put("return", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                // The Any argument is the ValueHolder created in fromXml, so the cast succeeds for
                // calls made by this adapter.
                fromXml(reader, tikXml, value as ValueHolder)
            }

            private fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                holder: ValueHolder
            ) {
                holder.data = tikXml.getTypeAdapter(UpdateApplicationResponseData::class.java).fromXml(reader, tikXml)
            }
        })
    }
}
