/*
 * Maps SubmitPandaVoucherResponseEnvelope to and from a SOAP envelope element with the TikXml type
 * adapter API. fromXml drains the root's attributes and then scans its children. Only S:Body has a
 * binder, which hands the reader to the adapter registered for SubmitPandaVoucherResponseBody and
 * stores the result in a ValueHolder. toXml writes the root, declares the S prefix and delegates
 * the body the same way. exceptionOnUnreadXml decides whether unknown attributes, elements and
 * text throw or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitPandaVoucherResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitPandaVoucherResponseEnvelope> {

    class ValueHolder {
        var body: SubmitPandaVoucherResponseBody? = null
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {

        // The key includes the prefix, so the body is found only when the reader reports its name
        // as S:Body. A body written as soap:Body counts as unread.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The adapter is looked up from the config on every call. The Body adapter
                // consumes the body's content, and this adapter's loop then closes the element.
                value.body = tikXml.getTypeAdapter(SubmitPandaVoucherResponseBody::class.java).fromXml(reader, tikXml)
            } }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPandaVoucherResponseEnvelope?, elementName: String?) {


        // A null value writes nothing, and a null elementName falls back to S:Envelope.
        value?. let {

            if (elementName ==  null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(elementName)
            }

            // Declared right after the root is opened, so the S prefix used by the root and by
            // S:Body is bound on this element.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

            // A null body leaves an empty envelope.
            it.body?. let {

                tikXml.getTypeAdapter(SubmitPandaVoucherResponseBody::class.java).toXml(writer, tikXml, it, "S:Body")
            }

            writer.endElement()

        }
    }


    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPandaVoucherResponseEnvelope {

        val ValueHolder = ValueHolder()

        // Attributes such as xmlns:S on the envelope are always skipped, and others throw only
        // when exceptionOnUnreadXml is set.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you " +
                        "annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        elementLoop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementTagName = reader.nextElementName()

                    val binder = childElementBinders[elementTagName]
                    if (binder != null) {
                        binder.fromXml(reader, tikXml, ValueHolder)
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <$elementTagName> at path '${reader.path}' to java class. Have you " +
                                    "annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }

                }
                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you " +
                                "annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break@elementLoop
            }
        }

        // body stays null when no S:Body child was present.
        return SubmitPandaVoucherResponseEnvelope(
            ValueHolder.body)
    }


}
