/*
 * Converts between SubmitSignUpLoginDetailsResponseBody and the SOAP body element of the response,
 * using TikXml. Parsing fills a ValueHolder made for each call through the binder that init
 * registers for the ns0:submitSignUpLoginDetailsResponse child. Anything else is skipped or
 * rejected according to exceptionOnUnreadXml, and the body is built when the element's content
 * runs out. Writing reverses this, delegating the wrapper to the config's adapter for
 * SubmitSignUpLoginDetailsResponseWrapper under the same tag name the parser expects.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Maps SubmitSignUpLoginDetailsResponseBody to and from the SOAP body element.
class `SubmitSignUpLoginDetailsResponseBody$$TypeAdapter` : TypeAdapter<SubmitSignUpLoginDetailsResponseBody> {
    /**
     * Matching is on the literal prefixed name, so the wrapper is bound only when the response
     * uses the ns0 prefix.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<`SubmitSignUpLoginDetailsResponseBody$$TypeAdapter`.ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSignUpLoginDetailsResponseBody {
        val valueHolder = ValueHolder()
        // Only namespace declarations are accepted as attributes when unread XML is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // For example, xmlns:ns0 passes this check and is skipped, while any other attribute
            // name throws when strict mode is on.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                // beginElement and nextElementName come first so the binder starts inside the
                // child; the endElement after it closes that child.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null)
                {
                    binder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                }
                else
                {
                    if (tikXml.exceptionOnUnreadXml())
                    {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    else
                    {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the body, outside any child, is rejected in strict mode and
                // otherwise discarded.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached when the body has no more content; a body without the wrapper child
                // gives wrapper null.
                return SubmitSignUpLoginDetailsResponseBody(wrapper = valueHolder.wrapper)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, body: SubmitSignUpLoginDetailsResponseBody?, elementTagName: String?) {
        // Null writes nothing, so no empty body element appears.
        if (body == null) {
            return
        }

        if (elementTagName == null) {
            // Used only when the caller passes no name; this adapter declares no namespace, so the
            // S prefix must be bound by an enclosing element.
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementTagName)
        }

        if (body.wrapper != null) {
            // Writes under the same tag the binder in init reads, so output from here parses back
            // through this adapter.
            tikXml.getTypeAdapter(SubmitSignUpLoginDetailsResponseWrapper::class.java).toXml(writer, tikXml, body.wrapper, "ns0:submitSignUpLoginDetailsResponse")
        }
        writer.endElement()
    }

    private class ValueHolder {
        var wrapper: SubmitSignUpLoginDetailsResponseWrapper? = null
    }

    init {
        childElementBinders["ns0:submitSignUpLoginDetailsResponse"] = object : ChildElementBinder<`SubmitSignUpLoginDetailsResponseBody$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: `SubmitSignUpLoginDetailsResponseBody$$TypeAdapter`.ValueHolder) {

                // A repeated wrapper child replaces the earlier one in the holder.
                valueHolder.wrapper = tikXml.getTypeAdapter(SubmitSignUpLoginDetailsResponseWrapper::class.java).fromXml(reader, tikXml)            }
        }
    }
}
