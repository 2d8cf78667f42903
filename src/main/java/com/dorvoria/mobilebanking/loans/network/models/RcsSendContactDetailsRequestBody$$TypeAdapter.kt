/*
 * Converts the SOAP body wrapper between XML and RcsSendContactDetailsRequestBody using TikXml.
 * Reading walks the element's attributes and children and hands the one known child to the
 * RcsSendContactDetailsRequestData adapter, found through tikXml.getTypeAdapter. The immutable
 * result is built from a mutable ValueHolder once the element ends. Writing mirrors this: it opens
 * env:Body unless the caller supplies a name, and nests the data element under the same prefixed
 * tag the reader expects.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `RcsSendContactDetailsRequestBody$$TypeAdapter` : TypeAdapter<RcsSendContactDetailsRequestBody> {
    /**
     * Collects the child value while the element is read, because the data class can only be built
     * once all children are known; data stays null when no matching child appears.
     */
    class ValueHolder {
        var data: RcsSendContactDetailsRequestData? = null
    }
    /**
     * Keyed by the exact tag string that nextElementName returns, prefix included, so a document
     * using a prefix other than ns1 finds no binder and falls into the unknown-element branch.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        childElementBinders["ns1:RCS_SendContactDetails"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The binder is entered after beginElement and nextElementName, and fromXml closes
                // the element with endElement once it returns; if the child occurs twice, the
                // second read replaces the first.
                holder.data = tikXml.getTypeAdapter(RcsSendContactDetailsRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsSendContactDetailsRequestBody {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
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
                val name = reader.nextElementName()
                val binder = childElementBinders[name]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <${name}> at path \'${reader.path}\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element\'s text content at path \'${reader.path} to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        return RcsSendContactDetailsRequestBody(data = holder.data)
    }
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsSendContactDetailsRequestBody?, elementName: String?) {
        if (value != null) {
            // A null elementName means this adapter names its own root tag; the envelope adapter
            // always passes env:Body explicitly, so both paths give the same tag.
            if (elementName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }
            // With no data the body is still written, as an empty element.
            if (value.data != null) {
                tikXml.getTypeAdapter(RcsSendContactDetailsRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:RCS_SendContactDetails")
            }
            writer.endElement()
        }
    }
}
