/*
 * Converts the SOAP envelope of a dealer-list request between XML and
 * GetDealerListRequestEnvelope. fromXml reads the envelope, hands its env:Body child to the
 * GetDealerListBody adapter taken from the TikXml config, and returns once no content remains.
 * toXml opens the envelope, declares the env and ns1 prefixes on it and writes the body through
 * the same adapter. With exceptionOnUnreadXml set, unknown attributes other than xmlns
 * declarations, unknown children and loose text throw IOException; otherwise they are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetDealerListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetDealerListRequestEnvelope> {

    /**
     * Tag names are matched as raw strings including the prefix. A body tagged soap:Body instead
     * of env:Body finds no binder, so it is rejected or skipped and body stays null.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    class ValueHolder {
        var body: GetDealerListBody? = null
    }

    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The delegated adapter reads only the body's content. The envelope loop closes
                // the element with endElement after this returns.
                valueHolder.body = tikXml.getTypeAdapter(GetDealerListBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDealerListRequestEnvelope {

        val valueHolder = ValueHolder()

        // read attributes of element: <env:Envelope>
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            when {
                tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns") -> throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                else -> reader.skipAttributeValue()
            }
        }

        // read child elements of element: <env:Envelope>
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val childElementBinder = childElementBinders[elementName]
                    when {
                        childElementBinder != null -> {
                            childElementBinder.fromXml(reader, tikXml, valueHolder)
                            reader.endElement()
                        }
                        // Strict mode fails on any unmapped child. Lenient mode skips the child
                        // with its whole subtree, consuming its end tag too.
                        tikXml.exceptionOnUnreadXml() -> throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        else -> reader.skipRemainingElement()
                    }
                }
                reader.hasTextContent() -> {
                    when {
                        tikXml.exceptionOnUnreadXml() -> throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        else -> reader.skipTextContent()
                    }
                }
                else -> {
                    // Reached when the envelope has no more children or text. An envelope without
                    // env:Body yields a null body.
                    return GetDealerListRequestEnvelope(
                        body = valueHolder.body
                    )
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetDealerListRequestEnvelope?, elementName: String?) {
        value?.let {
            when (elementName) {
                null -> writer.beginElement("env:Envelope")
                else -> writer.beginElement(elementName)
            }
            // Both prefixes are declared on the envelope just opened, before any child is written.
            // This binds env:Body, and ns1 (the prefix GetDealerListData's adapter uses by
            // default), for everything nested beneath.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.bank.example/")

            // A null body leaves an envelope holding only the namespace declarations.
            when (it.body) {
                null -> {
                }
                else -> tikXml.getTypeAdapter(GetDealerListBody::class.java).toXml(writer, tikXml, it.body, "env:Body")
            }
            writer.endElement()
        }
    }
}
