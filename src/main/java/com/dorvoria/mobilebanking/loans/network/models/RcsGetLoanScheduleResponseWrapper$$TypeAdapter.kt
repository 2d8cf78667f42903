/*
 * Converts the loan schedule response wrapper between XML and its data class. fromXml walks the
 * element's attributes, then its children and text. It sends each child name through
 * childElementBinders, which fill a mutable ValueHolder, and builds the immutable wrapper from
 * that holder once no child or text is left. toXml works in reverse and hands the nested data to
 * the adapter TikXmlConfig supplies for RcsGetLoanScheduleResponseData. The binder map is filled
 * in init, so each adapter instance is ready as soon as it is constructed.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by its class name.
class `RcsGetLoanScheduleResponseWrapper$$TypeAdapter`: TypeAdapter<RcsGetLoanScheduleResponseWrapper> {
    /**
     * Builds the wrapper from XML. Unmapped attributes, children or text throw IOException only
     * when typeAdapterFactory.exceptionOnUnreadXml() is true; otherwise they are passed over.
     */
    override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig): RcsGetLoanScheduleResponseWrapper {
        val intermediateResult = ValueHolder()
        // Names starting with xmlns are skipped even in strict mode, so namespace declarations
        // never make parsing fail.
        while(reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (typeAdapterFactory.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        // Loops so that text between child elements is skipped and child parsing resumes; it
        // returns only when the reader reports neither a child nor text.
        while(true) {
            while(reader.hasElement()) {
                reader.beginElement()
                val childName = reader.nextElementName()
                val binder = this.childElementBinders[childName]
                if (binder != null) {
                    // A repeated return child runs this binder again, and the later value replaces
                    // the earlier one.
                    binder.fromXml(reader, typeAdapterFactory, intermediateResult)
                    // The binder reads only the child's content, so the child's end tag is closed
                    // here after it returns.
                    reader.endElement()
                } else if (typeAdapterFactory.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }

            if (reader.hasTextContent()) {
                if (typeAdapterFactory.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                reader.skipTextContent()
                continue
            }

            // If no return child appeared, data stays null.
            val result = RcsGetLoanScheduleResponseWrapper(
                data = intermediateResult.data
            )

            return result
        }
    }

    override fun toXml(writer: XmlWriter, typeAdapterFactory: TikXmlConfig, value: RcsGetLoanScheduleResponseWrapper?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("ns0:RCS_GetLoanScheduleResponse")
            } else {

                writer.beginElement(elementName)
            }

            // Called right after beginElement, so the declaration lands on this element before any
            // child is written.
            writer.namespace("ns0", "http://service.bank.example/")
            if (value.data != null) {
                val adapter = typeAdapterFactory.getTypeAdapter(RcsGetLoanScheduleResponseData::class.java)
                // Written under the name "return", the same key the binder in init reads, so this
                // output parses back with this adapter.
                adapter.toXml(writer, typeAdapterFactory, value.data, "return")
            }

            writer.endElement()
        }
    }

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in source
     * order, so moving it below would leave the map unset when init calls put.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    class ValueHolder {
        var data: RcsGetLoanScheduleResponseData? = null
    }

    init {
        childElementBinders.put("return", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig, value: ValueHolder) {
                val adapter = typeAdapterFactory.getTypeAdapter(RcsGetLoanScheduleResponseData::class.java)
                value.data = adapter.fromXml(reader, typeAdapterFactory) as RcsGetLoanScheduleResponseData
            }
        })
    }
}
