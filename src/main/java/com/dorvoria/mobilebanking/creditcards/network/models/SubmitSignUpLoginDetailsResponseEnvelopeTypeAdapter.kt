/*
 * Converts between XML and SubmitSignUpLoginDetailsResponseEnvelope for TikXml. fromXml starts
 * with the reader already inside the envelope element and reads its attributes and children. Each
 * child whose tag is exactly "S:Body" is parsed by the body type's own adapter and kept in a fresh
 * ValueHolder, and the holder becomes the immutable envelope at the end. toXml reverses this: it
 * opens the envelope, declares the S prefix and hands the body to that same adapter.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitSignUpLoginDetailsResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitSignUpLoginDetailsResponseEnvelope> {

    /**
     * Keys are whole tag names, prefix included, so "soap:Body" finds no binder; the map is filled
     * once in init and only read afterwards.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, valueHolder: ValueHolder?) {
                valueHolder!!.body = tikXml!!.getTypeAdapter(SubmitSignUpLoginDetailsResponseBody::class.java).fromXml(reader, tikXml) as SubmitSignUpLoginDetailsResponseBody?
            }
        })
    }

    override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?): SubmitSignUpLoginDetailsResponseEnvelope {
        val valueHolder = ValueHolder()
        var attributeName: String

        while (reader!!.hasAttribute()) { // Only namespace declarations are tolerated as attributes in strict mode
            attributeName = reader.nextAttributeName()
            // In strict mode an attribute such as id="7" throws, while xmlns:S="..." passes;
            // lenient mode skips every attribute.
            if (tikXml!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // The loop runs until neither a child element nor text is left, which is the end of this
        // element; the parent closes it, just as this method closes each bound child.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // Closes the S:Body element that the body adapter stopped inside; a second
                    // S:Body would run the binder again and replace the first body.
                    reader.endElement()
                } else if (tikXml!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode drops the whole unknown subtree, for example an S:Header, and
                    // goes on with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // An envelope with no S:Body child yields body = null rather than an error.
        val submitSignUpLoginDetailsResponseEnvelope = SubmitSignUpLoginDetailsResponseEnvelope(body = valueHolder.body)
        return submitSignUpLoginDetailsResponseEnvelope
    }

    override fun toXml(writer: XmlWriter?, tikXml: TikXmlConfig?, value: SubmitSignUpLoginDetailsResponseEnvelope?, nullBecauseParentIsEmpty: String?) {
        if (value == null) {
            return
        }
        // A non-null nullBecauseParentIsEmpty is used as the tag name; null falls back to
        // S:Envelope.
        if (nullBecauseParentIsEmpty == null) {
            writer!!.beginElement("S:Envelope")
        } else {
            writer!!.beginElement(nullBecauseParentIsEmpty)
        }

        // Declares the S prefix on the element just opened so that the S:Body child written below
        // resolves.
        writer.namespace("S","http://schemas.xmlsoap.org/soap/envelope/")

        // A null body writes an envelope element with no S:Body inside.
        if (value.body != null) {
            tikXml!!.getTypeAdapter(SubmitSignUpLoginDetailsResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.endElement()
    }

    /**
     * Scratch state for one parse, created anew by each fromXml call, so the adapter keeps nothing
     * between documents.
     */
    internal class ValueHolder {
        var body: SubmitSignUpLoginDetailsResponseBody? = null
    }

}
