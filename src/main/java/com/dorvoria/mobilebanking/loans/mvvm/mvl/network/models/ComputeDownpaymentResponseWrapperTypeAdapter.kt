package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Binds the computeDownpaymentResponse element, whose return child carries the computed result.
 */
class `ComputeDownpaymentResponseWrapper$$TypeAdapter`: TypeAdapter<ComputeDownpaymentResponseWrapper> {
    private class ValueHolder {
        var data: ComputeDownpaymentResponseData? = null
    }
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap();

    override fun fromXml(reader:XmlReader, context:TikXmlConfig):ComputeDownpaymentResponseWrapper {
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
        // data stays null when no return element was read.
        return ComputeDownpaymentResponseWrapper(
            value.data
        );
    }

    override fun toXml(writer:XmlWriter, context:TikXmlConfig, value:ComputeDownpaymentResponseWrapper?, elementName:String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("ns0:computeDownpaymentResponse");
            } else {
                writer.beginElement(elementName);
            }
            // Declares the ns0 prefix used by the default root tag.
            writer.namespace("ns0","http://service.bank.example/");
            if (value.data != null) {
                // Writes the data under "return", the tag this adapter's binder expects, so
                // written output reads back.
                context.getTypeAdapter(ComputeDownpaymentResponseData::class.java).toXml(writer, context, value.data, "return");
            }
            writer.endElement();
        }
    }

    init {
        // Keyed on the exact name "return". A second return element replaces the first, since the
        // holder keeps only one value.
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, context:TikXmlConfig, value:ValueHolder):Unit {
                value.data = context.getTypeAdapter(ComputeDownpaymentResponseData::class.java).fromXml(reader, context);
            }
        });
    }
}
