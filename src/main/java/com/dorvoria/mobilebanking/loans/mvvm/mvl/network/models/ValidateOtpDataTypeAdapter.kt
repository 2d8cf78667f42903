/*
 * Converts ValidateOtpData to and from XML with the TikXml streaming reader and writer. Reading
 * collects the celNo, refNo and otp child elements into a mutable ValueHolder through a map of
 * binders keyed by tag name, then builds the immutable data class once the element's children run
 * out. Writing emits one element, ns1:validateOTP by default, with a child for each non-null
 * field. The config's exceptionOnUnreadXml flag decides whether unknown attributes, elements or
 * text raise IOException or are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpData$$TypeAdapter` : TypeAdapter<ValidateOtpData> {

    /**
     * Scratch state for a single fromXml call; every field starts null and stays null if its
     * element never appears.
     */
    private class ValueHolder {
        var celNo: String? = null
        var refNo: String? = null
        var otp: String? = null
    }

    /**
     * Maps an exact child tag name to the code that fills the matching ValueHolder field; it is
     * filled once in init and only read after that.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each binder runs after the outer loop has begun the child element and read its name, and
        // it leaves the element's end tag for that loop to consume.
        childElementBinders["celNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Namespace declarations are always skipped; any other attribute on celNo is
                    // skipped only when strict mode is off, and otherwise reading stops with an
                    // IOException.
                    val strict = tikXml.exceptionOnUnreadXml()
                    if (!strict || attributeName.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }

                // If celNo occurs twice, the later text overwrites the earlier one.
                value.celNo = reader.nextTextContent()

            }
        }
        // Same attribute rule and text read as for celNo, writing into refNo.
        childElementBinders["refNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    val strict = tikXml.exceptionOnUnreadXml()
                    if (!strict || attributeName.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }

                value.refNo = reader.nextTextContent()

            }
        }
        childElementBinders["otp"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    val strict = tikXml.exceptionOnUnreadXml()
                    if (!strict || attributeName.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }

                value.otp = reader.nextTextContent()

            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateOtpData?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if(value == null) return

        // A name supplied by the caller wins; the default uses the ns1 prefix, which resolves only
        // when an enclosing element declares it, as the envelope adapter's toXml does.
        if (elementName == null) {
            writer.beginElement("ns1:validateOTP")
        } else {
            writer.beginElement(elementName)
        }


        // Null fields are left out rather than written empty: for celNo "123", refNo null and otp
        // "9876", the output is ns1:validateOTP containing only celNo and otp.
        if(value.celNo != null) {
            writer.beginElement("celNo")
            if(value.celNo != null)
               writer.textContent(value.celNo)
            writer.endElement()
        }

        if(value.refNo != null) {
            writer.beginElement("refNo")
            if(value.refNo != null)
                writer.textContent(value.refNo)
            writer.endElement()
        }

        if(value.otp != null) {
            writer.beginElement("otp")
            if(value.otp != null)
                writer.textContent(value.otp!!)
            writer.endElement()
        }

        writer.endElement()
    }

    /**
     * Expects the reader to sit just after this element's name with its attributes still unread;
     * the caller ends the element afterwards.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateOtpData {
        val value = ValueHolder()

        // Attributes on the element itself follow the same strict-mode rule as in the binders.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val strict = tikXml.exceptionOnUnreadXml()
            if (!strict || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
            } else {
                throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName +
                                "' at path " + reader.path + " to java class. Have you " +
                                "annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }

        // Consumes children until neither an element nor text remains, which marks the end of this
        // element's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // The lookup uses the tag name exactly as read, so a tag with a different name or
                // prefix counts as unknown.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    val strict = tikXml.exceptionOnUnreadXml()
                    // In lenient mode an unknown element is skipped whole, including its end, so
                    // endElement is not called on this branch.
                    if (!strict) {
                        reader.skipRemainingElement()
                    } else {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + elementName +
                                        "> at path '" +
                                        reader.path + "' to java class. Have you " +
                                        "annotated such a field in your java class to map this xml attribute? " +
                                        "Otherwise you can turn this error message off with " +
                                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside this element has no field to go to, so the same flag
                // decides whether it is skipped or rejected.
                val strict = tikXml.exceptionOnUnreadXml()
                if (!strict){
                    reader.skipTextContent()
                } else {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path +
                                    " to java class. Have you " +
                                    "annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                break
            }
        }

        // Missing elements become null arguments; no field is checked for presence.
        return ValidateOtpData(
                value.celNo,
                value.refNo,
                value.otp)
    }
}
