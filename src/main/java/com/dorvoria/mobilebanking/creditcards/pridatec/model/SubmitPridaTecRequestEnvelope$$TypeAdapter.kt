/*
 * Converts the submit request envelope between XML and SubmitPridaTecRequestEnvelope. Reading
 * first drains the element's attributes. It then loops over the element's content, handing each
 * env:Body child to the body type's adapter from the TikXmlConfig and storing the result in a
 * ValueHolder, which becomes the immutable envelope once no content remains. Writing reverses this
 * under env:Envelope and declares the env and aub namespaces before the body. The config's
 * exceptionOnUnreadXml flag decides whether unknown attributes, text or elements throw an
 * IOException or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps SubmitPridaTecRequestEnvelope to and from XML. env:Body is the only child it
 * recognises.
 */
class `SubmitPridaTecRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitPridaTecRequestEnvelope> {

    /**
     * Keyed by the exact tag name with its prefix, so a Body under another prefix is not matched;
     * the constructor fills it and fromXml only reads it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    constructor() {
        childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The body adapter consumes the whole env:Body subtree; a repeated env:Body
                // replaces the earlier value.
                holder.body = tikXml.getTypeAdapter(SubmitPridaTecRequestBody::class.java).fromXml(reader, tikXml)
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPridaTecRequestEnvelope {
        val value: ValueHolder = ValueHolder()

        // fromXml starts with the reader already inside the envelope element, so its attributes
        // are read first; any name starting with xmlns is skipped even when the flag is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                    // Skipping text returns to the top of the loop, so nextElementName is reached
                    // only after beginElement has run.
                    continue
                }
            } else {
                break
            }

            val childName = reader.nextElementName()
            val binder =  if(childElementBinders.containsKey(childName)) childElementBinders.get(childName) else null

            if(binder != null) {
                binder.fromXml(reader, tikXml, value)
                // The binder leaves the reader inside the child, so it is closed here before the
                // next sibling is examined.
                reader.endElement()
            } else {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }
        }

        // body is null when the envelope had no env:Body child.
        return SubmitPridaTecRequestEnvelope(body = value.body, )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPridaTecRequestEnvelope?, elementName: String?) {
        if (value == null) {
            return
        }

        // A null elementName means the caller supplied no tag, so the default env:Envelope is
        // written.
        if (elementName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }

        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
writer.namespace("aub", "http://bank.example/")

        // With a null body, only the envelope element and its namespace declarations are written.
        if (value.body != null) tikXml.getTypeAdapter(SubmitPridaTecRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")

        writer.endElement()
    }

    // Collects the parsed child values until the envelope is built.
    class ValueHolder {
        var body:SubmitPridaTecRequestBody? = null
    }

}
