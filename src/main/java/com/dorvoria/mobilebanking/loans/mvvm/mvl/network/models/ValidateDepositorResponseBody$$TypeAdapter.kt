/*
 * Converts ValidateDepositorResponseBody to and from XML for TikXml. Reading looks for an
 * ns0:validateDepositorResponse child, delegates it to the ValidateDepositorResponseWrapper
 * adapter from the config, and wraps the result once the element has no more children or text.
 * Writing mirrors this, opening S:Body unless a name is given and nesting the wrapper under
 * ns0:validateDepositorResponse. Unexpected attributes, elements or text either throw or are
 * skipped according to exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `ValidateDepositorResponseBody$$TypeAdapter` : TypeAdapter<ValidateDepositorResponseBody> {
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Stays null when the response child is missing, so users of the result must handle a null
     * wrapper.
     */
    class ValueHolder { var wrapper: ValidateDepositorResponseWrapper? = null }

    init {
        // Exact-string key, prefix included: a response using a different prefix for this element
        // falls into the unknown-element branch and is rejected or skipped, leaving the wrapper
        // null.
        childElementBinders["ns0:validateDepositorResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.wrapper = tikXml.getTypeAdapter(ValidateDepositorResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateDepositorResponseBody?, s: String?) {
        value?.let {
            if (s == null) writer.beginElement("S:Body") else writer.beginElement(s)
            // The child name written here equals the binder key, so this adapter can read back
            // what it writes.
            if (value.wrapper != null) tikXml.getTypeAdapter(ValidateDepositorResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:validateDepositorResponse")
            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateDepositorResponseBody {
        val holder = ValueHolder()
        // Namespace declarations on the body are ignored in either mode.
        while (reader.hasAttribute()) { val n = reader.nextAttributeName(); if (tikXml.exceptionOnUnreadXml() && !n.startsWith("xmlns")) throw IOException("Could not map the xml attribute with the name '$n' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."); reader.skipAttributeValue() }
        // Child elements and text content may alternate, so read until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement(); val tagName = reader.nextElementName()
                val b = childElementBinders[tagName]
                // The nested adapter consumes the child's content but not its end tag, which is
                // closed here.
                if (b != null) { b.fromXml(reader, tikXml, holder); reader.endElement() }
                else { if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."); reader.skipRemainingElement() }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."); reader.skipTextContent()
            } else {
                // Reached at the end of the body's content; a repeated response child would have
                // overwritten the earlier wrapper.
                return ValidateDepositorResponseBody(holder.wrapper)
            }
        }
    }
}
