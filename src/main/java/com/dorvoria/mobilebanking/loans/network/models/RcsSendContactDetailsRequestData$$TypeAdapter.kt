/*
 * Maps the contact-details element to and from RcsSendContactDetailsRequestData, whose seven
 * fields are all plain strings. Reading fills a ValueHolder through one binder per child tag, so
 * children may arrive in any order and absent ones stay null. The data class is built only after
 * the child loop ends. Writing emits each non-null field as its own child element in a fixed
 * order, and the body adapter calls both directions with the ns1:RCS_SendContactDetails tag.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `RcsSendContactDetailsRequestData$$TypeAdapter` : TypeAdapter<RcsSendContactDetailsRequestData> {
    /**
     * Mutable staging area for a single read; fromXml creates a new one on each call, so values
     * from separate documents never mix. A tag seen twice keeps the text of its last occurrence.
     */
    class ValueHolder {
        var deviceId: String? = null
        var email: String? = null
        var phoneNo: String? = null
        var lname: String? = null
        var fname: String? = null
        var mname: String? = null
        var birthDate: String? = null
    }
    /**
     * Filled once in init and only read afterwards; the keys are bare child tag names with no
     * namespace prefix, unlike the enclosing element's tag.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        // All seven binders share one shape. Attributes not starting with xmlns throw when
        // tikXml.exceptionOnUnreadXml() holds; otherwise reader.skipAttributeValue() is called for each one. Then the text is stored.
        // A new field needs a binder here and a matching block in toXml.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Attributes are consumed first so that the reader is at the element's text when
                // nextTextContent runs; the caller then closes the child with endElement.
                holder.deviceId = reader.nextTextContent()
            }
        }
        childElementBinders["email"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.email = reader.nextTextContent()
            }
        }
        childElementBinders["phoneNo"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.phoneNo = reader.nextTextContent()
            }
        }
        childElementBinders["lname"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.lname = reader.nextTextContent()
            }
        }
        childElementBinders["fname"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.fname = reader.nextTextContent()
            }
        }
        childElementBinders["mname"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.mname = reader.nextTextContent()
            }
        }
        childElementBinders["birthDate"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // birthDate is kept as raw text: no date parsing or format check happens in this
                // adapter, so whatever nextTextContent returns reaches the data class as it is.
                holder.birthDate = reader.nextTextContent()
            }
        }
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsSendContactDetailsRequestData {
        // Each call starts from an empty holder, so any field whose tag is missing from the input
        // ends up null in the result.
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            // Attributes whose names start with xmlns never throw, so namespace declarations on
            // this element are accepted whatever tikXml.exceptionOnUnreadXml() returns.
            if(tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'${name}\' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Child elements and text content may alternate until the element ends
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // Example: for <fname>X</fname><lname>Y</lname> the two lookups hit the fname and
                // lname binders in that order, and the other five holder fields stay null.
                val name = reader.nextElementName()
                val binder = childElementBinders[name]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes the child the binder has just read, leaving the reader at the next
                    // sibling or at the end of this element.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <${name}> at path \'${reader.path}\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Unknown child elements only throw when tikXml.exceptionOnUnreadXml() holds; otherwise
                    // reader.skipRemainingElement() is called and reading continues with the next child.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Stray text between child elements follows the same rule as unknown elements: it
                // throws or is passed over depending on tikXml.exceptionOnUnreadXml().
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element\'s text content at path \'${reader.path} to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Nothing here checks that any field is present, so an element with no known children
        // yields an object whose seven fields are all null.
        return RcsSendContactDetailsRequestData(deviceId = holder.deviceId, email = holder.email, phoneNo = holder.phoneNo, lname = holder.lname, fname = holder.fname, mname = holder.mname, birthDate = holder.birthDate)
    }
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsSendContactDetailsRequestData?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            if (elementName == null) {
                // This default tag equals both the name the body adapter passes and that adapter's
                // binder key, so an element written here is matched again on reading.
                writer.beginElement("ns1:RCS_SendContactDetails")
            } else {
                writer.beginElement(elementName)
            }
            // Fields are written in the order deviceId, email, phoneNo, lname, fname, mname,
            // birthDate, and each null field is left out entirely. Example: with only fname = X
            // and lname = Y, the output is <lname>Y</lname><fname>X</fname> inside the wrapper,
            // because the lname block comes first.
            if (value.deviceId != null) {
                writer.beginElement("deviceId")
                if (value.deviceId != null)
                    // An empty string is not null, so it still produces the element, with empty
                    // text.
                    writer.textContent(value.deviceId)
                writer.endElement()
            }
            if (value.email != null) {
                writer.beginElement("email")
                if (value.email != null)
                    writer.textContent(value.email)
                writer.endElement()
            }
            if (value.phoneNo != null) {
                writer.beginElement("phoneNo")
                if (value.phoneNo != null)
                    writer.textContent(value.phoneNo)
                writer.endElement()
            }
            if (value.lname != null) {
                writer.beginElement("lname")
                if (value.lname != null)
                    writer.textContent(value.lname)
                writer.endElement()
            }
            if (value.fname != null) {
                writer.beginElement("fname")
                if (value.fname != null)
                    writer.textContent(value.fname)
                writer.endElement()
            }
            if (value.mname != null) {
                writer.beginElement("mname")
                if (value.mname != null)
                    writer.textContent(value.mname)
                writer.endElement()
            }
            if (value.birthDate != null) {
                writer.beginElement("birthDate")
                if (value.birthDate != null)
                    writer.textContent(value.birthDate)
                writer.endElement()
            }
            // Closes the wrapper opened above, whichever name was used for it.
            writer.endElement()
        }
    }
}
