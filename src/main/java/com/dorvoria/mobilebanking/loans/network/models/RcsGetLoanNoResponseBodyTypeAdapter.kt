/*
 * Converts RcsGetLoanNoResponseBody to and from XML and hands its single child to the adapter
 * TikXml registers for RcsGetLoanNoResponseWrapper. fromXml lets namespace attributes pass and
 * runs the shared child loop. It passes a ns0:RCS_GetLoanNoResponse child to that adapter before
 * closing it. toXml writes an S:Body root unless given another name, and asks the wrapper adapter
 * to write a child with the same ns0:RCS_GetLoanNoResponse tag, so both directions use one child
 * name.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsGetLoanNoResponseBody$$TypeAdapter` : TypeAdapter<RcsGetLoanNoResponseBody> {

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>().apply {
        // Matching uses the literal ns0 prefix. A response that uses another prefix for the same
        // namespace is skipped or rejected, depending on tikXml.exceptionOnUnreadXml().
        put("ns0:RCS_GetLoanNoResponse", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Replaces any earlier wrapper, so with two matching children the second wins; the
                // wrapper adapter leaves the closing tag to the endElement in fromXml.
                value.wrapper = tikXml.getTypeAdapter(RcsGetLoanNoResponseWrapper::class.java)
                    .fromXml(reader, tikXml)
            }
        })
    }

    class ValueHolder {
        var wrapper: RcsGetLoanNoResponseWrapper? = null
    }

    /**
     * Unknown children and text throw when tikXml.exceptionOnUnreadXml() is true; otherwise they are passed over. If
     * no ns0:RCS_GetLoanNoResponse child is present, wrapper stays null.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsGetLoanNoResponseBody {
        val value = ValueHolder()

        // Attributes on the Body element carry no data here; xmlns declarations always pass, and
        // others throw only when exceptionOnUnreadXml() is true.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue() // Skip attribute value
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // Must follow the binder so the reader is back at Body level before the next
                    // hasElement check.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Example: with exceptionOnUnreadXml() false, an <other> child is consumed
                    // whole here, and wrapper stays null unless a matching child also appears.
                    reader.skipRemainingElement()
                }

            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }

            } else {
                break
            }
        }

        return RcsGetLoanNoResponseBody(
            wrapper = value.wrapper
        )
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: RcsGetLoanNoResponseBody?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            // writer.namespace is never called in this adapter, so the S and ns0 prefixes rely on
            // declarations from an enclosing element.
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }


        // A null wrapper still leaves an empty Body element, since the root is opened and closed
        // regardless.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter(RcsGetLoanNoResponseWrapper::class.java)
                .toXml(writer, tikXml, value.wrapper, "ns0:RCS_GetLoanNoResponse")
        }

        writer.endElement()
    }
}
