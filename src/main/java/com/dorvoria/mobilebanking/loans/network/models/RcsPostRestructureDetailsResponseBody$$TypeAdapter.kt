/*
 * Reads and writes the SOAP body of the restructure-details response, whose one mapped child goes
 * to the wrapper adapter fetched from tikXml. fromXml follows the same attribute, child and text
 * rules as the request adapters. It stores the wrapper in a ValueHolder and builds the result
 * after the loop. toXml mirrors this, defaulting the tag to S:Body and writing the wrapper under
 * the tag fromXml binds. Unlike the request side, the body uses the S prefix and its child uses
 * the ns0 prefix.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `RcsPostRestructureDetailsResponseBody$$TypeAdapter` : TypeAdapter<RcsPostRestructureDetailsResponseBody> {

    /**
     * Holds one entry, so exactly one child name is recognised, and every other child goes to the
     * unmapped branch in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        // The ns0 prefix is matched literally. A reply using another prefix for this element
        // counts as unmapped and throws or is skipped, per tikXml.exceptionOnUnreadXml().
        childElementBinders["ns0:RCS_PostRestructureDetailsResponse"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Repeated response elements are each parsed in turn, and the last one read
                // replaces holder.wrapper.
                holder.wrapper = tikXml.getTypeAdapter<RcsPostRestructureDetailsResponseWrapper>(RcsPostRestructureDetailsResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostRestructureDetailsResponseBody {
        // Starts with wrapper null, and only the binder sets it.
        val holder = ValueHolder()
        
        // attributes (skip these)
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Only xmlns-prefixed attributes pass when tikXml.exceptionOnUnreadXml() is true; any other attribute on
            // S:Body throws.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException(
                        "Could not map the xml attribute with the name '" + attributeName
                                + "' at path " + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // The attribute's value is discarded in either mode, so nothing on S:Body reaches the
            // result.
            reader.skipAttributeValue()
        }
        
        // elements
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                // The wrapper adapter reads the bound child fully before endElement closes it,
                // keeping the reader in step for the next sibling.
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw java.io.IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '"
                                    + reader.path + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // Reached once no child or text remains inside the body. This adapter never calls
                // endElement on the body element itself.
                break
            } else if (tikXml.exceptionOnUnreadXml()) {
                throw java.io.IOException(
                        "Could not map the xml element's text content at path '" + reader.path
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                // Stray text beside the children is dropped and leaves wrapper unchanged.
                reader.skipTextContent()
            }
        }
        // With tikXml.exceptionOnUnreadXml() false, an S:Body whose children are all unmapped still returns, with
        // wrapper null, so callers must check it.
        return RcsPostRestructureDetailsResponseBody(
                wrapper = holder.wrapper
        )
    }

    @Throws(java.io.IOException::class)
    override fun toXml(
            writer: XmlWriter,
            tikXml: TikXmlConfig,
            value: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsResponseBody?,
            name: String?
    ) {
        // A null value writes nothing.
        if (value != null) {
            // A null name falls back to S:Body. No namespace is declared here, so the S and ns0
            // prefixes depend on declarations from an enclosing element.
            if (name == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(name)
            }
            val wrapper: RcsPostRestructureDetailsResponseWrapper? = value.wrapper
            // With wrapper null the output is an empty S:Body element.
            if (wrapper != null) {
                tikXml.getTypeAdapter<RcsPostRestructureDetailsResponseWrapper>(RcsPostRestructureDetailsResponseWrapper::class.java)
                        .toXml(writer, tikXml, wrapper, "ns0:RCS_PostRestructureDetailsResponse")
            }
            writer.endElement()
        }
    }

    /**
     * Scratch state for a single fromXml call.
     */
    internal class ValueHolder {
        var wrapper: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsResponseWrapper? = null
    }
}
