/*
 * Converts ComputeAmortizationRequestEnvelope, the outermost SOAP element of the request, to and
 * from XML for TikXml. toXml opens the envelope, declares the env and ns1 prefixes on it and
 * delegates env:Body to the body adapter, which in turn delegates to the data adapter, so one call
 * here writes the whole nested request. fromXml mirrors this: it passes an env:Body child to the
 * body adapter and keeps the result in a ValueHolder until the envelope content ends.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ComputeAmortizationRequestEnvelope$$TypeAdapter` : TypeAdapter<ComputeAmortizationRequestEnvelope> {

    /**
     * Holds a single binder, for env:Body. Any other child, such as a SOAP header, counts as
     * unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig): ComputeAmortizationRequestEnvelope {
        val valueHolder = ValueHolder()
        var nextTag: String
        // Namespace declarations on the envelope arrive as xmlns attributes and are skipped even
        // in strict mode; any other attribute throws in strict mode.
        while (reader.hasAttribute()) {
            nextTag = reader.nextAttributeName()

            if (typeAdapters.exceptionOnUnreadXml() && !nextTag.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$nextTag' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Stops when the reader reports neither a child element nor text left in the envelope.
        loop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    nextTag = reader.nextElementName()
                    val binder = childElementBinders[nextTag]
                    if (binder != null) {
                        // The body adapter reads only the body's content. endElement here closes
                        // env:Body so the loop resumes at the envelope level.
                        binder.fromXml(reader, typeAdapters, valueHolder)
                        reader.endElement()
                    } else if (typeAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$nextTag> at path '${reader.path}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
                reader.hasTextContent() -> {
                    if (typeAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break@loop
            }
        }
        // An envelope with no env:Body child gives a null body.
        return ComputeAmortizationRequestEnvelope(body = valueHolder.body)
    }

    override fun toXml(writer: XmlWriter, typeAdapters: TikXmlConfig, value: ComputeAmortizationRequestEnvelope?, elementName: String?) {
        // A null envelope writes nothing.
        if (value == null) return
        if (elementName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // The prefixes are declared right after the root element opens and before any child, so
        // the env:Body and ns1:computeAmortization names written below resolve. env is bound to
        // the SOAP 1.1 envelope namespace.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://service.bank.example/")
        // With a null body, the result is an empty envelope carrying only the namespace
        // declarations.
        if (value.body != null) {
            // For data P7, 5000, 12 this writes env:Envelope containing env:Body, which contains
            // ns1:computeAmortization holding prodID, amount and term.
            typeAdapters.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationBody::class.java).toXml(writer, typeAdapters, value.body, "env:Body")
        }
        writer.endElement()
    }

    /**
     * Scratch state for a single fromXml call, turned into the immutable envelope at the end.
     */
    private class ValueHolder {

        var body: com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationBody? = null
    }

    init {

        childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, value: ValueHolder) {
                value.body = typeAdapters.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationBody::class.java).fromXml(reader, typeAdapters)
            }
        })
    }
}
