/*
 * Maps the ns0:getHomeDeveloperProjListResponse element to GetHomeDeveloperProjListResponseWrapper
 * and back. Its only bound child is "return", which is parsed and written through the config's
 * adapter for GetHomeDeveloperProjListResponseData. This makes the class the link between the
 * element and the data model. Unmapped attributes, elements and text throw IOException when
 * exceptionOnUnreadXml is set and are skipped otherwise.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetHomeDeveloperProjListResponseWrapper$$TypeAdapter` : TypeAdapter<GetHomeDeveloperProjListResponseWrapper> {

    /**
     * Has a single entry keyed "return". Any other child tag goes through the unmapped-element
     * branch of fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    // Collects parsed values before the immutable model is built
    internal class ValueHolder {
        var data: GetHomeDeveloperProjListResponseData? = null
    }

    init {
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                // Parsing of the return element's content is fully delegated. If return appears
                // twice, the second result replaces the first.
                valueHolder.data = tikXmlConfig.getTypeAdapter(GetHomeDeveloperProjListResponseData::class.java).fromXml(reader, tikXmlConfig)
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXmlConfig: TikXmlConfig): GetHomeDeveloperProjListResponseWrapper {
        // A new holder is created on each call, so nothing parsed in one call carries over to the
        // next.
        val valueHolder = ValueHolder()
        while (true) {
            // Attributes come first. xmlns declarations are skipped in either mode, and all other
            // attributes throw when strict.
            if (reader.hasAttribute()) {
                val xmlAttributeLocalName = reader.nextAttributeName()
                if (tikXmlConfig.exceptionOnUnreadXml() && !xmlAttributeLocalName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + xmlAttributeLocalName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            } else {
                break
            }
        }


        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val xmlElement = reader.nextElementName()

                val typeAdapter = childElementBinders[xmlElement]
                if (typeAdapter != null) {
                    typeAdapter.fromXml(reader, tikXmlConfig, valueHolder)
                    // Closes the return element after its binder runs. Unknown children are closed
                    // by skipRemainingElement instead.
                    reader.endElement()
                } else {
                    if (tikXmlConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + xmlElement + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXmlConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }


        // data is null when no return element was found.
        return GetHomeDeveloperProjListResponseWrapper(
            data = valueHolder.data
        )
    }

    /**
     * A null value writes nothing, and a null tagName defaults to the qualified response name with
     * the ns0 prefix.
     */
    override fun toXml(writer: XmlWriter, tikXmlConfig: TikXmlConfig, value: GetHomeDeveloperProjListResponseWrapper?, tagName: String?) {
        if (value == null) {
            return
        }


        if (tagName == null) {
            writer.beginElement("ns0:getHomeDeveloperProjListResponse")
        } else {
            writer.beginElement(tagName)
        }
        // The prefix is declared on the element just opened, so this call has to come after
        // beginElement.
        writer.namespace("ns0", "http://service.bank.example/")



        // A null data writes only the empty response element. Otherwise data goes under "return",
        // the name the parser binds, so the output reads back into the same shape.
        if (value.data != null) {
            tikXmlConfig.getTypeAdapter(GetHomeDeveloperProjListResponseData::class.java).toXml(writer, tikXmlConfig, value.data, "return")
        }


        writer.endElement() // ns0:getHomeDeveloperProjListResponse
    }
}
