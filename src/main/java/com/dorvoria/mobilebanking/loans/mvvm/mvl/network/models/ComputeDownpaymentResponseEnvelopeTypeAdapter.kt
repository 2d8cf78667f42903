package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads the SOAP envelope. Only the body element is bound here, and its contents are parsed by the
 * adapter the context returns for the body type.
 */
class `ComputeDownpaymentResponseEnvelope$$TypeAdapter`: TypeAdapter<ComputeDownpaymentResponseEnvelope> {
    private class ValueHolder {
        var body: ComputeDownpaymentResponseBody? = null
    }
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap();

    override fun fromXml(reader:XmlReader, context:TikXmlConfig):ComputeDownpaymentResponseEnvelope {
        val value:ValueHolder = ValueHolder()
        /*
         * Implementation of TypeAdapter method which is responsible for reading from xml.
         */

        // Read all xml attributes in the current xml element
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName();

            // If there is an unread attribute the strict validation will be performed.
            if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }

            // Skip this attribute
            reader.skipAttributeValue();
        }

        // Iterate through all childs (elements/text content)
        while (true) {
            if (reader.hasElement()) {

                // If the current tag is a xml element call its corresponding child binder.
                reader.beginElement();
                val elementName = reader.nextElementName();

                // callback is null if no binder is registered for this element name.
                val callback = this.childElementBinders.get(elementName);
                if (callback != null) {
                    callback.fromXml(reader, context, value);
                    reader.endElement();
                } // If there are any unread elements in the current xml layer the strict validation will be performed
                else if (context.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"
                            + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipRemainingElement();
                }
            }
            // Text content is skipped; otherwise the current xml layer is finished
            else if (reader.hasTextContent()) {
                // Unread text content fails under strict validation
                if (context.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off"
                            + " with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }

                reader.skipTextContent();
            } else {
                break;
            }
        }
        return ComputeDownpaymentResponseEnvelope(
            value.body,
        );
    }

    override fun toXml(writer:XmlWriter, context:TikXmlConfig, value:ComputeDownpaymentResponseEnvelope?, elementName:String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("S:Envelope");
            } else {
                writer.beginElement(elementName);
            }
            // Declares the S prefix on the root so the S:Body tag written below falls in the SOAP
            // envelope namespace.
            writer.namespace("S","http://schemas.xmlsoap.org/soap/envelope/");
            if (value.body != null) {
                // The body is written under the literal tag S:Body, the same string the reading
                // binder is keyed on, so written output reads back.
                context.getTypeAdapter(ComputeDownpaymentResponseBody::class.java).toXml(writer, context, value.body, "S:Body");
            }
            writer.endElement();
        }
    }

    init {
        // Lookup uses the exact name including the S prefix. A body under another prefix does not
        // match: it throws under strict validation and is skipped otherwise.
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, context:TikXmlConfig, value:ValueHolder):Unit {
                // There is no attribute loop here. Attributes and children of the body are left to
                // the body adapter.
                value.body = context.getTypeAdapter(ComputeDownpaymentResponseBody::class.java).fromXml(reader, context);
            }
        });
    }
}
