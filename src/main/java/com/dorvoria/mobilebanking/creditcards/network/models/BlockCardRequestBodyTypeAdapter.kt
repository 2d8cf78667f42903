/*
 * Converts a BlockCardRequestBody to and from XML and hands the nested data to the
 * BlockCardRequestData adapter looked up from the config. fromXml skips or rejects the element's
 * attributes and stray content according to exceptionOnUnreadXml. It sends an aub:blockCard child
 * to the one registered binder, which stores the decoded data in a ValueHolder. toXml writes an
 * env:Body wrapper by default and places the data inside it under aub:blockCard. This adapter
 * writes no namespace declaration for the env or aub prefixes.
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
 * TypeAdapter for class {@link BlockCardRequestBody}. <br>
 *
 */
class `BlockCardRequestBody$$TypeAdapter` : TypeAdapter<BlockCardRequestBody> {
    /**
     * Holds one entry, registered in init, for aub:blockCard. The prefix is part of the key, so a
     * child with the same local name but another prefix or none is treated as unknown.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<`BlockCardRequestBody$$TypeAdapter`.ValueHolder>>()

    /**
     * Reads an element the caller has already begun; the returned body has null data when no
     * aub:blockCard child appears.
     */
    override fun fromXml(xmlReader: XmlReader, typeAdapterConfig: TikXmlConfig) : BlockCardRequestBody? {

        // values for object creation with parameters
        val valueHolder = ValueHolder()

        // Attributes starting with xmlns pass even in strict mode; every attribute value is
        // skipped either way.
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
            xmlReader.skipAttributeValue()
        }

        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    // The binder hands the reader to the data adapter, which consumes the child's
                    // contents; endElement then closes aub:blockCard.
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
                    // An unknown child is consumed by skipRemainingElement instead of endElement.
                    xmlReader.skipRemainingElement()
                    continue
                }
            } else if (xmlReader.hasTextContent()) {
                // Text sitting directly in the body element has no field and is rejected or
                // skipped.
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

        // If aub:blockCard occurs twice, the second parse replaces the first.
        return BlockCardRequestBody(
                data = valueHolder.data
        )
    }

    /**
     * A null value writes nothing.
     */
    override fun toXml(xmlWriter: XmlWriter, typeAdapterConfig: TikXmlConfig, value: BlockCardRequestBody?, elementName: String?) {
        if (value != null) {

            // The tag name is written literally, prefix included.
            if (elementName == null) {
                xmlWriter.beginElement("env:Body")
            } else {
                xmlWriter.beginElement(elementName)
            }


            // Null data leaves out aub:blockCard entirely. The !! throws a NullPointerException if
            // the config has no adapter for BlockCardRequestData. The tag passed here is used as
            // the element name for the data.
            if (value.data != null) {
                (typeAdapterConfig.getTypeAdapter(BlockCardRequestData::class.java)!!).toXml(xmlWriter, typeAdapterConfig, value.data, "aub:blockCard")
            }
            // Closes env:Body, or the caller's element name, after the data has been written.
            xmlWriter.endElement()
        }
    }

    /**
     * Collects the parsed data so the immutable body can be built through its constructor at the
     * end.
     */
    internal class ValueHolder {
        var data: BlockCardRequestData? = null
    }

    init {

        childElementBinders.put("aub:blockCard", object : ChildElementBinder<`BlockCardRequestBody$$TypeAdapter`.ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, typeAdapterConfig: TikXmlConfig, value: `BlockCardRequestBody$$TypeAdapter`.ValueHolder) {
                // Uses the same lookup and !! as toXml; the data adapter reads the child's
                // attributes and body, and the loop's endElement closes the tag.
                value.data = typeAdapterConfig.getTypeAdapter(BlockCardRequestData::class.java)!!.fromXml(xmlReader, typeAdapterConfig)
            }
        })
    }
}
