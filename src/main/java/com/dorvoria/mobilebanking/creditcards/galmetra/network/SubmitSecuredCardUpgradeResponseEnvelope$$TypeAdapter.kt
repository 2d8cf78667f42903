/*
 * Converts the SOAP envelope of a secured card upgrade response between XML and
 * SubmitSecuredCardUpgradeResponseEnvelope with TikXml. Its only mapped child is the body element,
 * which it hands to the type adapter that TikXmlConfig returns for
 * SubmitSecuredCardUpgradeResponseBody, so the body's contents are read and written there. Reading
 * collects the body in a ValueHolder and builds the envelope once the element's children are
 * exhausted. Writing opens the envelope, declares the S namespace prefix, delegates the body and
 * closes the envelope.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitSecuredCardUpgradeResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitSecuredCardUpgradeResponseEnvelope> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    class ValueHolder {
        var body: SubmitSecuredCardUpgradeResponseBody? = null
    }

    init {
        // Only a child whose name equals the string S:Body, prefix included, is bound; a body
        // under any other prefix counts as unread XML. Unlike the data adapter's binders, this one
        // does not consume the child's attributes itself.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                // Looks up the body adapter on every read; endElement for the body is called by
                // the loop in fromXml after this returns.
                value.body = tikXml.getTypeAdapter<com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitSecuredCardUpgradeResponseBody>(com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitSecuredCardUpgradeResponseBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSecuredCardUpgradeResponseEnvelope {

        val value = ValueHolder()

        // Namespace declarations on the envelope, such as the one defining the S prefix, start
        // with xmlns and are always skipped, even when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue()
            }
        }

        // Known children go to their binder and are closed here, unknown ones throw or are skipped
        // whole, and stray text throws or is skipped, until the envelope's end tag is next. A SOAP
        // header element, for example, has no binder, so it throws when exceptionOnUnreadXml is
        // on.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if(childElementBinder != null) {
                    childElementBinder!!.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // An envelope with no matching body element yields body = null rather than an error.
        return SubmitSecuredCardUpgradeResponseEnvelope(
            body = value.body
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitSecuredCardUpgradeResponseEnvelope?, typeName: String?) {


        if(value == null) {
            return
        }

        // The default tag is S:Envelope; the prefix is written literally, and the namespace call
        // below declares it.
        if(typeName == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(typeName)
        }

        // Declared on the envelope before any child is written, so the S:Body tag written below
        // uses a prefix already in scope.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        if(value?.body != null) {
            // Passes S:Body as the tag name for the body. A null body skips this call, which
            // writes an envelope with no children.
            tikXml.getTypeAdapter<com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitSecuredCardUpgradeResponseBody>(com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitSecuredCardUpgradeResponseBody::class.java).toXml(writer,tikXml, value?.body, "S:Body")
            }



        writer.endElement()
    }
}
