/*
 * Converts the restructure-details request body between XML and its data class, which wraps a
 * single child holding the request data. fromXml skips attributes, hands each known child to a
 * binder that fills a ValueHolder, skips any text between children, and builds the body at the
 * end. toXml writes an env:Body element and lets the RcsGetRestructureDetailsRequestData adapter
 * write the child.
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
class `RcsGetRestructureDetailsRequestBody$$TypeAdapter`: TypeAdapter<RcsGetRestructureDetailsRequestBody> {
    /**
     * Builds the body from XML. Unmapped attributes, children or text throw IOException only when
     * typeAdapterFactory.exceptionOnUnreadXml() is true; otherwise they are passed over.
     */
    override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig): RcsGetRestructureDetailsRequestBody {
        val intermediateResult = ValueHolder()
        while(reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Namespace declarations, whose names start with xmlns, are skipped even in strict
            // mode.
            if (typeAdapterFactory.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        // The loop ends only when neither child elements nor text remain; skipped text sends
        // control back to read any children that follow.
        while(true) {
            while(reader.hasElement()) {
                reader.beginElement()
                val childName = reader.nextElementName()
                // Lookup is by exact name, so the child must appear as
                // ns1:RCS_GetRestructureDetails with that prefix; any other spelling counts as
                // unmapped.
                val binder = this.childElementBinders[childName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapterFactory, intermediateResult)
                    // Closes the child after its binder has consumed the content.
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

            // data is null when the expected child never appeared; if the child was repeated, the
            // last one read is kept.
            val result = RcsGetRestructureDetailsRequestBody(
                data = intermediateResult.data
            )

            return result
        }
    }

    override fun toXml(writer: XmlWriter, typeAdapterFactory: TikXmlConfig, value: RcsGetRestructureDetailsRequestBody?, elementName: String?) {
        // A null value emits nothing.
        if (value != null) {
            if (elementName == null) {
                // The default name is used only when the caller passes no elementName.
                writer.beginElement("env:Body")
            } else {

                writer.beginElement(elementName)
            }

            if (value.data != null) {
                val adapter = typeAdapterFactory.getTypeAdapter(RcsGetRestructureDetailsRequestData::class.java)
                // The child name matches the binder key in init, so a body written here reads back
                // with the same data.
                adapter.toXml(writer, typeAdapterFactory, value.data, "ns1:RCS_GetRestructureDetails")
            }

            // Closes the body element even when data is null, which leaves it empty.
            writer.endElement()
        }
    }

    /**
     * Declared before init because Kotlin initializes in source order; otherwise the put in init
     * would hit an unset map.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * Scratch state for one fromXml call; each call makes a fresh holder, so calls on the same
     * adapter share no parse state.
     */
    class ValueHolder {
        var data: RcsGetRestructureDetailsRequestData? = null
    }

    init {
        childElementBinders.put("ns1:RCS_GetRestructureDetails", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig, value: ValueHolder) {
                val adapter = typeAdapterFactory.getTypeAdapter(RcsGetRestructureDetailsRequestData::class.java)
                value.data = adapter.fromXml(reader, typeAdapterFactory) as RcsGetRestructureDetailsRequestData
            }
        })
    }
}
