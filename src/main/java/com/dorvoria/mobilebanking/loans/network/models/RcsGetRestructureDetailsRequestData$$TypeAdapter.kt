/*
 * Converts restructure-details request data between XML and its data class, whose three string
 * fields map to the text-only child elements deviceId, applicationNo and lastName. fromXml sends
 * each child to its binder, which skips the child's attributes and stores its text in a
 * ValueHolder. The data class is built once no child or text remains. toXml writes only the
 * non-null fields, so a null field becomes a missing element and reads back as null.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by its class name.
class `RcsGetRestructureDetailsRequestData$$TypeAdapter`: TypeAdapter<RcsGetRestructureDetailsRequestData> {
    /**
     * Builds the request data from XML. Unmapped attributes, children or text throw IOException
     * only when typeAdapterFactory.exceptionOnUnreadXml() is true; otherwise they are passed over.
     */
    override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig): RcsGetRestructureDetailsRequestData {
        val intermediateResult = ValueHolder()
        while(reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Names prefixed with xmlns pass even in strict mode; any other attribute on this
            // element throws when exceptionOnUnreadXml() is true.
            if (typeAdapterFactory.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        // Keeps reading children after skipping any text between them, and returns only once the
        // reader reports neither.
        while(true) {
            while(reader.hasElement()) {
                reader.beginElement()
                val childName = reader.nextElementName()
                // Field order does not matter: each child is looked up by name, and a repeated
                // field keeps its last value.
                val binder = this.childElementBinders[childName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapterFactory, intermediateResult)
                    // The binder reads the text but leaves the end tag, which is closed here.
                    reader.endElement()
                } else if (typeAdapterFactory.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // When strict mode is off, an unknown child is dropped along with all its
                    // content.
                    reader.skipRemainingElement()
                }
            }

            if (reader.hasTextContent()) {
                if (typeAdapterFactory.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                reader.skipTextContent()
                continue
            }

            // Any field whose element never appeared keeps ValueHolder's default of null.
            val result = RcsGetRestructureDetailsRequestData(
                deviceId = intermediateResult.deviceId,
                applicationNo = intermediateResult.applicationNo,
                lastName = intermediateResult.lastName
            )

            return result
        }
    }

    override fun toXml(writer: XmlWriter, typeAdapterFactory: TikXmlConfig, value: RcsGetRestructureDetailsRequestData?, elementName: String?) {
        if (value != null) {
            // This default is the same name the body adapter passes in and reads back under.
            if (elementName == null) {
                writer.beginElement("ns1:RCS_GetRestructureDetails")
            } else {

                writer.beginElement(elementName)
            }

            // Each field is written as a child element only when it is non-null; a null field
            // produces no element at all rather than an empty one.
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

            // Fields are always written in the order deviceId, applicationNo, lastName, while
            // fromXml accepts them in any order.
            if (value.lastName != null) {
                writer.beginElement("lastName")
                if (value.lastName != null) {
                    writer.textContent(value.lastName)
                }

                writer.endElement()
            }

            // Closes the data element opened above, after all present fields.
            writer.endElement()
        }
    }

    /**
     * Must stay above init, since Kotlin runs initializers in source order and init fills this
     * map.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * Collects field values during a single fromXml call before the immutable data class is built.
     */
    class ValueHolder {
        var deviceId: String? = null
        var applicationNo: String? = null
        var lastName: String? = null
    }

    init {
        childElementBinders.put("deviceId", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig, value: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    // Attributes on a field element follow the same rule as on the parent: only
                    // non-xmlns names throw, and only when typeAdapterFactory.exceptionOnUnreadXml() is true.
                    if (typeAdapterFactory.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path);
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                // The element's text becomes the field value as read, with no trimming or
                // conversion here.
                value.deviceId = reader.nextTextContent()
            }
        })
        childElementBinders.put("applicationNo", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig, value: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (typeAdapterFactory.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path);
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                // Stored as a String; applicationNo is not parsed as a number at this point.
                value.applicationNo = reader.nextTextContent()
            }
        })
        childElementBinders.put("lastName", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig, value: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (typeAdapterFactory.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path);
                    } else {
                        reader.skipAttributeValue();
                    }
                }

                // Last binder. Adding a field needs a ValueHolder property, a binder here, a block
                // in toXml and an argument in the constructor call in fromXml.
                value.lastName = reader.nextTextContent()
            }
        })
    }
}
