package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps CcDocumentReview to and from XML; docBytes is carried as an ordinary string element, just
 * like docType.
 */
class `CcDocumentReview$$TypeAdapter` : TypeAdapter<CcDocumentReview> {
    private class ValueHolder {
        var docBytes: String? = null
        var docType: String? = null
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // A repeated <docBytes> replaces the earlier value, and tags must match the key's case
        // exactly.
        childElementBinders.put("docBytes", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    // Attributes whose names start with "xmlns" never throw; any other attribute
                    // throws only when tikXml.a() is true.
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                //Read and set value
                holder.docBytes = reader.s()
            }
        })
        childElementBinders.put("docType", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                //Read and set value
                holder.docType = reader.s()
            }
        })
    }

    /**
     * Child elements other than docBytes and docType throw or are skipped depending on tikXml.a();
     * a missing child leaves its field null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): CcDocumentReview {
        val holder = ValueHolder()

        while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        while (true) {
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                val binder = childElementBinders.get(childElementName)
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                    continue
                } else {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        //Skips the element and does not map it to java class
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                // Bare text directly inside the outer element is never kept.
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    //Skip the element's text and does not map it to java class
                    reader.s0()
                }
            } else {
                return CcDocumentReview(
                    docBytes = holder.docBytes,
                    docType = holder.docType
                )
            }
        }
    }

    /**
     * A null value writes nothing; null fields are left out, and without an elementName the outer
     * tag is "ccDocumentReview".
     */
    @Throws(IOException::class)
    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, value: CcDocumentReview?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                xmlWriter.b("ccDocumentReview")
            } else {
                xmlWriter.b(elementName)
            }

            val docBytes = value.docBytes
            if (docBytes != null) {
                xmlWriter.b("docBytes")
                docBytes.let { it -> xmlWriter.o(it) }
                xmlWriter.d()
            }
            val docType = value.docType
            if (docType != null) {
                xmlWriter.b("docType")
                docType.let { it -> xmlWriter.o(it) }
                xmlWriter.d()
            }

            xmlWriter.d()
        }

    }
}
