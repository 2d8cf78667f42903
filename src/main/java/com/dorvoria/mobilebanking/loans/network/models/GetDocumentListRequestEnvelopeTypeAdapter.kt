/*
 * Reads and writes the SOAP envelope that carries a document list request. On reading, fromXml
 * skips or rejects the root's attributes. It passes the env:Body child to the adapter that
 * TikXmlConfig returns for GetDocumentListRequestBody, then wraps the resulting body in a new
 * envelope. On writing, toXml opens the root element, declares the env and ns1 namespace prefixes
 * on it, and then has the body adapter write env:Body inside. The exceptionOnUnreadXml setting
 * decides whether unexpected attributes, elements or text throw or are skipped.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps [GetDocumentListRequestEnvelope] to and from a SOAP envelope.
 */
class `GetDocumentListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetDocumentListRequestEnvelope> {
    /**
     * Holds a single entry, for the literal tag env:Body. A body under any other tag string is
     * treated as an unknown element.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {


                // Delegates the whole body element to its own adapter, fetched from the config on
                // each call. The loop in fromXml calls endElement after this returns.
                value.body = typeConverter.getTypeAdapter<GetDocumentListRequestBody>(GetDocumentListRequestBody::class.java).fromXml(reader, typeConverter)
            }
        })

    }


    /**
     * A missing env:Body leaves body null, so the returned envelope holds no body. If env:Body
     * appears twice, the second replaces the first.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): GetDocumentListRequestEnvelope {

        val value = ValueHolder()

        // Read attributes
        while (reader.hasAttribute()) {

            val attributeName = reader.nextAttributeName()
            // Declarations such as xmlns:env are skipped in every mode, so a usual SOAP root with
            // its namespace declarations passes strict mode.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }

        }

        // Read child elements

        readChildElements@ while (true) {

            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()

                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, value)
                    reader.endElement()
                } else if (!typeConverter.exceptionOnUnreadXml()) {
                    reader.skipRemainingElement()
                } else {
                    throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break@readChildElements
            }

        }

        // Create instance of the object that we want to map our xml data to

        return GetDocumentListRequestEnvelope(value.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetDocumentListRequestEnvelope?, elementName: String?) {

        // Writing a null envelope produces no output at all.
        if (null == value) {
            return
        }


        if (elementName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }

        // Declared on the root so that these prefixes resolve for the root, for env:Body, and for
        // the ns1:getDocumentList name that the request data adapter writes by default. The calls
        // come right after beginElement, before any child is written.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://service.bank.example/")

        if (value.body != null) {
            val typeAdapter = tikXml.getTypeAdapter(GetDocumentListRequestBody::class.java)
            // The body is always written under env:Body, whatever name the body adapter would use
            // by default. A null body leaves the envelope empty.
            typeAdapter.toXml(writer, tikXml, value.body, "env:Body")
        }
        writer.endElement()
    }

    /**
     * Collects the parsed body until fromXml builds the envelope; a fresh holder is made for each
     * call.
     */
    class ValueHolder {
        var body: GetDocumentListRequestBody? = null
    }
}
