/*
 * Converts an InquirePvaoAppRequestBody to and from XML for TikXml. Writing opens the body
 * element, hands the optional data to the InquirePvaoAppRequestData adapter under the tag
 * ser:inquirePvaoApp, then closes the body. Reading skips the body's own attributes and walks its
 * children. The one known tag goes to a binder that stores the parsed data in a ValueHolder,
 * everything else is skipped or rejected, and the body is built from the holder at the end.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `InquirePvaoAppRequestBody$$TypeAdapter` : TypeAdapter<InquirePvaoAppRequestBody> {
    
    /**
     * Maps a child tag name to the code that parses it into the ValueHolder; it is filled once in
     * init and only read afterwards.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: InquirePvaoAppRequestBody?, name: String?) {
        if(value == null) {
            return
        }
        // The envelope adapter passes "env:Body" explicitly, and env:Body is also the fallback
        // when no tag name is given.
        if(name == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(name)
        }

        // With null data the body is written as an element with no children.
        if(value.data != null) {
            val adapter = tikXml.getTypeAdapter(InquirePvaoAppRequestData::class.java)
            adapter.toXml(writer, tikXml, value.data, "ser:inquirePvaoApp")
        }

        writer.endElement()
    }
    
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): InquirePvaoAppRequestBody {
        val valueHolder = ValueHolder()
        
        // Read attributes first
        while (reader.hasAttribute()) {
            val  attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '${attributeName}' at path ${reader.path}" +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        
        // Each pass consumes one child element or one run of text; the loop ends at the body's
        // closing tag, which the caller consumes.
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val  name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                // A known child is parsed by its binder and its end tag is then consumed here, so
                // the binder must stop just before that tag.
                if(childElementBinder != null ) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    // Unknown children throw only in strict mode; otherwise the whole subtree is
                    // skipped.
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
        
        // A missing ser:inquirePvaoApp child leaves data null; if that child appears twice, the
        // later one wins because the binder overwrites the holder field.
        return  InquirePvaoAppRequestBody(
            data = valueHolder.data
        )
    }
    
    init {
        childElementBinders["ser:inquirePvaoApp"] = object : ChildElementBinder<ValueHolder>
        {override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
            value.data = tikXml.getTypeAdapter(InquirePvaoAppRequestData::class.java)
                .fromXml(reader, tikXml)
        }}
    }
    
    class ValueHolder {
        var data: InquirePvaoAppRequestData? = null
    }
}
