/*
 * Maps ValidateLoginRequestBody to and from XML for TikXml. It follows the same reading pattern as
 * the response wrapper. Attributes are skipped or rejected, and child elements are routed by exact
 * tag name through childElementBinders into a per-call ValueHolder. Unknown tags and text are
 * skipped or rejected according to exceptionOnUnreadXml(). The single binder hands an
 * "ns1:validateLogin" element to the ValidateLoginRequestData adapter. toXml writes an "env:Body"
 * element and nests the data under "ns1:validateLogin". The prefixes are part of the tag names,
 * and this adapter declares no namespace itself.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `ValidateLoginRequestBody$$TypeAdapter` : TypeAdapter<ValidateLoginRequestBody> {

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateLoginRequestBody {
        // The holder lives only for this call, so reading the same adapter twice never carries
        // data over from an earlier parse.
        val holder = `ValidateLoginRequestBody$$TypeAdapter`.ValueHolder()

        // Xml Attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attributes named xmlns... are always let through, so namespace declarations never
            // throw even when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Discards the attribute's value; the body class has no attribute-backed field.
            reader.skipAttributeValue()
        }

        // Xml Elements
        while (true) {
            when {
                reader.hasElement() -> {
                    // Entering the element first puts the reader where nextElementName() can
                    // return the tag, prefix included.
                    reader.beginElement() // at elementName
                    val elementName = reader.nextElementName()

                    val childElementBinder =
                        childElementBinders[elementName]
                    if (childElementBinder != null) {
                        // The binder fills holder.data from the element's content and endElement
                        // closes the tag. A repeated ns1:validateLogin tag replaces the earlier
                        // value.
                        childElementBinder.fromXml(reader, tikXml, holder)
                        reader.endElement()
                    } else {
                        // Unmapped tags throw only when tikXml.exceptionOnUnreadXml() is true; otherwise reader.skipRemainingElement()
                        // runs and reading continues.
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }
                }
                reader.hasTextContent() -> { // Xml element has a text value aka text content
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> {
                    // Any state other than reader.hasElement() or reader.hasTextContent() returns the body read so far,
                    // with data null if no ns1:validateLogin was seen.
                    return ValidateLoginRequestBody(
                        data = holder.data
                    )
                }
            }

        }
    }

    /**
     * A null value is skipped entirely, so a parent writing a null body gets no element at all.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateLoginRequestBody?, customElement: String?) {
        if(value == null) {
            return
        }

        // With no customElement, the tag is "env:Body". A caller can rename it without changing
        // the child layout.
        if(customElement == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(customElement)
        }

        // The child name is fixed to "ns1:validateLogin", the same key the binder in init reads.
        // Writing and then reading therefore round-trips the data.
        if(value.data != null) {
            tikXml.getTypeAdapter(ValidateLoginRequestData::class.java)
                .toXml(writer, tikXml, value.data, "ns1:validateLogin")
        }

        writer.endElement()
    }

    /**
     * Mutable staging for the single field while the immutable body cannot yet be constructed.
     */
    class ValueHolder {
        var data: ValidateLoginRequestData? = null
    }

    // Child Element Binders
    private val childElementBinders: MutableMap<String, ChildElementBinder<`ValidateLoginRequestBody$$TypeAdapter`.ValueHolder>> = mutableMapOf()

    /**
     * Registration runs once per adapter instance. The key includes the "ns1:" prefix because
     * lookups compare the raw tag name.
     */
    init {
        childElementBinders["ns1:validateLogin"] =
            object : ChildElementBinder<`ValidateLoginRequestBody$$TypeAdapter`.ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: `ValidateLoginRequestBody$$TypeAdapter`.ValueHolder) {
                    // Delegates the whole element to the data adapter fetched from the config for
                    // ValidateLoginRequestData.
                    holder.data = tikXml.getTypeAdapter(ValidateLoginRequestData::class.java).fromXml(reader, tikXml)
                }
            }
    }
}
