/*
 * Converts UpdateApplicationRequestData to and from XML as an element with four text children:
 * deviceId, applicationNo, action and remarks. Reading walks the children and dispatches each by
 * exact tag name to a binder, which stores its text in a per-call ValueHolder. The data object is
 * built once the element's content is exhausted. Writing opens ser:updateApplication or the tag
 * the parent passes, emits only the non-null fields in a fixed order, then closes the element. The
 * body adapter reaches this class through tikXml in both directions.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by its "$$TypeAdapter" class name.
class `UpdateApplicationRequestData$$TypeAdapter` : TypeAdapter<UpdateApplicationRequestData> {

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UpdateApplicationRequestData? {
        val holder = ValueHolder()

        // Attributes on the element itself have no field. Names prefixed with xmlns are skipped
        // without error, so namespace declarations are tolerated, while any other name throws when
        // exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Stops once the reader reports neither a child element nor text, leaving this element's
        // end tag to the caller, which in the body adapter is the endElement after its binder.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]

                // Matched children are closed here with endElement. Unmatched ones throw in strict
                // mode, or are skipped whole with skipRemainingElement, which already consumes
                // their end.
                if (binder != null) {
                    binder!!.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside this element, outside any child, has no field and is
                // handled like an unknown child.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Missing children leave their field null, and a repeated child keeps only its last text;
        // for example, two <action> children holding A then B produce action "B".
        return UpdateApplicationRequestData(
            deviceId = holder!!.deviceId,
            applicationNo = holder!!.applicationNo,
            action = holder!!.action,
            remarks = holder!!.remarks
        )
    }

    /**
     * Nothing is written for a null value. With tagName null the element is ser:updateApplication,
     * the same name the body adapter passes explicitly.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateApplicationRequestData?, tagName: String?) {
        if (value == null) {
            return
        }
        if (tagName == null) {
            writer.beginElement("ser:updateApplication")
        } else {
            writer.beginElement(tagName)
        }

        // Each field is written only when non-null, always in the order deviceId, applicationNo,
        // action, remarks. For instance, deviceId "d1", applicationNo "42", null action and
        // remarks "" give <deviceId>d1</deviceId><applicationNo>42</applicationNo>, then a remarks
        // element with empty text, and no action element.
        if (value.deviceId != null) {
            writer.beginElement("deviceId")

            if (value.deviceId != null) {
                writer.textContent(value.deviceId)
            }
            writer.endElement()
        }
        if (value.applicationNo != null) {
            writer.beginElement("applicationNo")

            if (value.applicationNo != null) {
                writer.textContent(value.applicationNo)
            }
            writer.endElement()
        }
        if (value.action != null) {
            writer.beginElement("action")

            if (value.action != null) {
                writer.textContent(value.action)
            }
            writer.endElement()
        }
        if (value.remarks != null) {
            writer.beginElement("remarks")

            if (value.remarks != null) {
                writer.textContent(value.remarks)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Per-call mutable state, filled by the binders and read once at the end of fromXml.
     */
    class ValueHolder {

        var action: String? = null

        var applicationNo: String? = null

        var deviceId: String? = null

        var remarks: String? = null
    }

    /**
     * Filled in init below, which relies on this property being initialized first, since Kotlin
     * runs property initializers and init blocks in declaration order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {

        // Each binder skips the attributes on its child, raising on non-xmlns names in strict
        // mode, then stores the child's text in the matching holder field.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder!!.deviceId = reader.nextTextContent()
            }
        }

        childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder!!.applicationNo = reader.nextTextContent()
            }
        }

        childElementBinders["action"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder!!.action = reader.nextTextContent()
            }
        }

        childElementBinders["remarks"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder!!.remarks = reader.nextTextContent()
            }
        }
    }
}
