/*
 * Maps the operation-level response element to UpdateHrApplicationResponseWrapper, one level above
 * UpdateHrApplicationResponseData. fromXml skips or rejects this element's attributes and routes a
 * return child to the registered UpdateHrApplicationResponseData adapter through
 * childElementBinders. It builds the wrapper from the ValueHolder once no content remains. toXml
 * opens ns0:updateHRApplicationResponse unless typeName overrides it and declares the ns0 prefix.
 * It then writes data under the tag return, which is both the key fromXml looks for and the data
 * adapter's own default tag.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `UpdateHrApplicationResponseWrapper$$TypeAdapter`
    : TypeAdapter<UpdateHrApplicationResponseWrapper> {

    // Holds data during one fromXml call, and stays null until a return child is read.
    internal class ValueHolder {

        var data: UpdateHrApplicationResponseData? = null
    }

    // Keyed by the exact tag name "return", which carries no prefix.
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Hands the return child to the data adapter, which reads errCode and errMsg. The loop
        // below then closes the return element with endElement.
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig,
                                 holder: ValueHolder) {

                //get the field value
                holder.data = xml.getTypeAdapter(UpdateHrApplicationResponseData::class.java).fromXml(reader, xml)
            }
        }
    }

    // For <ns0:updateHRApplicationResponse
    // xmlns:ns0="..."><return><errCode>A</errCode></return></ns0:updateHRApplicationResponse>, the
    // xmlns:ns0 attribute is passed over. The return binder then yields data with errCode "A" and
    // errMsg null, and the wrapper is returned holding it.
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlFile: TikXmlConfig): UpdateHrApplicationResponseWrapper {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            //ignore attribute starting with xmnls
            if (xmlFile.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                // Only thrown when xmlFile.exceptionOnUnreadXml() is true. Attribute names starting with "xmlns" are
                // always passed over.
                throw IOException(
                        "Could not map the xml attribute with the name '"
                                + attribute
                                + "' at path "
                                + reader.path
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Consumes the value so the next attribute can be read.
            reader.skipAttributeValue()
        }

        // Children other than "return" either throw or are passed over, depending on xmlFile.exceptionOnUnreadXml().
        // A repeated "return" overwrites the earlier one.
        while (true) {
            if (reader.hasElement()) {
                // beginElement must come before nextElementName, and endElement after the binder,
                // so that nesting stays balanced.
                reader.beginElement()
                val childElementName = reader.nextElementName()

                val elementBinder = childElementBinders[childElementName]
                if (elementBinder != null) {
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
                        // Finishes the unknown child in place of the binder-and-endElement pair,
                        // letting the loop move on.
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
                // Neither a child nor text remains, and the caller closes this element.
                break
            }
        }

        // data is null when no return child was present.
        return UpdateHrApplicationResponseWrapper(
                valueHolder.data
        )
    }

    // A null value writes nothing, and otherwise one element with at most one child is written.
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateHrApplicationResponseWrapper?, typeName: String?) {

        if (value == null) {
            return
        }

        if (typeName == null) {
            // Default tag, used when no parent supplies typeName.
            writer.beginElement("ns0:updateHRApplicationResponse")
        } else {
            writer.beginElement(typeName)
        }

        // Declares the ns0 prefix on this element, which the default tag name uses.
        writer.namespace("ns0", "http://service.bank.example/")


        // Omitting a null data keeps the round trip intact, because fromXml then leaves data null.
        if (value.data != null) {
            val bodyAdapter = tikXml.getTypeAdapter(UpdateHrApplicationResponseData::class.java)
            // The return tag here matches the binder key above, so the written output parses back
            // along the same path.
            bodyAdapter.toXml(writer, tikXml, value.data, "return")
        }

        // Closes the element opened above, after its optional child.
        writer.endElement()
    }
}
