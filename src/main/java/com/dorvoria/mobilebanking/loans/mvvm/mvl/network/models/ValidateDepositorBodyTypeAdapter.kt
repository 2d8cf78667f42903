/*
 * Maps a SOAP body element that carries one validateDepositor payload, handing that payload to the
 * adapter registered for ValidateDepositorData. Parsing accepts only a child named exactly
 * "ns1:validateDepositor". Other children and loose text are skipped, or rejected when
 * exceptionOnUnreadXml is on. Writing opens env:Body by default, or the caller's name, and writes
 * the payload under the same ns1:validateDepositor name the parser looks for, so written output
 * reads back through the same binder.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateDepositorBody$$TypeAdapter` : TypeAdapter<ValidateDepositorBody> {

    /**
     * Holds the payload for one parse; it stays null until the matching child is read.
     */
    class ValueHolder {
        var data: ValidateDepositorData? = null
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Matching is on the full prefixed string. A payload element written with another prefix,
        // or with none, falls into unknown-element handling and leaves data null.
        childElementBinders.put("ns1:validateDepositor", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The nested adapter consumes the payload's attributes and children; the loop's
                // endElement then closes ns1:validateDepositor.
                valueHolder.data = tikXml.getTypeAdapter(ValidateDepositorData::class.java).fromXml(reader, tikXml)
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateDepositorBody {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Unknown attributes other than namespace declarations fail only in strict mode
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Trace: a body holding a single ns1:validateDepositor child runs the binder once, then
        // finds neither element nor text and breaks, so the caller can close the body.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Unknown siblings of the payload are dropped together with their whole
                    // subtree in lenient mode.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // If the payload was absent or went unmatched, the result carries data null and no error
        // is raised.
        return ValidateDepositorBody(valueHolder.data)
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateDepositorBody?, typeName: String?) {
        // A null value writes nothing, not even an empty body element.
        value?.let { value ->
            if (typeName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(typeName)
            }

            // Skipping the child when data is null writes an empty env:Body, which parses back to
            // data null.
            if (value.data != null) {
                // Passing the prefixed name overrides the payload adapter's default element name,
                // so it matches the key registered in init.
                tikXml.getTypeAdapter(ValidateDepositorData::class.java).toXml(writer, tikXml, value.data, "ns1:validateDepositor")
            }

            writer.endElement()
        }
    }
}
