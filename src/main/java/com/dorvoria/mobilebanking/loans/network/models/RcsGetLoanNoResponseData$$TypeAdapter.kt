/*
 * Maps the XML element that carries errCode, errMsg, lastName, email and message to and from
 * RcsGetLoanNoResponseData using TikXml. When reading, fromXml first consumes the element's
 * attributes, then walks its child elements and looks each tag up in childElementBinders, which
 * the init block fills with one binder per field. Each binder copies the child's text into a
 * per-call ValueHolder, and the data class is built only after the loop ends. Depending on
 * exceptionOnUnreadXml, unknown attributes, elements or loose text are either skipped or raised as
 * IOException. When writing, toXml emits each non-null field as a text child inside the caller's
 * element name, or "return" by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `RcsGetLoanNoResponseData$$TypeAdapter` : TypeAdapter<RcsGetLoanNoResponseData> {
    /**
     * Maps an exact tag name to the binder that reads that child. It is filled once in init and
     * only read afterwards. If a child tag appears twice, the later one overwrites the field,
     * because each binder assigns rather than appends.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    /**
     * The reader must already be inside this element, with its name consumed, and the caller
     * closes it afterwards. The wrapper adapter's loop does this with beginElement and
     * nextElementName before the call and endElement after it.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsGetLoanNoResponseData {
        // Fields are gathered here because RcsGetLoanNoResponseData is immutable. Any field whose
        // child never appears stays null.
        val value = ValueHolder()
        // Attributes have to be drained before any child element is read. For example, with strict
        // parsing off, an id="7" attribute on this element is skipped; with it on, the attribute
        // raises an IOException.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Names starting with xmlns are never rejected, so namespace declarations pass even
            // when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Trace for children <errCode>0</errCode><foo/> with strict parsing off: errCode goes
        // through its binder and becomes "0", foo has no binder and is skipped, and then neither
        // an element nor text remains, so the loop breaks.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Matching is on the literal name, prefix included, so a child named ns:errCode
                // would not find the errCode binder.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // Only the bound branch calls reader.endElement(); the other branches either throw or
                    // call reader.skipRemainingElement() instead.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) { // Crash if strict parsing is On
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.path + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else {
                // Reached when reader.hasElement() is false; when tikXml.exceptionOnUnreadXml() is true this throws, otherwise
                // reader.skipTextContent() is called and the loop continues.
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    // The loop ends only when both reader.hasElement() and reader.hasTextContent() are false.
                    break
                }
            }
        }
        // Arguments are passed by position in the data class's declaration order. If only errMsg
        // and message were present, the result holds those two values and null for the other three
        // fields.
        return RcsGetLoanNoResponseData(value.errCode, value.errMsg, value.lastName, value.email, value.message)
    }

    /**
     * A null value writes nothing, not even an empty element. The default name "return" matches
     * the key the wrapper adapter uses to find this element when reading.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsGetLoanNoResponseData?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(elementName)
            }
            // A null field produces no child element, so reading the output back gives null for
            // that field again.
            if (value.errCode != null) {
                writer.beginElement("errCode")
                if (value.errCode != null) {
                    writer.textContent(value.errCode)
                }
                writer.endElement()
            }
            if (value.errMsg != null) {
                writer.beginElement("errMsg")
                if (value.errMsg != null) {
                    writer.textContent(value.errMsg)
                }
                writer.endElement()
            }
            if (value.lastName != null) {
                writer.beginElement("lastName")
                if (value.lastName != null) {
                    writer.textContent(value.lastName)
                }
                writer.endElement()
            }
            if (value.email != null) {
                writer.beginElement("email")
                if (value.email != null) {
                    writer.textContent(value.email)
                }
                writer.endElement()
            }
            if (value.message != null) {
                writer.beginElement("message")
                if (value.message != null) {
                    writer.textContent(value.message)
                }
                writer.endElement()
            }
            // Pairs with the writer.beginElement call that opened the outer element.
            writer.endElement()
        }
    }

    /**
     * A fresh holder is created on each fromXml call, so nothing parsed carries over between
     * calls.
     */
    internal class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var lastName: String? = null
        var email: String? = null
        var message: String? = null
    }

    /**
     * Five binders are registered, one per field. A new field needs a binder here, a write block
     * in toXml and a slot in ValueHolder, or it will be lost on one side.
     */
    init {
        childElementBinders["errCode"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                // This interface entry point casts to ValueHolder. It only works with the holder
                // created in this class's fromXml; any other object would throw
                // ClassCastException.
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                // The child's own attributes follow the same strict-or-skip rule as the outer
                // element, but with a shorter message.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path + "")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The text is read while the reader is inside the child, and the outer loop then
                // calls endElement. For example, <errCode>05</errCode> sets errCode to "05".
                value.errCode = reader.nextTextContent()
            }
        }
        // Same shape as the errCode binder; only the target field differs.
        childElementBinders["errMsg"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path + "")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.errMsg = reader.nextTextContent()
            }
        }
        // Same shape as the errCode binder; only the target field differs.
        childElementBinders["lastName"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path + "")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.lastName = reader.nextTextContent()
            }
        }
        // Same shape as the errCode binder; only the target field differs.
        childElementBinders["email"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path + "")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.email = reader.nextTextContent()
            }
        }
        // Same shape as the errCode binder; only the target field differs.
        childElementBinders["message"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path + "")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.message = reader.nextTextContent()
            }
        }
    }
}
