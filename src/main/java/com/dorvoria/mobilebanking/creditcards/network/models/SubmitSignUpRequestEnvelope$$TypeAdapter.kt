/*
 * Converts the SOAP-style envelope around a sign-up request to and from XML. On reading, a binder
 * takes the env:Body child and passes its content to the type adapter that TikXmlConfig supplies
 * for SubmitSignUpRequestBody. On writing, the code opens the envelope, declares the env and ns1
 * namespaces, and hands the body to that same adapter under the env:Body tag. Both directions
 * therefore depend on that body adapter being obtainable from the config.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `SubmitSignUpRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitSignUpRequestEnvelope> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The key includes the prefix, so matching uses the literal tag text. A body tagged
        // soap:Body instead of env:Body finds no binder, and it is rejected or skipped like any
        // unknown element.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                // The body adapter parses the content of <env:Body> as its own root. The outer
                // loop then calls endElement to consume </env:Body>.
                val nestedModelAdapter = tikXml.getTypeAdapter(SubmitSignUpRequestBody::class.java);
                valueHolder.body = nestedModelAdapter.fromXml(reader, tikXml) as SubmitSignUpRequestBody
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSignUpRequestEnvelope {
        val valueHolder = ValueHolder()


        // Namespace declarations on the envelope, such as xmlns:env, are always accepted. Other
        // attributes throw only in strict mode.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if(reader.hasElement()) {

                // Consume the next token which should be the START_TAG in this context
                reader.beginElement();
                val elementName = reader.nextElementName();

                val childElementBinder = childElementBinders[elementName];
                if(childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)

                    // Leave the current element
                    reader.endElement();
                } else {
                    if(tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <${elementName}> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {

                        // Simple skipping of uninteresting xml elements
                        reader.skipRemainingElement();
                    }
                }
            } else if(reader.hasTextContent()) {
                if(tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {

                    // Simple skipping of the not captured element's text
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }

        // If no env:Body element was found, the envelope is built with a null body.
        return SubmitSignUpRequestEnvelope(
                valueHolder.body)

    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, submitSignUpRequestEnvelope: SubmitSignUpRequestEnvelope?, elementName: String?) {

        if(submitSignUpRequestEnvelope == null) {
            return;
        }

        if(elementName == null) {
            writer.beginElement("env:Envelope");
        } else {
            writer.beginElement(elementName);
        }

        // Both prefixes are declared on the envelope's opening tag before any child is written.
        // The default root name of the sign-up data adapter, ns1:submitSignUp, depends on the ns1
        // declaration made here.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/");
        writer.namespace("ns1", "http://bank.example/");


        // A null body produces an envelope element with no children.
        if(submitSignUpRequestEnvelope.body != null) {
            val nestedModelAdapter = tikXml.getTypeAdapter(SubmitSignUpRequestBody::class.java);
            nestedModelAdapter.toXml(writer, tikXml, submitSignUpRequestEnvelope.body, "env:Body");
        }

        writer.endElement();

    }


    /**
     * This holds the parsed body until the read loop ends.
     */
    class ValueHolder {

        var body: SubmitSignUpRequestBody? = null
    }
}
