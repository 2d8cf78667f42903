package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Binds the return element: each known child element fills one string field, and any field whose
 * element is absent stays null.
 */
class `ComputeDownpaymentResponseData$$TypeAdapter` : TypeAdapter<ComputeDownpaymentResponseData> {
    /**
     * Collects fields during parsing because the data class is immutable and can only be built
     * once all children have been read.
     */
    private class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var loanableAmount: String? = null
        var dpAmount: String? = null
        var dpPercent: String? = null
    }
    /**
     * Keyed by the exact element name. Filled once in init and read on every parse.
     */
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap();

    override fun fromXml(reader:XmlReader, context:TikXmlConfig):ComputeDownpaymentResponseData {
        val value:ValueHolder = ValueHolder()
        /*
         * Implementation of TypeAdapter method which is responsible for reading from xml.
         */

        // Read all xml attributes in the current xml element
        while (reader.hasAttribute()) {
            // Namespace declarations (names starting with xmlns) never fail strict validation.
            // Every other attribute throws under strict validation or is skipped otherwise.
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
                // An element name with no binder throws only under strict validation. Otherwise it
                // is skipped and parsing continues.
                if (callback != null) {
                    // If an element name repeats, its binder runs again and the later value
                    // replaces the earlier one.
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
                // The loop ends only when neither a child element nor text content follows.
                break;
            }
        }
        // Fields never seen stay null, so a result may carry some fields set and others null.
        return ComputeDownpaymentResponseData(
            value.errCode,
            value.errMsg,
            value.loanableAmount,
            value.dpAmount,
            value.dpPercent,
        );
    }

    /**
     * A null value writes nothing. With no element name, the root tag is "return", the name the
     * wrapper's binder looks up, so output written here reads back through it.
     */
    override fun toXml(writer:XmlWriter, context:TikXmlConfig, value:ComputeDownpaymentResponseData?, elementName:String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("return");
            } else {
                writer.beginElement(elementName);
            }
            // Null fields are left out entirely rather than written as empty elements, so reading
            // the output back yields null for them again.
            if (value.errCode != null) {
                writer.beginElement("errCode");
                if (value.errCode != null) {
                    writer.textContent(value.errCode);
                }
                writer.endElement();
            }

            if (value.errMsg != null) {
                writer.beginElement("errMsg");
                if (value.errMsg != null) {
                    writer.textContent(value.errMsg);
                }
                writer.endElement();
            }

            if (value.loanableAmount != null) {
                writer.beginElement("loanableAmount");
                if (value.loanableAmount != null) {
                    writer.textContent(value.loanableAmount);
                }
                writer.endElement();
            }

            if (value.dpAmount != null) {
                writer.beginElement("dpAmount");
                if (value.dpAmount != null) {
                    writer.textContent(value.dpAmount);
                }
                writer.endElement();
            }

            if (value.dpPercent != null) {
                writer.beginElement("dpPercent");
                if (value.dpPercent != null) {
                    writer.textContent(value.dpPercent);
                }
                writer.endElement();
            }
            writer.endElement();
        }
    }

    /**
     * Each binder checks attributes before reading the text. Under strict validation, any
     * attribute on a field element other than xmlns throws, even when the text itself is valid.
     */
    init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, context:TikXmlConfig, value:ValueHolder):Unit {
                /*
                 * Read all xml attributes in the current xml element.
                 * If strict validation is enabled, unread attributes throw an error.
                 */ 

                 while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName();

                    if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path);
                    }

                    // Skip this attribute
                    reader.skipAttributeValue();
                }
                // Assigns unconditionally, so a repeated errCode element keeps the last value
                // read.
                value.errCode = reader.nextTextContent()
            }
        });
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, context:TikXmlConfig, value:ValueHolder):Unit {
                /*
                 * Read all xml attributes in the current xml element.
                 * If strict validation is enabled, unread attributes throw an error.
                 */ 

                 while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName();

                    if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path);
                    }

                    // Skip this attribute
                    reader.skipAttributeValue();
                }
                value.errMsg = reader.nextTextContent()
            }
        });
        childElementBinders.put("loanableAmount", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, context:TikXmlConfig, value:ValueHolder):Unit {
                /*
                 * Read all xml attributes in the current xml element.
                 * If strict validation is enabled, unread attributes throw an error.
                 */ 

                 while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName();

                    if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path);
                    }

                    // Skip this attribute
                    reader.skipAttributeValue();
                }
                value.loanableAmount = reader.nextTextContent()
            }
        });
        childElementBinders.put("dpAmount", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, context:TikXmlConfig, value:ValueHolder):Unit {
                /*
                 * Read all xml attributes in the current xml element.
                 * If strict validation is enabled, unread attributes throw an error.
                 */ 

                 while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName();

                    if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path);
                    }

                    // Skip this attribute
                    reader.skipAttributeValue();
                }
                value.dpAmount = reader.nextTextContent()
            }
        });
        childElementBinders.put("dpPercent", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, context:TikXmlConfig, value:ValueHolder):Unit {
                /*
                 * Read all xml attributes in the current xml element.
                 * If strict validation is enabled, unread attributes throw an error.
                 */ 

                 while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName();

                    if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path);
                    }

                    // Skip this attribute
                    reader.skipAttributeValue();
                }
                value.dpPercent = reader.nextTextContent()
            }
        });
    }
}
