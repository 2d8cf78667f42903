/*
 * Maps the outer SOAP envelope of this response between XML and
 * UpdateHrApplicationResponseEnvelope. fromXml walks the envelope's children and hands the one
 * recognised child, S:Body, to the adapter TikXml has registered for
 * UpdateHrApplicationResponseBody. It keeps that result in a ValueHolder until the envelope is
 * built. toXml does the reverse, opening S:Envelope, declaring the S prefix and delegating the
 * body to that same registered adapter under the tag S:Body. Unread attributes, children and text
 * are governed by exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `UpdateHrApplicationResponseEnvelope$$TypeAdapter`
    : TypeAdapter<UpdateHrApplicationResponseEnvelope> {

    // Collects the body while children are read, and stays null if no S:Body child appears.
    internal class ValueHolder {

        var body: UpdateHrApplicationResponseBody? = null
    }

    // Only "S:Body" is registered, and matching is on that exact prefixed string, so a body tagged
    // with another prefix is handled as an unknown child.
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Delegates the whole body to the registered adapter, which reads the body's attributes
        // and children. The endElement in the loop below then closes S:Body.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig,
                                 holder: ValueHolder) {

                //get the field value
                holder.body = xml.getTypeAdapter(UpdateHrApplicationResponseBody::class.java).fromXml(reader, xml)
            }
        }
    }

    // For <S:Envelope xmlns:S="..."><S:Body>...</S:Body></S:Envelope>, the xmlns:S attribute is
    // skipped even with exceptionOnUnreadXml() on. The S:Body binder then fills body, and the loop
    // breaks at the envelope's end.
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlFile: TikXmlConfig): UpdateHrApplicationResponseEnvelope {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            //ignore attribute starting with xmnls
            if (xmlFile.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                // Rejects attributes other than those starting with "xmlns", but only when
                // xmlFile.exceptionOnUnreadXml() is true.
                throw IOException(
                        "Could not map the xml attribute with the name '"
                                + attribute
                                + "' at path "
                                + reader.path
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Skipped attribute values leave no trace in the result.
            reader.skipAttributeValue()
        }

        // Runs until neither branch applies. Children other than "S:Body" either throw or are
        // passed over, depending on xmlFile.exceptionOnUnreadXml().
        while (true) {
            if (reader.hasElement()) {
                // Opening the child before reading its name, and closing it only after the binder
                // returns, keeps begin and end calls paired around the delegated body adapter.
                reader.beginElement()
                val childElementName = reader.nextElementName()

                val elementBinder = childElementBinders[childElementName]
                if (elementBinder != null) {
                    // A repeated S:Body replaces the body read earlier.
                    elementBinder.fromXml(reader, xmlFile, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlFile.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <"
                                        + childElementName
                                        + "> at path '"
                                        + reader.path
                                        + "' to java class. "
                                        + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Finishes the unknown child in place of the binder-and-endElement pair.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text content of this element is skipped or rejected depending on the configuration
                if (!xmlFile.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException(
                            "Could not map the xml element's text content at path '"
                                    + reader.path
                                    + " to java class. "
                                    + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // No child or text is left, and the caller closes the envelope's end tag.
                break
            }
        }

        // With no S:Body in the input, the envelope is built with body null.
        return UpdateHrApplicationResponseEnvelope(
                valueHolder.body
        )
    }

    // Writes nothing for a null value, and otherwise emits the envelope with the body nested
    // inside.
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateHrApplicationResponseEnvelope?, typeName: String?) {

        if (value == null) {
            return
        }

        if (typeName == null) {
            // Default root tag, whose S prefix is declared just below.
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(typeName)
        }

        // Declaring the prefix on the root element, right after opening it, makes it available to
        // the S:Body child written next.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")


        // A null body is omitted, so reading the output back gives a null body again.
        if (value.body != null) {
            val bodyAdapter = tikXml.getTypeAdapter(UpdateHrApplicationResponseBody::class.java)
            // Passing "S:Body" as typeName names the child to match the binder key used by
            // fromXml, so the written output parses back through that same binder.
            bodyAdapter.toXml(writer, tikXml, value.body, "S:Body")
        }

        // Closes S:Envelope, or the element named by typeName, after the body.
        writer.endElement()
    }
}
