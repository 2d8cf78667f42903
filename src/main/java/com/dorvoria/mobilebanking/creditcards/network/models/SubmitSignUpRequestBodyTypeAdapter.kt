/*
 * Serialises SubmitSignUpRequestBody to and from the SOAP Body element with TikXml. fromXml starts
 * inside the Body element and reads its attributes and children. A child named exactly
 * "ns1:submitSignUp" is parsed by the request-data adapter into a per-call ValueHolder, and that
 * value becomes the body. toXml writes env:Body, or the caller's tag, and delegates the data to
 * the same adapter under ns1:submitSignUp. It declares no namespace of its own.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitSignUpRequestBody$$TypeAdapter` : TypeAdapter<SubmitSignUpRequestBody> {

    /**
     * Filled once in init with a single entry; matching compares the full prefixed name, so
     * "submitSignUp" without ns1 is treated as unknown.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("ns1:submitSignUp", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, valueHolder: ValueHolder?) {
                valueHolder!!.data = tikXml!!.getTypeAdapter(SubmitSignUpRequestData::class.java).fromXml(reader, tikXml) as SubmitSignUpRequestData?
            }
        })
    }

    override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?): SubmitSignUpRequestBody {
        val valueHolder = ValueHolder()
        var attributeName: String

        while (reader!!.hasAttribute()) { // Only namespace declarations are tolerated as attributes in strict mode
            attributeName = reader.nextAttributeName()
            // Strict mode rejects any attribute that is not a namespace declaration; otherwise
            // each value is skipped without being read.
            if (tikXml!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // The loop consumes the Body's contents one child or text run at a time and stops at the
        // first point where neither remains.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // Ends the ns1:submitSignUp element that the data adapter read; when the tag
                    // appears twice, the second parse replaces the first.
                    reader.endElement()
                } else if (tikXml!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode an unknown child and all its descendants are passed over.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode discards text lying directly inside the Body without keeping
                    // it.
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // If ns1:submitSignUp never appeared, data stays null.
        return SubmitSignUpRequestBody(data = valueHolder.data)
    }

    override fun toXml(writer: XmlWriter?, tikXml: TikXmlConfig?, value: SubmitSignUpRequestBody?, nullBecauseParentIsEmpty: String?) {
        if (value == null) {
            return
        }
        // With no caller-supplied name, the element is written as env:Body.
        if (nullBecauseParentIsEmpty == null) {
            writer!!.beginElement("env:Body")
        } else {
            writer!!.beginElement(nullBecauseParentIsEmpty)
        }
        // Null data leaves the Body element empty.
        if (value.data != null) {
            tikXml!!.getTypeAdapter(SubmitSignUpRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:submitSignUp")
        }
        writer.endElement()
    }

    /**
     * Collects the parsed data during one fromXml call before the immutable body is built.
     */
    internal class ValueHolder {
        var data: SubmitSignUpRequestData? = null
    }

}
