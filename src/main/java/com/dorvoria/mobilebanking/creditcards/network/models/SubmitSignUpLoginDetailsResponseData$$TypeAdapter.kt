/*
 * Converts between SubmitSignUpLoginDetailsResponseData and the return element, which carries an
 * error code and message as child text. Two binders registered in init read errCode and errMsg:
 * each checks its own attributes under the same xmlns rule as the parent, then takes the element's
 * text into a ValueHolder made for each call. fromXml dispatches children to those binders, skips
 * or rejects anything else according to exceptionOnUnreadXml, and builds the data object when the
 * content ends. toXml writes each non-null field as a child element with text, so a round trip
 * keeps present fields and drops absent ones.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Maps SubmitSignUpLoginDetailsResponseData to and from the response's return element.
class `SubmitSignUpLoginDetailsResponseData$$TypeAdapter` : TypeAdapter<SubmitSignUpLoginDetailsResponseData> {
    /**
     * Holds exactly two entries, errCode and errMsg, both unprefixed.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<`SubmitSignUpLoginDetailsResponseData$$TypeAdapter`.ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSignUpLoginDetailsResponseData {
        // Holder fields start null, not the empty string the data class uses as its default.
        val valueHolder = ValueHolder()
        // Only namespace declarations are accepted as attributes when unread XML is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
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
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Passes the holder values explicitly, so the data class's empty-string defaults
                // never apply here; a return element with only errMsg yields errCode null, not an
                // empty string.
                return SubmitSignUpLoginDetailsResponseData(errCode = valueHolder.errCode, errMsg = valueHolder.errMsg)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: SubmitSignUpLoginDetailsResponseData?, elementTagName: String?) {
        // A null object writes nothing.
        if (data == null) {
            return
        }

        if (elementTagName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(elementTagName)
        }

        // Null fields are left out entirely, while an empty string is non-null and still produces
        // an errCode element with empty text.
        if (data.errCode != null) {
            writer.beginElement("errCode")
            if (data.errCode != null) {
                writer.textContent(data.errCode)
            }
            writer.endElement()
        }

        // Written after errCode, so output order is errCode then errMsg; reading accepts either
        // order because each child is dispatched by name.
        if (data.errMsg != null) {
            writer.beginElement("errMsg")
            if (data.errMsg != null) {
                writer.textContent(data.errMsg)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    private class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
    }

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<`SubmitSignUpLoginDetailsResponseData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: `SubmitSignUpLoginDetailsResponseData$$TypeAdapter`.ValueHolder) {
                // Attributes on errCode must be consumed before its text can be read; in strict
                // mode a non-xmlns attribute throws, with a shorter message than the parent's.
                while(reader.hasAttribute()){
                    val attributeName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")){
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // Reads the element's text, after which the outer loop's endElement closes
                // errCode; a second errCode overwrites the first.
                valueHolder.errCode = reader.nextTextContent()
            }
        }

        childElementBinders["errMsg"] = object : ChildElementBinder<`SubmitSignUpLoginDetailsResponseData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: `SubmitSignUpLoginDetailsResponseData$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()){
                    val attributeName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")){
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // Same steps as errCode; the stored value is whatever text the reader returns,
                // with no trimming or checks here.
                valueHolder.errMsg = reader.nextTextContent()
            }
        }
    }
}
