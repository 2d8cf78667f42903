/*
 * Maps the `ns0:submitBuyEgiftResponse` element, which sits between the SOAP body and the
 * `<return>` payload, to and from SubmitBuyEgiftResponseWrapper. fromXml collects the one bound
 * child in a ValueHolder and hands its parsing to the adapter tikXml returns for
 * SubmitBuyEgiftResponseData. toXml writes the element, binds the ns0 prefix and delegates the
 * payload to that same adapter under the name `return`.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitBuyEgiftResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftResponseWrapper> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftResponseWrapper {
        val holder = ValueHolder()

        // An `xmlns:ns0` declaration on this element passes the check in every mode; other
        // attributes throw only when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) { // iterate over each attribute
            val attributeName: String? = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attributeName + "' at path " + reader.path + " to java class. Have you "
                        + "annotated such a field in your java class to "
                        + "map this xml attribute? Otherwise you can turn this error message"
                        + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) { // iterate over each element
                reader.beginElement()
                val elementName: String = reader.nextElementName()

                // Only `return` is bound. Any other child throws when tikXml.exceptionOnUnreadXml() is true and is
                // passed over otherwise.
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // The data adapter stops before `</return>`; this call consumes it so the loop
                    // resumes at the next sibling.
                    reader.endElement() // skip to the end of this tag
                    continue
                }

                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"
                            + elementName + "> at path '" + reader.path + "' to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map this xml attribute? Otherwise you can turn this error message"
                            + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                //check whether it is exceptionOnUnreadXml
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.path + " to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map the xml element's text content? Otherwise you can turn this error"
                            + " message off with TikXml.Builder()"
                            + ".exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // data is null when no `<return>` child was read.
        return SubmitBuyEgiftResponseWrapper(data = holder.data)
    }

    @Throws(java.io.IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, wrapper: SubmitBuyEgiftResponseWrapper?, elementName: String?) {
        if (wrapper == null) {
            return
        }
        if (elementName == null) {
            // The default name carries the ns0 prefix, which the namespace call below declares.
            writer.beginElement("ns0:submitBuyEgiftResponse")
        } else {
            writer.beginElement(elementName)
        }
        // Called after beginElement so the declaration lands on this element and covers the prefix
        // in its own name; the `return` child is written without a prefix.
        writer.namespace("ns0", "http://bank.example/")

        if (wrapper.data != null) {
            // The explicit "return" matches both the data adapter's default name and the binder
            // key here, so written output can be parsed back.
            tikXml.getTypeAdapter(SubmitBuyEgiftResponseData::class.java).toXml(writer, tikXml, wrapper.data, "return")
        }

        writer.endElement()
    }

    class ValueHolder {

        var data: SubmitBuyEgiftResponseData? = null
    }

    init {
        childElementBinders = HashMap()

        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Whatever adapter is registered for SubmitBuyEgiftResponseData is used; its
                // result replaces any value from an earlier `<return>`.
                holder.data = tikXml.getTypeAdapter(SubmitBuyEgiftResponseData::class.java).fromXml(reader, tikXml);
            }
        })
    }
}
