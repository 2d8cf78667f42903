/*
 * Converts between XML and GetPromosResponseWrapper for TikXml. fromXml first deals with the
 * current element's attributes, then walks its children, and hands a "return" child to the
 * GetPromosResponseData adapter. The result is gathered in a ValueHolder and then copied into the
 * immutable wrapper. toXml reverses this: it opens the element, declares the ns0 prefix and
 * delegates the payload to the same nested adapter under the "return" tag. The config's
 * exceptionOnUnreadXml flag decides whether unknown attributes, elements or text throw an
 * IOException or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `GetPromosResponseWrapper$$TypeAdapter` : TypeAdapter<GetPromosResponseWrapper> {
    /**
     * Maps a child element name to the code that reads that child into the ValueHolder. It is
     * filled once in init and only read after that.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["return"] =
            (object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    // Passes the whole child subtree to the nested adapter from the config. A
                    // second "return" element overwrites the first, so the last one wins.
                    value.data = tikXml.getTypeAdapter(GetPromosResponseData::class.java).fromXml(reader, tikXml) as GetPromosResponseData
                }

            })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetPromosResponseWrapper {
        val value = ValueHolder()
        // Attributes are consumed before any child is looked at. Names starting with "xmlns" are
        // always let through. Any other attribute throws in strict mode and is skipped otherwise.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            when {
                tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns") -> throw IOException(
                    "Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Runs until the reader reports neither a child element nor text, which means this
        // element's content is exhausted. Closing the element itself is left to the caller.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    when (val elementName = reader.nextElementName()) {
                        in childElementBinders.keys -> {
                            val childTypeAdapter = childElementBinders[elementName]
                            childTypeAdapter?.fromXml(reader, tikXml, value)
                            // Closes the child once its binder has read it, so the next pass of
                            // the loop starts at the following sibling.
                            reader.endElement()
                        }
                        else -> when {
                            tikXml.exceptionOnUnreadXml() -> throw IOException(
                                "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                                        "Have you annotated such a field in your java class to map this xml attribute? " +
                                        "Otherwise you can turn this error message off with " +
                                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                            else -> reader.skipRemainingElement()
                        }
                    }
                }
                reader.hasTextContent() -> when {
                    tikXml.exceptionOnUnreadXml() -> throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                    else -> reader.skipTextContent()
                }
                else -> break
            }
        }
        // If no "return" child appeared, data stays null and the wrapper carries null.
        return GetPromosResponseWrapper(
            data = value.data
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosResponseWrapper?, name: String?) {
        when(value) {
            // A null value writes nothing at all, not even an empty element.
            null -> return
        }
        when {
            name == null -> writer.beginElement("ns0:getPromosResponse")
            else -> writer.beginElement(name)
        }
        // Declares the ns0 prefix on the element just opened, before any child is written.
        writer.namespace("ns0", "http://bank.example/")
        // When data is null the element is still written, but it is left empty.
        value.data?.let {
            tikXml.getTypeAdapter(GetPromosResponseData::class.java).toXml(writer, tikXml, it, "return")
        }
        writer.endElement()
    }

    class ValueHolder {
        var data: GetPromosResponseData? = null
    }
}
