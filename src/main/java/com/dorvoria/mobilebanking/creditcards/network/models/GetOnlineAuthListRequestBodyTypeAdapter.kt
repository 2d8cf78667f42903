/*
 * Converts GetOnlineAuthListRequestBody to and from XML with TikXml, mapping its one data field to
 * a child element named ns1:getOnlineAuthList. toXml opens the body element, hands the data to the
 * GetOnlineAuthListRequestData adapter under that tag name, then closes the element. fromXml skips
 * or rejects attributes, walks the children and fills a ValueHolder, then builds the body from it.
 * The childElementBinders map, filled once in init, links each tag name to the code that reads
 * that child. While reading, the nested adapter consumes the child's content and this class closes
 * the child with endElement.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetOnlineAuthListRequestBody$$TypeAdapter` :
    TypeAdapter<GetOnlineAuthListRequestBody?> {
    /**
     * Keyed by the full tag text including its prefix, so a child binds only when
     * reader.nextElementName() returns exactly that string; init writes it and fromXml reads it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Scratch state for one fromXml call, because the body object is built only after every child
     * has been read; each call creates a new instance.
     */
    class ValueHolder {
        var data: GetOnlineAuthListRequestData? = null
    }

    init {
        childElementBinders["ns1:getOnlineAuthList"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // The registered GetOnlineAuthListRequestData adapter reads the whole child
                    // subtree; if the tag appears twice, the second parse replaces the first.
                    holder.data = tikXml.getTypeAdapter(GetOnlineAuthListRequestData::class.java).fromXml(
                        reader,
                        tikXml
                    )
                }
            }
    }

    @Throws(IOException::class)
    public override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetOnlineAuthListRequestBody?,
        elementName: String?
    ) {
        // A null body writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }
        // With no name given the element defaults to env:Body; the envelope adapter passes that
        // same name explicitly.
        if (elementName == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(elementName)
        }

        // A null data field still produces the body element, only with no children; for example,
        // GetOnlineAuthListRequestBody() writes an env:Body with nothing inside.
        if (value.data != null) {
            tikXml.getTypeAdapter(GetOnlineAuthListRequestData::class.java).toXml(
                writer,
                tikXml,
                value.data,
                "ns1:getOnlineAuthList"
            )
        }
        // Closes the body element opened above; each path past the null check must reach this so
        // the writer's nesting stays balanced.
        writer.endElement()
    }

    @Throws(IOException::class)
    public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetOnlineAuthListRequestBody {
        val holder =
            ValueHolder()

        // Attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes whose names start with "xmlns" are always passed to reader.skipAttributeValue(). Any other
            // attribute throws when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements
        do {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // An unknown child tag reaches the else branch. It throws when tikXml.exceptionOnUnreadXml() is true
                // and otherwise goes to reader.skipRemainingElement().
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // The binder reads only the child's content, so the child's end tag is
                    // consumed here; without this the reader would stay inside the child on the
                    // next loop turn.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" +
                                    childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the body is never mapped. It either throws or goes to
                // reader.skipTextContent().
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                                reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The loop ends once neither reader.hasElement() nor reader.hasTextContent() holds.
                break
            }
        } while (true)
        // If no ns1:getOnlineAuthList child was seen, data stays null and the result equals
        // GetOnlineAuthListRequestBody().
        return GetOnlineAuthListRequestBody(
            holder.data
        )
    }
}
