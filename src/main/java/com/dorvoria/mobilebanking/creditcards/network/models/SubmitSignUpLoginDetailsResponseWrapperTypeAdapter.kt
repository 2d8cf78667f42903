/*
 * Maps the submitSignUpLoginDetailsResponse element to and from
 * SubmitSignUpLoginDetailsResponseWrapper for TikXml. On read, the reader is already inside the
 * element. Attributes are checked and skipped, and a child named exactly "return" is handed to the
 * data type's adapter. Its result is collected in a per-call ValueHolder and then wrapped. On
 * write, the element is opened under the ns0 prefix and the data is delegated back to the same
 * data adapter under "return".
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitSignUpLoginDetailsResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitSignUpLoginDetailsResponseWrapper> {

    /**
     * Lookup is by exact tag text: the unprefixed "return" binds, but "ns0:return" would count as
     * unknown.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, valueHolder: ValueHolder?) {
                valueHolder!!.data = tikXml!!.getTypeAdapter(SubmitSignUpLoginDetailsResponseData::class.java).fromXml(reader, tikXml) as SubmitSignUpLoginDetailsResponseData?
            }
        })
    }

    override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?): SubmitSignUpLoginDetailsResponseWrapper {
        val valueHolder = ValueHolder()
        var attributeName: String

        while (reader!!.hasAttribute()) { // Only namespace declarations are tolerated as attributes in strict mode
            attributeName = reader.nextAttributeName()
            // Only names starting with "xmlns", such as xmlns:ns0, survive strict mode; any other
            // attribute aborts the parse with an IOException.
            if (tikXml!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Each pass handles one child element or one run of text; when neither is left, the
        // element's content is finished and the loop exits.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // Closes the "return" element after the data adapter has consumed its
                    // contents; a repeated "return" child overwrites the earlier data.
                    reader.endElement()
                } else if (tikXml!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Without strict mode an unrecognised child is skipped together with
                    // everything nested in it.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // A response with no "return" child produces a wrapper whose data is null.
        return SubmitSignUpLoginDetailsResponseWrapper(data = valueHolder.data)
    }

    override fun toXml(writer: XmlWriter?, tikXml: TikXmlConfig?, value: SubmitSignUpLoginDetailsResponseWrapper?, nullBecauseParentIsEmpty: String?) {
        if (value == null) {
            return
        }
        // The caller may supply the tag name; otherwise the prefixed response name is used.
        if (nullBecauseParentIsEmpty == null) {
            writer!!.beginElement("ns0:submitSignUpLoginDetailsResponse")
        } else {
            writer!!.beginElement(nullBecauseParentIsEmpty)
        }

        // The ns0 prefix is declared on this element so that the tag opened above resolves.
        writer.namespace("ns0","http://bank.example/")

        // Null data writes the element with no "return" child, which fromXml reads back as null
        // data.
        if (value.data != null) {
            tikXml!!.getTypeAdapter(SubmitSignUpLoginDetailsResponseData::class.java).toXml(writer, tikXml, value.data, "return")
        }
        writer.endElement()
    }

    /**
     * Holds the parsed data during a single fromXml call.
     */
    internal class ValueHolder {
        var data: SubmitSignUpLoginDetailsResponseData? = null
    }

}
