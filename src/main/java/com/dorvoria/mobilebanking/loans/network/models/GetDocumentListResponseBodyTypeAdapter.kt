/*
 * Reads and writes the SOAP body of a document list response. fromXml skips or rejects the body's
 * attributes and hands the ns0:getDocumentListResponse child to the adapter that TikXmlConfig
 * gives for GetDocumentListResponseWrapper. It then returns a body holding that wrapper. toXml
 * writes the body element, named S:Body by default, and lets the wrapper adapter write its element
 * inside under ns0:getDocumentListResponse. No namespace is declared in this adapter.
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
 * Maps [GetDocumentListResponseBody] to and from a SOAP body.
 */
class `GetDocumentListResponseBody$$TypeAdapter` : TypeAdapter<GetDocumentListResponseBody> {
    /**
     * Only the literal tag ns0:getDocumentListResponse is mapped. The same response under another
     * prefix counts as an unknown element.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        childElementBinders.put("ns0:getDocumentListResponse", object : ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {


            // The wrapper adapter consumes the element's content, and the outer loop then closes
            // it with endElement.
            value.wrapper = typeConverter.getTypeAdapter<GetDocumentListResponseWrapper>(GetDocumentListResponseWrapper::class.java).fromXml(reader, typeConverter)
        }
    })

    }


    /**
     * The reader must already be inside the body element, and that element's own tag name is not
     * checked here. Without a matching child the result holds a null wrapper, and a repeated child
     * replaces the earlier one.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): GetDocumentListResponseBody {

        val value = ValueHolder()

        // Read attributes
        while (reader.hasAttribute()) {

            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }

        }

        // Read child elements

        readChildElements@ while (true) {

            // Strict mode throws on any child other than the response tag and on loose text.
            // Otherwise both are skipped and reading continues.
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

        return GetDocumentListResponseBody(value.wrapper)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetDocumentListResponseBody?, elementName: String?) {

        // A null body writes nothing.
        if (null == value) {
            return
        }


        // A caller-given elementName replaces the S:Body default. The S prefix is not declared in
        // this method.
        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }

        // A null wrapper yields an empty body element.
        if (value.wrapper != null) {
            val typeAdapter = tikXml.getTypeAdapter(GetDocumentListResponseWrapper::class.java)
            typeAdapter.toXml(writer, tikXml, value.wrapper, "ns0:getDocumentListResponse")
        }
        writer.endElement()
    }

    /**
     * Per-call holder for the wrapper while the children are read.
     */
    class ValueHolder {
        var wrapper: GetDocumentListResponseWrapper? = null
    }
}
