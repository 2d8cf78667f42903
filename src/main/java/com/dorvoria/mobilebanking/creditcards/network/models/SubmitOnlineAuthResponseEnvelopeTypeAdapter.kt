/*
 * Reads and writes the SOAP envelope around the online authorization reply. fromXml uses the same
 * attribute and child loop as the other reply adapters. Its only binder hands the S:Body element
 * to whichever adapter the TikXml config holds for SubmitOnlineAuthResponseBody, so parsing
 * continues through that adapter. toXml delegates the body the same way and adds only the outer
 * element and the S namespace declaration.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitOnlineAuthResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitOnlineAuthResponseEnvelope> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf()

    init {
        // Matching uses the literal qualified name, so the body is found only when the reply uses
        // the S prefix. A body with any other prefix is treated as an unknown element.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The nested adapter gets the reader just after the S:Body name and must stop
                // before its end tag, because the caller's endElement closes it.
                holder.body = tikXml.getTypeAdapter<SubmitOnlineAuthResponseBody>(SubmitOnlineAuthResponseBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitOnlineAuthResponseEnvelope {
        val  holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Namespace declarations such as xmlns:S on the envelope always pass. Other envelope
            // attributes fail only with exceptionOnUnreadXml on.
            if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attribute' at path "
                        + "${reader.getPath()} to java class. Have you annotated such a field in your java class to map " +
                        "this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true){
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // An S:Header or any other sibling of the body has no binder. It throws with
                // exceptionOnUnreadXml on and is skipped otherwise.
                val binder = this.childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map " +
                                "this xml attribute? Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // no expected xml text content exists but present in xml
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map " +
                            "the xml element's text content? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // If no S:Body element was seen, body stays null instead of failing.
        return SubmitOnlineAuthResponseEnvelope(
            holder.body
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitOnlineAuthResponseEnvelope?, name: String?) {
        value?.let {
            if (name == null){
                writer.beginElement("S:Envelope")
            }else{
                writer.beginElement(name)
            }
            // Binds the standard SOAP envelope namespace to the S prefix used in the default
            // element names. It is written right after the start tag so it lands on the envelope
            // element.
            writer.namespace( "S", "http://schemas.xmlsoap.org/soap/envelope/")
            if (it.body != null) {
                // Passes S:Body as the name, so the written body carries the exact tag that
                // fromXml binds when reading it back.
                tikXml.getTypeAdapter<SubmitOnlineAuthResponseBody>(SubmitOnlineAuthResponseBody::class.java).toXml(writer, tikXml, it.body!!, "S:Body")
            }
            writer.endElement()
        }
    }
    
    class ValueHolder {
        var body: SubmitOnlineAuthResponseBody? = null
    }
    
}
