/*
 * Converts between a SaveAppClientInfoRequestBody and an element holding one
 * "ns1:saveAppClientInfo" child. fromXml ignores the element's attributes and routes that child
 * through childElementBinders to the SaveAppClientInfoRequestData adapter from the TikXmlConfig.
 * The result is stored in a ValueHolder, and the body is built once the element holds nothing
 * more. toXml writes the element, by default as "env:Body", and hands non-null data to the same
 * adapter under the "ns1:saveAppClientInfo" tag. Tag names are matched as literal strings,
 * prefixes included.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

public class `SaveAppClientInfoRequestBody$$TypeAdapter` : TypeAdapter<SaveAppClientInfoRequestBody> {
    private val childElementBinders = HashMap<String, ChildElementBinder<`SaveAppClientInfoRequestBody$$TypeAdapter`.ValueHolder>>()

    init {
        // Matching is on the literal prefixed name, so a child written as <saveAppClientInfo> or
        // with another prefix does not reach this binder.
        childElementBinders.put("ns1:saveAppClientInfo", object : ChildElementBinder<`SaveAppClientInfoRequestBody$$TypeAdapter`.ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, writeHolder: `SaveAppClientInfoRequestBody$$TypeAdapter`.ValueHolder) {
                // Plain assignment, so with two matching children only the second one's data is
                // kept.
                writeHolder.data = typeAdapter.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.SaveAppClientInfoRequestData::class.java).fromXml(
                    reader,
                    typeAdapter
                )
            }
        })
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): SaveAppClientInfoRequestBody {
        var valueHolder = `SaveAppClientInfoRequestBody$$TypeAdapter`.ValueHolder()
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (typeAdapter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attribute + "\' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qName = reader.nextElementName()
                val binder = childElementBinders[qName]
                if (binder != null) {
                    binder!!.fromXml(reader, typeAdapter, valueHolder)
                    reader.endElement()
                    continue
                }
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + qName + "> at path \'" + reader.path + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipRemainingElement()
                continue
            }
            if (!reader.hasTextContent()) {
                // If the child never appeared, data is still null and the body is built with null
                // data.
                return SaveAppClientInfoRequestBody(valueHolder.data)
            }
            if (typeAdapter.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element\'s text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipTextContent()
        }
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: SaveAppClientInfoRequestBody?, typeName: String?) {
        if(value == null) {
            return
        }
        if (typeName == null) {
            // With no typeName the element is named "env:Body". This adapter writes no xmlns
            // attributes, so the prefixes rely on declarations outside it.
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(typeName!!)
        }
        // Null data yields an empty body element with no child.
        if(value.data != null) {
            typeAdapter!!.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.SaveAppClientInfoRequestData::class.java)!!.toXml(writer, typeAdapter, value.data, "ns1:saveAppClientInfo")
        }
        writer.endElement()
    }

    private class ValueHolder() {
        var data : SaveAppClientInfoRequestData? = null
    }
}
