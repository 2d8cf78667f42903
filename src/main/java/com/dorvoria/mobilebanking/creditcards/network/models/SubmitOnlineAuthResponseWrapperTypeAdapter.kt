/*
 * Maps the submitOnlineAuthorizationResponse element, which wraps one return child, to and from
 * SubmitOnlineAuthResponseWrapper. Reading collects that child into a ValueHolder through the
 * adapter the TikXml config supplies for SubmitOnlineAuthResponseData, then builds the wrapper.
 * Writing emits the ns0-prefixed element, declares ns0 on it, and delegates the child the same
 * way.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitOnlineAuthResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitOnlineAuthResponseWrapper> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf()

    init {
        // Only a child named exactly return is bound. The data adapter reads that child's fields
        // and stops before its end tag, which the loop then closes with endElement.
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.data = tikXml.getTypeAdapter<SubmitOnlineAuthResponseData>(SubmitOnlineAuthResponseData::class.java).fromXml(reader, tikXml)
            }
        }
    }

    /**
     * The wrapper's own tag name is never checked here; the caller has already read it.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitOnlineAuthResponseWrapper {
        val  holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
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
                // A second return child replaces the data read from the first.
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
                    // With exceptionOnUnreadXml off, unknown children are skipped whole, so a
                    // reply with extra elements still yields whatever return held.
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

        // data is null when the element had no return child, for example an empty
        // submitOnlineAuthorizationResponse.
        return SubmitOnlineAuthResponseWrapper(
            holder.data
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitOnlineAuthResponseWrapper?, name: String?) {
        value?.let {
            if (name == null){
                // The default name carries the ns0 prefix, which the namespace call below binds on
                // this same element.
                writer.beginElement("ns0:submitOnlineAuthorizationResponse")
            }else{
                writer.beginElement(name)
            }
            writer.namespace( "ns0", "http://bank.example/")
            if (it.data != null) {
                // Names the child return, the one tag fromXml binds, so the written XML parses
                // back. A null data writes no child at all.
                tikXml.getTypeAdapter<SubmitOnlineAuthResponseData>(SubmitOnlineAuthResponseData::class.java).toXml(writer, tikXml, it.data!!, "return")
            }
            writer.endElement()
        }
    }
    
    class ValueHolder {
        var data: SubmitOnlineAuthResponseData? = null
    }
    
}
