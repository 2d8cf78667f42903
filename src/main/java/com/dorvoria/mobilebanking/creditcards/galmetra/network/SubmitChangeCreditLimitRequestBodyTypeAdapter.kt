/*
 * Converts SubmitChangeCreditLimitRequestBody to and from XML with TikXml, as the layer between
 * the envelope and the request data. Reading fills a ValueHolder through a map from tag name to
 * binder, then builds the read-only body from it. Writing opens the body element, passes the
 * nested data to the adapter TikXml returns for SubmitChangeCreditLimitRequestData, and closes the
 * element. The child tag 'aub:submitChangeCreditLimit' is both the binder key and the element name
 * passed on write, so reading and writing use the same name.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitChangeCreditLimitRequestBody$$TypeAdapter` : TypeAdapter<SubmitChangeCreditLimitRequestBody> {
    /**
     * Keyed by the exact string that nextElementName returns; a tag not in this map counts as
     * unread XML.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Mutable holder filled while reading, because the data class property is read-only; a field
     * left null means its element was absent.
     */
    class ValueHolder {
        var data: SubmitChangeCreditLimitRequestData? = null
    }

    init {
        childElementBinders.put("aub:submitChangeCreditLimit", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.getTypeAdapter(SubmitChangeCreditLimitRequestData::class.java).fromXml(reader, tikXml)
            }
        })
    }

    /**
     * Reads the current element's attributes, then its children, until the reader reports neither
     * an element nor text. If the child tag appears twice, the later one overwrites the earlier in
     * the holder.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangeCreditLimitRequestBody {
        val immutableVals = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations (names starting with xmlns) are skipped even in strict mode;
            // any other attribute throws when exceptionOnUnreadXml is set and is skipped
            // otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val elementBinder = childElementBinders.get(tagName)
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, immutableVals)
                    // Closes the child element once the binder has read its content; the unmatched
                    // branch below calls skipRemainingElement instead of this.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else break
        }

        return SubmitChangeCreditLimitRequestBody(immutableVals.data)
    }



    /**
     * A null value writes nothing. With no element name the tag defaults to 'env:Body', and a null
     * data writes an empty body element.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangeCreditLimitRequestBody?, elementName: String?) {
        if (value != null) {
            if (elementName == null)  {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }

            if (value.data != null) {
                tikXml.getTypeAdapter(SubmitChangeCreditLimitRequestData::class.java).toXml(writer, tikXml, value.data, "aub:submitChangeCreditLimit")
            }

            writer.endElement()
        }

    }

}
