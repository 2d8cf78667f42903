/*
 * Converts the SOAP response body between XML and SubmitPridaTecResponseBody. Reading skips the
 * element's attributes and stray text and passes each ns0:submitPridaTecResponse child to the
 * wrapper type's adapter from the TikXmlConfig. Once no content remains, it builds the body from
 * the ValueHolder. Writing puts the wrapper back under that same tag, inside S:Body or the
 * caller's tag name. exceptionOnUnreadXml decides whether anything else throws or is skipped.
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
 * Reads the body of the submit response. ns0:submitPridaTecResponse is its only bound child.
 */
class `SubmitPridaTecResponseBody$$TypeAdapter` : TypeAdapter<SubmitPridaTecResponseBody> {

    /**
     * Matches tag names exactly, prefix included, so the wrapper is read only when the response
     * uses the ns0 prefix.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    constructor() {
        childElementBinders.put("ns0:submitPridaTecResponse", object : ChildElementBinder<`SubmitPridaTecResponseBody$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: `SubmitPridaTecResponseBody$$TypeAdapter`.ValueHolder) {
                // The wrapper adapter reads the entire child subtree; if the child appears twice,
                // the later one wins.
                holder.wrapper = tikXml.getTypeAdapter(SubmitPridaTecResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPridaTecResponseBody {
        val value: `SubmitPridaTecResponseBody$$TypeAdapter`.ValueHolder = `SubmitPridaTecResponseBody$$TypeAdapter`.ValueHolder()

        // Runs before any child is read because the reader starts inside the body element; xmlns
        // declarations are always tolerated.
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
                    continue
                }
            } else {
                break
            }

            val childName = reader.nextElementName()
            val binder =  if(childElementBinders.containsKey(childName)) childElementBinders.get(childName) else null

            if(binder != null) {
                binder.fromXml(reader, tikXml, value)
                // Closes the wrapper child, which the binder entered but did not leave.
                reader.endElement()
            } else {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Discards the unknown element and all of its descendants, so parsing resumes
                    // at its next sibling.
                    reader.skipRemainingElement()
                }
            }
        }

        return SubmitPridaTecResponseBody(wrapper = value.wrapper, )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPridaTecResponseBody?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            // S:Body is the default tag when the caller passes none; unlike the request envelope,
            // this method declares no namespace.
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }

        // A null wrapper leaves an empty body element.
        if (value.wrapper != null) tikXml.getTypeAdapter(SubmitPridaTecResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:submitPridaTecResponse")

        writer.endElement()
    }

    // Collects the parsed child values until the body is built.
    class ValueHolder {
        var wrapper:SubmitPridaTecResponseWrapper? = null
    }

}
