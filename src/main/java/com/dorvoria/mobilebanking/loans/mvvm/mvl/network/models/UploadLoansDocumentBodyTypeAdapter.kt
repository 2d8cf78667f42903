package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the SOAP body to and from XML. Its only child, ser:uploadLoansDocument, goes through the
 * UploadLoansDocumentData adapter.
 */
class `UploadLoansDocumentBody$$TypeAdapter` : TypeAdapter<UploadLoansDocumentBody> {
    /**
     * Holds parsed values until the element ends, so the body is built once.
     */
    internal class ValueHolder {
        var data: UploadLoansDocumentData? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>>

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UploadLoansDocumentBody {
        val holder = ValueHolder()
        while (reader.g()) {
            val propertyName = reader.o()
            // When tikXml.a() is true, only attribute names starting with xmlns pass; any other
            // attribute aborts the parse.
            if (tikXml.a()) {
                if (!propertyName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + propertyName
                                + "' at path " + reader.N0()
                                + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise"
                                + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.U()
            } else {
                reader.U()
            }
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val nextElementName = reader.p()
                // Matching is on the full prefixed tag, so the same content under another prefix
                // is not recognised.
                val childElementBinder = childElementBinders[nextElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + nextElementName
                                + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in "
                                + "your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.g0()
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in"
                                + " your java class to map the xml element's text content? Otherwise you can turn this error message"
                                + " off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.s0()
                }
            } else {
                // data is null if no ser:uploadLoansDocument child was read.
                return UploadLoansDocumentBody(holder.data)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: UploadLoansDocumentBody?,
        elementName: String?
    ) {
        // A null body writes no element at all.
        value?.let {
            if (elementName == null) {
                writer.b("soapenv:Body")
            } else {
                writer.b(elementName)
            }
            // With null data the body element is written empty and parses back with data = null.
            value.data?.apply {
                val typeAdapter = tikXml.b(UploadLoansDocumentData::class.java)
                typeAdapter.toXml(writer, tikXml, value.data, "ser:uploadLoansDocument")
            }
            writer.d()
        }
    }

    init {
        childElementBinders = HashMap()
        // This key must equal the child name passed to toXml above, or a written body will not
        // read back.
        childElementBinders.put("ser:uploadLoansDocument", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            private fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                holder: ValueHolder
            ) {
                holder.data = tikXml.b(UploadLoansDocumentData::class.java).fromXml(reader, tikXml)
            }
        })
    }
}
