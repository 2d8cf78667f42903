/*
 * Converts between XML and ValidateLoginForFingerprintResponseWrapper under TikXml's TypeAdapter
 * contract. fromXml first skips or rejects the start tag's attributes. It then loops over the
 * child nodes, dispatching each element name through childElementBinders into a per-call
 * ValueHolder, and builds the wrapper from the holder once neither an element nor text content
 * remains. The only mapped child is "return", whose content goes to the adapter TikXml returns for
 * ValidateLoginForFingerprintResponseData. toXml writes the same shape back: a wrapper element
 * declaring the ns0 prefix, with data nested under "return".
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `ValidateLoginForFingerprintResponseWrapper$$TypeAdapter` :
    TypeAdapter<ValidateLoginForFingerprintResponseWrapper> {

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateLoginForFingerprintResponseWrapper {
        // A new holder on each call keeps separate parses apart; the only state the adapter keeps
        // between calls is the binder map filled in init.
        val holder = `ValidateLoginForFingerprintResponseWrapper$$TypeAdapter`.ValueHolder()

        // Xml Attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Names starting with xmlns are never rejected, so namespace declarations pass even
            // when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // The value is read past and thrown away because no attribute of this element maps to
            // a field.
            reader.skipAttributeValue()
        }

        // Xml Elements
        while (true) {
            when {
                reader.hasElement() -> {
                    // The element is entered before its name is read, so a binder receives the
                    // reader already inside the tag.
                    reader.beginElement() // at elementName
                    val elementName = reader.nextElementName()

                    val childElementBinder =
                        childElementBinders[elementName]
                    // Tags without a binder throw when tikXml.exceptionOnUnreadXml() is true; otherwise reader.skipRemainingElement()
                    // runs in place of a binder.
                    if (childElementBinder != null) {
                        // The nested adapter reads the element's content and endElement then
                        // closes the tag. If "return" appears twice, the second read overwrites
                        // holder.data.
                        childElementBinder.fromXml(reader, tikXml, holder)
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }
                }
                reader.hasTextContent() -> { // Xml element has a text value aka text content
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> {
                    // Any state other than reader.hasElement() or reader.hasTextContent() ends the loop, so a response
                    // without <return> yields data = null.
                    return ValidateLoginForFingerprintResponseWrapper(
                        data = holder.data
                    )
                }
            }

        }
    }

    /**
     * A null value writes nothing, not even an empty element. customElement replaces only the
     * default tag name, and the rest of the output is the same.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateLoginForFingerprintResponseWrapper?, customElement: String?) {
        if(value == null) {
            return
        }

        if(customElement == null) {
            writer.beginElement("ns0:validateLoginForFingerprintResponse")
        } else {
            writer.beginElement(customElement)
        }

        // The namespace is declared on whichever element was just opened, so it stays in place
        // when a caller passes customElement.
        writer.namespace("ns0", "http://bank.example/")

        // Because a null data writes no <return> child, reading this output back gives data = null
        // again.
        if(value.data != null) {
            tikXml.getTypeAdapter(ValidateLoginForFingerprintResponseData::class.java)
                .toXml(writer, tikXml, value.data, "return")
        }

        writer.endElement()
    }

    /**
     * Holds the one value being read, because the wrapper's property is a val and can only be set
     * when the wrapper is constructed.
     */
    class ValueHolder {
        var data: ValidateLoginForFingerprintResponseData? = null
    }

    // Child Element Binders
    private val childElementBinders: MutableMap<String, ChildElementBinder<`ValidateLoginForFingerprintResponseWrapper$$TypeAdapter`.ValueHolder>> = mutableMapOf()

    /**
     * Keys are matched exactly against nextElementName(), so only an unprefixed "return" tag
     * reaches this binder.
     */
    init {
        childElementBinders["return"] =
            object : ChildElementBinder<`ValidateLoginForFingerprintResponseWrapper$$TypeAdapter`.ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: `ValidateLoginForFingerprintResponseWrapper$$TypeAdapter`.ValueHolder) {
                    // The data adapter is looked up in the config on every element, not cached in
                    // this adapter.
                    holder.data = tikXml.getTypeAdapter(ValidateLoginForFingerprintResponseData::class.java).fromXml(reader, tikXml)
                }
            }
    }
}
