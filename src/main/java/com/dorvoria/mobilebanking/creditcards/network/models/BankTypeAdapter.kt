/*
 * Converts a Bank to and from XML with TikXml's reader and writer. fromXml first consumes the
 * current element's attributes. It then loops over the child elements and sends each one by tag
 * name to a binder registered in init, which stores the child's text in a ValueHolder. The Bank is
 * built from that holder once no element or text remains. The config's exceptionOnUnreadXml flag
 * decides whether unknown attributes, elements or stray text throw an IOException or are skipped.
 * toXml does the reverse: it writes a wrapper element with bankCode and bankName children and
 * leaves out any null field.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * TypeAdapter for class {@link Bank}. <br>
 *
 */
class `Bank$$TypeAdapter` : TypeAdapter<Bank> {
    /**
     * Maps a child tag name to the binder that reads it. The shown code fills it only in init,
     * with the keys bankCode and bankName.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<`Bank$$TypeAdapter`.ValueHolder>>()

    /**
     * Reads the attributes and children of an element the caller has already begun; only child
     * elements are opened and closed here.
     */
    override fun fromXml(xmlReader: XmlReader, typeAdapterConfig: TikXmlConfig) : Bank? {

        // values for object creation with parameters
        val valueHolder = ValueHolder()

        // Attributes whose names start with xmlns are let through even in strict mode; any other
        // attribute throws when exceptionOnUnreadXml is on.
        while (xmlReader.hasAttribute()) {
            val key = xmlReader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + key
                        + "' at path "
                        + xmlReader.path
                        + " to java class. "
                        + "Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Each attribute value is skipped so the reader moves past it before the next
            // attribute or child is examined.
            xmlReader.skipAttributeValue()
        }

        // Runs until the reader reports neither a child element nor text content, which ends this
        // element's body.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                // Example: <bankName>X</bankName> finds the bankName binder, which sets
                // valueHolder.bankName to X; an unknown tag such as <branch> finds no binder and
                // falls through to the strict or lenient branch below.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(xmlReader, typeAdapterConfig, valueHolder)
                    xmlReader.endElement()
                    continue
                }

                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"
                            + elementName
                            + "> at path '"
                            + xmlReader.path
                            + "' to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // For unknown children, skipRemainingElement is used in place of endElement to
                    // consume the rest of the child.
                    xmlReader.skipRemainingElement()
                    continue
                }
            } else if (xmlReader.hasTextContent()) {
                // Text placed directly inside the bank element, outside any child, has no field to
                // go to, so it is rejected or skipped like an unknown element.
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + xmlReader.path
                            + " to java class. "
                            + "Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    xmlReader.skipTextContent()
                    continue
                }
            } else {
                break

            }
        }

        // Fields whose child never appeared stay null, so an empty <bank/> yields Bank(null,
        // null); a repeated child overwrites the earlier value, so the last one wins.
        return Bank(
                bankCode = valueHolder.bankCode,
                bankName = valueHolder.bankName
        )
    }

    /**
     * A null value writes nothing, not even an empty element.
     */
    override fun toXml(xmlWriter: XmlWriter, typeAdapterConfig: TikXmlConfig, value: Bank?, elementName: String?) {
        if (value != null) {

            // The caller may rename the wrapper; without a name it is written as bank.
            if (elementName == null) {
                xmlWriter.beginElement("bank")
            } else {
                xmlWriter.beginElement(elementName)
            }


            // Null fields are left out rather than written as empty elements, so reading the
            // output back restores null for them.
            if (value.bankCode != null) {
                xmlWriter.beginElement("bankCode")
                if (value.bankCode != null) {
                    xmlWriter.textContent(value.bankCode)
                }
                xmlWriter.endElement()
            }
            if (value.bankName != null) {
                xmlWriter.beginElement("bankName")
                if (value.bankName != null) {
                    xmlWriter.textContent(value.bankName)
                }
                xmlWriter.endElement()
            }
            // Closes the wrapper opened above; each beginElement must be paired with one
            // endElement.
            xmlWriter.endElement()
        }
    }

    /**
     * Mutable scratch space the binders fill while parsing, because Bank's properties are vals set
     * only through its constructor.
     */
    internal class ValueHolder {
        var bankCode: String? = null
        var bankName: String? = null
    }

    init {

        // Each binder rejects or skips the attributes on its child element, then takes the child's
        // text as the field value.
        childElementBinders.put("bankCode", object : ChildElementBinder<`Bank$$TypeAdapter`.ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, typeAdapterConfig: TikXmlConfig, value: `Bank$$TypeAdapter`.ValueHolder) {
                while (xmlReader.hasAttribute()) {
                    val key = xmlReader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '"
                                + key
                                + "' at path "
                                + xmlReader.path)
                    }
                    xmlReader.skipAttributeValue()
                }
                value.bankCode = xmlReader.nextTextContent()
            }
        })

        // Same shape as the bankCode binder, but it writes to bankName.
        childElementBinders.put("bankName", object : ChildElementBinder<`Bank$$TypeAdapter`.ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, typeAdapterConfig: TikXmlConfig, value: `Bank$$TypeAdapter`.ValueHolder) {
                while (xmlReader.hasAttribute()) {
                    val key = xmlReader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '"
                                + key
                                + "' at path "
                                + xmlReader.path)
                    }
                    xmlReader.skipAttributeValue()
                }
                value.bankName = xmlReader.nextTextContent()
            }
        })
    }
}
