/*
 * Converts GetApplicationResponseWrapper to and from XML, linking the operation's response element
 * to its return payload. Reading keeps one GetApplicationResponseData from the return child in a
 * holder, the last one if the child repeats, and builds the wrapper when the element ends. Writing
 * opens the wrapper element, declares the ns0 prefix and hands the payload to the data adapter.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes [GetApplicationResponseWrapper] as XML.
 */
class `GetApplicationResponseWrapper$$TypeAdapter` : TypeAdapter<GetApplicationResponseWrapper> {
    override fun fromXml(reader: XmlReader?, typeConverter: TikXmlConfig?): GetApplicationResponseWrapper? {
        val holder = ValueHolder()
        var nameAttr: String
        var elementName: String
        var childBinder: ChildElementBinder<ValueHolder>?

        while (reader!!.hasAttribute()) {
            nameAttr = reader.nextAttributeName()
            // A namespace declaration such as xmlns:ns0 on this element passes even in strict
            // mode; in strict mode any other attribute throws.
            if (typeConverter!!.exceptionOnUnreadXml() && !nameAttr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + nameAttr + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                // The key return equals the @Xml name on GetApplicationResponseData, which the
                // unnamed @Element on data refers to. Renaming one without the other stops the
                // payload from being bound.
                childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeConverter!!, holder)
                    reader.endElement()
                } else if (typeConverter!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode, any sibling of return is dropped along with its contents.
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // data stays null when the response holds no return child.
                return GetApplicationResponseWrapper(holder.data)
            } else if (typeConverter!!.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipTextContent()
            }
        }
    }

    /**
     * Nothing is written for a null value; the default tag is ns0:getApplicationResponse.
     */
    override fun toXml(writer: XmlWriter?, typeConverter: TikXmlConfig?, value: GetApplicationResponseWrapper?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer!!.beginElement("ns0:getApplicationResponse")
            } else {
                writer!!.beginElement(elementName)
            }

            // Declares ns0 on the wrapper element before its child is written, so the prefix is in
            // scope for the whole written subtree.
            writer!!.namespace("ns0",  "http://service.bank.example/")

            if(value!!.data != null) {
                // Passes return as the name so the data adapter writes the same tag that the
                // binder reads.
                typeConverter!!.getTypeAdapter(GetApplicationResponseData::class.java).toXml(writer, typeConverter, value.data, "return")
            }

            writer!!.endElement()
        }
    }

    /**
     * Per-call scratch holding the single payload field.
     */
    internal class ValueHolder {
        var data: GetApplicationResponseData? = null
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Delegates the whole return element, including its attributes and children, to the data
        // adapter.
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                holder.data = typeConverter.getTypeAdapter(GetApplicationResponseData::class.java).fromXml(reader, typeConverter)
            }

        })
    }
}
