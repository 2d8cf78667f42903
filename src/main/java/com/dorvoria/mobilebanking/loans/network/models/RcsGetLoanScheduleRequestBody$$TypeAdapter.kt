/*
 * Converts RcsGetLoanScheduleRequestBody to and from an XML element, named env:Body by default,
 * whose only recognised child is ns1:RCS_GetLoanSchedule. Reading first walks the element's
 * attributes and then its children. That one child goes to a binder, which delegates to the
 * RcsGetLoanScheduleRequestData adapter and stores the result in a mutable ValueHolder, and the
 * immutable body is built once the children run out. Writing does the reverse: it wraps the data
 * adapter's output in the body element and leaves that output out when data is null.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by its class name: the model's name followed by "$$TypeAdapter".
class `RcsGetLoanScheduleRequestBody$$TypeAdapter` : TypeAdapter<RcsGetLoanScheduleRequestBody> {
    /**
     * Maps a child tag name to the code that reads it. It must stay declared above the init block,
     * because Kotlin runs initializers in textual order and init fills this map.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * The caller has already consumed the start tag. This method reads up to the closing tag and
     * leaves it for the caller to end, just as it ends each child itself with endElement.
     */
    override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig): RcsGetLoanScheduleRequestBody {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val _attributeName = reader.nextAttributeName()
            // Namespace declarations such as xmlns:ns1 always pass. Strict mode rejects any other
            // attribute, and lenient mode skips its value.
            if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$_attributeName' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while(true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val _nextChildElement = reader.nextElementName()
                // The lookup is an exact string match, so the child must carry the ns1 prefix. A
                // repeated ns1:RCS_GetLoanSchedule child overwrites the earlier one.
                val _binder = childElementBinders[_nextChildElement]
                if (_binder != null) {
                    _binder.fromXml(reader, typeProvider, value)
                    reader.endElement()
                } else {
                    if(typeProvider.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$_nextChildElement> at path '${reader.path}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if(typeProvider.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else break
        }

        // If no ns1:RCS_GetLoanSchedule child was seen, data stays null.
        return com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanScheduleRequestBody(
            data = value.data)
    }

    override fun toXml(writer: XmlWriter, typeProvider: TikXmlConfig, value: RcsGetLoanScheduleRequestBody?, elementName: String?) {
        // A null body writes nothing, not even an empty element.
        if (value != null) {
            if(elementName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }
            if(value.data!=null) {
                // This name matches both the data adapter's own default and the binder key used
                // when reading, so a written body reads back into the same structure.
                typeProvider.getTypeAdapter(RcsGetLoanScheduleRequestData::class.java).toXml(writer,typeProvider, value.data,"ns1:RCS_GetLoanSchedule")
            }
            writer.endElement()
        }
    }

    class ValueHolder {
        var data: RcsGetLoanScheduleRequestData? = null
    }

    init {
        childElementBinders["ns1:RCS_GetLoanSchedule"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                value.data = typeProvider.getTypeAdapter(RcsGetLoanScheduleRequestData::class.java).fromXml(reader, typeProvider)
            }
        }
    }
}
