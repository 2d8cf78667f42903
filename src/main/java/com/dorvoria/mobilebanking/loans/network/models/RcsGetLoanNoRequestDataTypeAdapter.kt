/*
 * Converts RcsGetLoanNoRequestData to and from XML with TikXml's streaming reader and writer.
 * fromXml reads the current element's attributes and then walks its children. It sends deviceId,
 * email and phoneNo to binders in childElementBinders, which fill a mutable ValueHolder, and
 * builds the data class from that holder once no child or text is left. toXml does the reverse:
 * one root element, then one child per non-null field. The binder map is built once per adapter
 * and is only read afterwards.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsGetLoanNoRequestData$$TypeAdapter` : TypeAdapter<RcsGetLoanNoRequestData> {

    /**
     * Keys are the exact tag names the reader reports, prefix included, so a child such as
     * ns1:email finds no entry and falls to the unknown-element branch of fromXml.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>().apply {
        put("deviceId", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                // The map is typed to Any, so this casts back; fromXml only ever passes its own
                // ValueHolder here.
                fromXml(reader, tikXml, value as ValueHolder)
            }

            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Names starting with xmlns are namespace declarations and always pass. Any
                    // other attribute on deviceId throws, but only when tikXml.exceptionOnUnreadXml() is true.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue() // Skip attribute value
                }
                // Runs after the attributes are consumed; a repeated deviceId child overwrites the
                // earlier one, so the last one wins.
                value.deviceId = reader.nextTextContent()
            }
        })
        put("email", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue() // Skip attribute value
                }
                value.email = reader.nextTextContent()
            }
        })
        put("phoneNo", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue() // Skip attribute value
                }
                value.phoneNo = reader.nextTextContent()
            }
        })
    }


    /**
     * Expects the reader inside the element for this object, after the caller's beginElement;
     * closing that element is left to the caller, as the loop below does for its own children.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsGetLoanNoRequestData {
        // Collects fields as they stream in, since the data class has only vals; a field whose tag
        // never appears stays null.
        val value = ValueHolder()


        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                    "Have you annotated such a field in your java class to map this xml attribute? " +
                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue() // Skip attribute value
        }


         // Loops until neither the child-element branch nor the text branch applies. Unknown tags
         // and stray text throw when tikXml.exceptionOnUnreadXml() is true; otherwise they are passed over and
         // reading goes on.
         while (true) {
             if (reader.hasElement()) {
                 reader.beginElement()
                 val elementName = reader.nextElementName()
                 // Example: for <email>x</email> this returns the email binder, which sets
                 // value.email to x; for <note> it returns null.
                 val childElementBinder = childElementBinders[elementName]
                 if (childElementBinder != null) {
                     childElementBinder.fromXml(reader, tikXml, value)
                     // Closes the child the binder read, so the next hasElement check runs at this
                     // object's level again.
                     reader.endElement()
                 } else if (tikXml.exceptionOnUnreadXml()) {
                     throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                         "Have you annotated such a field in your java class to map this xml attribute? " +
                         "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                 } else {
                     // Consumes the unknown child with everything inside it, so the loop resumes
                     // at the next sibling.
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


        // Example: content holding only <phoneNo>5</phoneNo> yields deviceId = null, email = null,
        // phoneNo = 5.
        return RcsGetLoanNoRequestData(
             deviceId = value.deviceId,
             email = value.email,
             phoneNo = value.phoneNo
        )
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: RcsGetLoanNoRequestData?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // This adapter declares no namespace, so the ns1 prefix of the default tag relies on
            // an enclosing element to bind it; the envelope adapter binds ns1 on its root.
            writer.beginElement("ns1:RCS_GetLoanNo")
        } else {
            writer.beginElement(elementName)
        }


        // Null fields produce no child element, and fromXml reads an absent child back as null.
        if (value.deviceId != null) {
            writer.beginElement("deviceId")
            if (value.deviceId != null) {
                writer.textContent(value.deviceId);
            }
            writer.endElement()
        }
        if (value.email != null) {
            writer.beginElement("email")
            if (value.email != null) {
                writer.textContent(value.email);
            }
            writer.endElement()
        }
        if (value.phoneNo != null) {
            writer.beginElement("phoneNo")
            if (value.phoneNo != null) {
                writer.textContent(value.phoneNo);
            }
            writer.endElement()
        }


        writer.endElement()
    }

    /**
     * Mutable counterpart of the data class, local to each fromXml call.
     */
    class ValueHolder {
        var deviceId: String? = null
        var email: String? = null
        var phoneNo: String? = null
    }
}
