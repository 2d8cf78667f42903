/*
 * Converts UpdateApplicationRequestBody to and from XML, storing its single field as one child
 * element named ser:updateApplication. The body never reads text itself: in both directions it
 * hands that child to the adapter registered for UpdateApplicationRequestData, looked up through
 * tikXml. Any change to the data's XML shape therefore belongs in that adapter. Unknown
 * attributes, child elements and stray text are skipped, or raise an IOException when
 * exceptionOnUnreadXml is on.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by its "$$TypeAdapter" class name.
class `UpdateApplicationRequestBody$$TypeAdapter` : TypeAdapter<UpdateApplicationRequestBody> {

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UpdateApplicationRequestBody? {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]

                // Only ser:updateApplication has a binder, so any other child, including one
                // without the ser prefix, counts as unknown.
                if (binder != null) {
                    binder!!.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // If no ser:updateApplication child was present, data is null.
        return UpdateApplicationRequestBody(
            data = holder!!.data
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateApplicationRequestBody?, tagName: String?) {
        if (value == null) {
            return
        }
        // The default tag is soapenv:Body, so this adapter writes the body element directly unless
        // the parent passes another name.
        if (tagName == null) {
            writer.beginElement("soapenv:Body")
        } else {
            writer.beginElement(tagName)
        }

        if (value.data != null) {
            // Passing the tag explicitly keeps the child named ser:updateApplication whatever that
            // adapter's own default is; a null data leaves the body element empty.
            tikXml.getTypeAdapter<UpdateApplicationRequestData>(UpdateApplicationRequestData::class.java).toXml(writer, tikXml, value.data, "ser:updateApplication")
        }
        writer.endElement()
    }

    class ValueHolder {

        var data: UpdateApplicationRequestData? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {

        // The nested adapter is entered after beginElement and nextElementName, and the caller's
        // endElement closes it afterwards, which is the order the data adapter's fromXml expects.
        childElementBinders["ser:updateApplication"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder?) {
                holder!!.data = tikXml.getTypeAdapter<UpdateApplicationRequestData>(UpdateApplicationRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
