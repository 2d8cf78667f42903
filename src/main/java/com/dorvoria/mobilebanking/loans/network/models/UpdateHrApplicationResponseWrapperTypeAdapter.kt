package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the updateHRApplicationResponse element. Its single "return" child carries the error code
 * and message.
 */
class `UpdateHrApplicationResponseWrapper$$TypeAdapter`
    : TypeAdapter<UpdateHrApplicationResponseWrapper> {

    internal class ValueHolder {

        var data: UpdateHrApplicationResponseData? = null
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // This key must stay in step with the "return" tag passed in toXml, or written output
        // would not read back.
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig,
                                 holder: ValueHolder) {

                //get the field value
                holder.data = xml.b(UpdateHrApplicationResponseData::class.java).fromXml(reader, xml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlFile: TikXmlConfig): UpdateHrApplicationResponseWrapper {
        val valueHolder = ValueHolder()

        while (reader.g()) {
            val attribute = reader.o()
            //ignore attribute starting with xmnls
            if (xmlFile.a() && !attribute.startsWith("xmlns")) {
                // Only thrown when xmlFile.a() is true. Attribute names starting with "xmlns" are
                // always passed over.
                throw IOException(
                        "Could not map the xml attribute with the name '"
                                + attribute
                                + "' at path "
                                + reader.N0()
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.U()
        }

        // Children other than "return" either throw or are passed over, depending on xmlFile.a().
        // A repeated "return" overwrites the earlier one.
        while (true) {
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()

                val elementBinder = childElementBinders[childElementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, xmlFile, valueHolder)
                    reader.d()
                } else {
                    if (xmlFile.a()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <"
                                        + childElementName
                                        + "> at path '"
                                        + reader.N0()
                                        + "' to java class. "
                                        + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                // Text content of this element is skipped or rejected depending on the configuration
                if (!xmlFile.a()) {
                    reader.s0()
                } else {
                    throw IOException(
                            "Could not map the xml element's text content at path '"
                                    + reader.N0()
                                    + " to java class. "
                                    + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                break
            }
        }

        // Data stays null if no "return" child appeared.
        return UpdateHrApplicationResponseWrapper(
                valueHolder.data
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateHrApplicationResponseWrapper?, typeName: String?) {

        if (value == null) {
            return
        }

        if (typeName == null) {
            // The default tag carries the "ns0" prefix that is declared right after it.
            writer.b("ns0:updateHRApplicationResponse")
        } else {
            writer.b(typeName)
        }

        writer.e("ns0", "http://service.bank.example/")


        if (value.data != null) {
            val bodyAdapter = tikXml.b(UpdateHrApplicationResponseData::class.java)
            // Passing "return" explicitly keeps the tag fixed, whatever default the data adapter
            // uses.
            bodyAdapter.toXml(writer, tikXml, value.data, "return")
        }

        writer.d()
    }
}
