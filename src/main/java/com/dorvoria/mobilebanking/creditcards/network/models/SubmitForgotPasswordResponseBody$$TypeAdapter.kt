/*
 * Converts a SubmitForgotPasswordResponseBody to and from the SOAP body element using TikXml.
 * toXml writes the body element and delegates the single wrapper child, tagged
 * ns0:submitForgotPasswordResponse, to the adapter the config supplies for
 * SubmitForgotPasswordResponseWrapper. fromXml follows the same read loop as the envelope adapters
 * and stores the wrapper in a per-call ValueHolder. It is reached from the response envelope
 * adapter's S:Body binder.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml looks this adapter up by the name "<model class>$$TypeAdapter"
class `SubmitForgotPasswordResponseBody$$TypeAdapter` : TypeAdapter<SubmitForgotPasswordResponseBody> {

    /**
     * Holds exactly one entry, set in init, keyed by the full prefixed tag name.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    /**
     * Writes no namespace declarations of its own. The prefixes in the tag names must already be
     * declared by an enclosing element, as the response envelope does for S.
     */
    override fun toXml(writer: XmlWriter, xmlDecodingContext: TikXmlConfig, value: SubmitForgotPasswordResponseBody?, elementName: String?) {
        if (value == null)
            return

        // S:Body is used only when the caller passes no name.
        if (elementName == null)
            writer.beginElement("S:Body")
        else
            writer.beginElement(elementName)

        // A null wrapper yields an empty body element.
        if (value.wrapper != null)
            xmlDecodingContext.getTypeAdapter(SubmitForgotPasswordResponseWrapper::class.java).toXml(writer, xmlDecodingContext, value.wrapper, "ns0:submitForgotPasswordResponse")

        writer.endElement() // closing custom tag
    }

    /**
     * The reader must already be past this element's name, and the caller closes the element after
     * this method returns.
     */
    override fun fromXml(reader: XmlReader, xmlDecodingContext: TikXmlConfig): SubmitForgotPasswordResponseBody {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attributes whose names start with xmlns are dropped silently. Others raise an
            // IOException only under exceptionOnUnreadXml.
            if (!xmlDecodingContext.exceptionOnUnreadXml() || attributeName.startsWith("xmlns"))
                reader.skipAttributeValue()
            else
                throw IOException("Could not map the xml attribute with the name '"+attributeName+"' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        // A child element is either bound or skipped, or the loop throws. Loose text is skipped or
        // throws in the same way. The loop ends only when neither is left.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, xmlDecodingContext, valueHolder)
                    // Closes the child after the wrapper adapter has read its contents.
                    reader.endElement()
                } else if (xmlDecodingContext.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"+elementName+"> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else
                    reader.skipRemainingElement()
            } else if (!reader.hasTextContent()) {
                break
            } else if (!xmlDecodingContext.exceptionOnUnreadXml()) {
                reader.skipTextContent()
            } else {
                throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }

        // wrapper is null if the response had no matching child element. If the child appeared
        // more than once, the last one wins.
        return SubmitForgotPasswordResponseBody(valueHolder.wrapper)
    }

    init {
        childElementBinders["ns0:submitForgotPasswordResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlDecodingContext: TikXmlConfig, value: ValueHolder) {
                value.wrapper = xmlDecodingContext.getTypeAdapter(SubmitForgotPasswordResponseWrapper::class.java).fromXml(reader, xmlDecodingContext)
            }
        }
    }

    /**
     * Scratch state for a single parse, created fresh on each call.
     */
    class ValueHolder {
        var wrapper: SubmitForgotPasswordResponseWrapper? = null
    }
}
