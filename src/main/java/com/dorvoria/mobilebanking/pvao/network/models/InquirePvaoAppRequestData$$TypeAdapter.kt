/*
 * Converts InquirePvaoAppRequestData to and from XML for TikXml. Writing emits the wrapper
 * element, by default ser:inquirePvaoApp, with one text child per non-null field in the fixed
 * order deviceId, applno, lname. Reading skips the wrapper's attributes and then loops over its
 * children. Each known tag's binder skips that child's attributes and stores its text in a
 * ValueHolder, while unknown tags or stray text are skipped or, in strict mode, rejected. The
 * holder's three strings become the returned data object.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `InquirePvaoAppRequestData$$TypeAdapter` : TypeAdapter<InquirePvaoAppRequestData> {
    
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    
    /**
     * Example: with no name given, deviceId "D1", applno null and lname "X" produce
     * <ser:inquirePvaoApp><deviceId>D1</deviceId><lname>X</lname></ser:inquirePvaoApp>; the applno
     * element is left out entirely rather than written empty.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: InquirePvaoAppRequestData?, name: String?) {
        if(data == null) {
            return
        }
        if(name == null) {
            writer.beginElement("ser:inquirePvaoApp")
        } else {
            writer.beginElement(name)
        }

        // Each field is written only when non-null, so a null field and an absent element read
        // back the same way.
        if(data.deviceId != null) {
            writer.beginElement("deviceId")
            if(data.deviceId != null) {
                writer.textContent(data.deviceId)
            }
            writer.endElement()
        }

        if(data.applno != null) {
            writer.beginElement("applno")
            if(data.applno != null) {
                writer.textContent(data.applno)
            }
            writer.endElement()
        }

        if(data.lname != null) {
            writer.beginElement("lname")
            if(data.lname != null) {
                writer.textContent(data.lname)
            }
            writer.endElement()
        }

        writer.endElement()
    }
    
    /**
     * Expects the reader to sit just after the wrapper's start tag, so the wrapper's attributes
     * come first. It returns before the wrapper's end tag, which the body adapter consumes.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): InquirePvaoAppRequestData {
        val valueHolder = ValueHolder()
        
        // Read attributes first
        while (reader.hasAttribute()) {
            val  attributeName = reader.nextAttributeName()
            // xmlns declarations are always allowed, since namespace bindings show up as
            // attributes; any other attribute throws only when strict unread-XML checking is on.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '${attributeName}' at path ${reader.path}" +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        
        // The loop ends when the next token is neither a child start tag nor text, that is, at the
        // wrapper's end tag.
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val  name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                if(childElementBinder != null ) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw  IOException(
                            "Could not map the xml element with the tag name <${name}> at path '${reader.path}'" +
                                    " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
                
            } else if(reader.hasTextContent()) {
                
                if (tikXml.exceptionOnUnreadXml()) {
                    throw  IOException(
                        "Could not map the xml element's text content at path '${reader.path}" +
                                " to java class. Have you annotated such a field in your java class to map the xml element's" +
                                " text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
                
            }else {
                break
            }
        }
        
        // Fields whose elements never appeared stay null; a repeated element keeps the last value
        // read, since each binder overwrites its holder field.
        return  InquirePvaoAppRequestData(
            deviceId = valueHolder.deviceId,
            applno = valueHolder.applno,
            lname = valueHolder.lname
        )
    }
    
    /**
     * Each binder runs after the loop has consumed the child's start tag and name. It handles that
     * child's attributes and text, and the loop then consumes the end tag.
     */
    init {
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder>
        {override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
            // Attributes on the leaf element carry no data here and are skipped, with the same
            // xmlns exemption and strict check as on the wrapper.
            while (reader.hasAttribute()) {
                val  attributeName = reader.nextAttributeName()
                if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Unread attribute '${attributeName}' at path ${reader.path}"
                    )
                }
                reader.skipAttributeValue()
            }


            // The element's text becomes the field value with no trimming or validation in this
            // method.
            value.deviceId = reader.nextTextContent()
        }}

        childElementBinders["applno"] = object : ChildElementBinder<ValueHolder>
        {override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
            while (reader.hasAttribute()) {
                val  attributeName = reader.nextAttributeName()
                if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Unread attribute '${attributeName}' at path ${reader.path}"
                    )
                }
                reader.skipAttributeValue()
            }


            value.applno = reader.nextTextContent()
        }}

        childElementBinders["lname"] = object : ChildElementBinder<ValueHolder>
        {override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
            while (reader.hasAttribute()) {
                val  attributeName = reader.nextAttributeName()
                if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Unread attribute '${attributeName}' at path ${reader.path}"
                    )
                }
                reader.skipAttributeValue()
            }


            value.lname = reader.nextTextContent()
        }}
    }
    
    /**
     * Mutable scratch state for one fromXml call; it is created fresh on every call, so no values
     * carry over between parses.
     */
    class ValueHolder {
        var deviceId: String? = null
        var applno: String? = null
        var lname: String? = null
    }
}
