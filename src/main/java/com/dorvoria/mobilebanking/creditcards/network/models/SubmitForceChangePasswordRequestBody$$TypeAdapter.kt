/*
 * Converts the SOAP body of the forced password change request between XML and
 * SubmitForceChangePasswordRequestBody. The body holds one child, "ns1:submitForceChangePassword",
 * whose content belongs to SubmitForceChangePasswordRequestData's own adapter. Reading goes
 * through a per-call ValueHolder filled by the binder registered in init. The result is built only
 * after the element's closing tag is reached. Writing opens the body element, delegates the data
 * under the same child tag, and closes the element. Unlike the envelope adapter, this one declares
 * no namespace of its own.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitForceChangePasswordRequestBody$$TypeAdapter` :
    TypeAdapter<SubmitForceChangePasswordRequestBody> {
    /**
     * Filled once in init and only read afterwards. Keys are full tag names with their prefix, so
     * "ns1:submitForceChangePassword" matches only when the reader reports that exact string.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): SubmitForceChangePasswordRequestBody {
        // Keeps parsed values local to this call. data is null until the matching child is read.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes starting with "xmlns" pass even when tikXml.exceptionOnUnreadXml() is true. Any other
            // attribute throws in that mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.path + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Loops until neither a child element nor text remains, which happens at this element's
        // closing tag. An empty body exits on the first pass with data still null.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // The data adapter returns at the child's closing tag without consuming it, so
                    // it is consumed here to move on to the next sibling.
                    reader.endElement()
                } else {
                    // An unknown child throws only when tikXml.exceptionOnUnreadXml() is true. Otherwise parsing
                    // carries on after reader.skipRemainingElement().
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName
                                    + "> at path '" + reader.path + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // Skips the whole unknown subtree, including its closing tag, so no endElement
                    // call is needed on this path.
                    reader.skipRemainingElement()
                }
            } else {
                if (reader.hasTextContent()) {
                    // Stray text content follows the same rule: it throws only when tikXml.exceptionOnUnreadXml() is
                    // true.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. "
                                    + "Have you annotated such a field in your java class to map the xml element's text content? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipTextContent()
                } else {
                    // End of this element has been found, therefore there is no more data for this object.
                    break
                }
            }
        }
        // A body with no recognised child gives a body object whose data is null. If the child
        // appears more than once, the last occurrence is kept.
        return SubmitForceChangePasswordRequestBody(valueHolder.data)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitForceChangePasswordRequestBody?,
        elementName: String?
    ) {
        // Null input writes nothing, so no empty body element appears.
        if (value == null) {
            return
        }
        // Callers may pass another element name. Otherwise "env:Body" is written as given, with no
        // namespace declared at this level.
        if (elementName == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(elementName)
        }
        // Null data leaves an empty body element.
        if (value.data != null) {
            tikXml.getTypeAdapter(SubmitForceChangePasswordRequestData::class.java).toXml(
                writer,
                tikXml,
                value.data,
                "ns1:submitForceChangePassword"
            )
        }
        writer.endElement()
    }

    init {
        // Registers the single recognised child. The data adapter is fetched from the config on
        // each parse.
        childElementBinders["ns1:submitForceChangePassword"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.getTypeAdapter(SubmitForceChangePasswordRequestData::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    /**
     * Mutable scratch object shared between fromXml and the binder during one parse.
     */
    class ValueHolder {
        var data: SubmitForceChangePasswordRequestData? = null
    }
}
