/*
 * Reads and writes the S:Body element of a block-card response. fromXml skips the element's
 * attributes, then walks its child elements. Each tag found in childElementBinders goes to its
 * binder, which fills a ValueHolder, and once no element or text is left the holder's wrapper
 * becomes a new BlockCardResponseBody. toXml goes the other way: it opens the body element and
 * passes the wrapper to the adapter from tikXml.getTypeAdapter under the fixed name
 * ns0:blockCardResponse. The envelope adapter calls this one for its S:Body child, and this one
 * calls the wrapper adapter, so all three share one reader or writer.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Maps the S:Body element. Its only bound child is ns0:blockCardResponse, which is read by the
 * adapter that tikXml.getTypeAdapter returns for the wrapper class.
 */
class `BlockCardResponseBody$$TypeAdapter` : TypeAdapter<BlockCardResponseBody> {
     /**
      * Mutable staging for the single child, because BlockCardResponseBody only has a val; it
      * starts null and stays null if no ns0:blockCardResponse child appears.
      */
     class ValueHolder {
        var wrapper: BlockCardResponseWrapper? = null
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): BlockCardResponseBody? {
        // A fresh holder on every call, so nothing carries over from one parse to the next.
        val valueHolder = `BlockCardResponseBody$$TypeAdapter`.ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Names starting with xmlns are never rejected, so namespace declarations pass
            // whatever tikXml.exceptionOnUnreadXml() returns. Any other attribute throws only when tikXml.exceptionOnUnreadXml() is
            // true.
            if (tikXml.exceptionOnUnreadXml()
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    ("Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Child elements and text content may alternate; keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                // The key is compared to the tag string the reader returns, prefix included, so
                // only an exact ns0:blockCardResponse finds a binder.
                val elementBinder = childElementBinders[tag]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    // The binder reads only the element's content; closing it here returns the
                    // reader to the body level for the next sibling. If the same tag appears
                    // twice, the second read overwrites the first.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        ("Could not map the xml element with the tag name <" + tag
                                + "> at path '" + reader.path + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    // With the check off, the whole unknown element is discarded, children
                    // included.
                    reader.skipRemainingElement()
                }
            }

            if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        ("Could not map the xml element's text content at path '" + reader.path
                                + " to java class. Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached only when neither an element nor text is left; a body with no bound
                // child gives BlockCardResponseBody(null).
                return BlockCardResponseBody(valueHolder.wrapper)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: BlockCardResponseBody?,
        elementName: String?
    ) {
        // A null body writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }
        // The S:Body default applies only when no name is supplied; the envelope adapter always
        // passes S:Body itself.
        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }
        // A null wrapper yields an empty body element.
        if (value.wrapper != null) {
            val writtenBy = tikXml.getTypeAdapter(BlockCardResponseWrapper::class.java)
            // This name matches the key in childElementBinders, so output written here reads back
            // through the same binder.
            writtenBy.toXml(writer, tikXml, value.wrapper, "ns0:blockCardResponse")
        }
        writer.endElement()
    }

    /**
     * Maps each bound child tag to code that fills the holder; it is filled once in init and only
     * read after that.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("ns0:blockCardResponse", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `BlockCardResponseBody$$TypeAdapter`.ValueHolder) {
                // The returned adapter parses from the current position inside the child element,
                // and the loop above then calls endElement.
                val typeAdpater = tikXml.getTypeAdapter(BlockCardResponseWrapper::class.java)
                value.wrapper = typeAdpater.fromXml(reader, tikXml) as BlockCardResponseWrapper?
            }
        })
    }
}
