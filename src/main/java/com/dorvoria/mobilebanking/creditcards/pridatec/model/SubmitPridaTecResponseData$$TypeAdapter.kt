/*
 * Converts the response data element to and from SubmitPridaTecResponseData, whose three optional
 * strings match the text children errCode, errMsg and refno. Each child has its own binder, which
 * drops the child's attributes and takes its text. The main loop dispatches children by exact tag
 * name into a ValueHolder and builds the data object when the element has no more content. Writing
 * mirrors this, emitting only non-null fields in a fixed order under return or the caller's tag
 * name; exceptionOnUnreadXml decides whether unknown content throws.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitPridaTecResponseData$$TypeAdapter` : TypeAdapter<SubmitPridaTecResponseData> {

    /**
     * Holds three entries keyed by unprefixed tag name, so a prefixed child such as ns0:errCode
     * does not match and is handled as unknown.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    constructor() {
        childElementBinders.put("errCode", object : ChildElementBinder<`SubmitPridaTecResponseData$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: `SubmitPridaTecResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // The child's attributes must be consumed before its text can be read; only
                    // names starting with xmlns are exempt from the exception.
                    if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    reader.skipAttributeValue()
                }
                // Takes the child's text as it is; a second errCode child overwrites the first.
                holder.errCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("errMsg", object : ChildElementBinder<`SubmitPridaTecResponseData$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: `SubmitPridaTecResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    reader.skipAttributeValue()
                }
                holder.errMsg = reader.nextTextContent()
            }
        })
        childElementBinders.put("refno", object : ChildElementBinder<`SubmitPridaTecResponseData$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: `SubmitPridaTecResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    reader.skipAttributeValue()
                }
                holder.refno = reader.nextTextContent()
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPridaTecResponseData {
        val value: `SubmitPridaTecResponseData$$TypeAdapter`.ValueHolder = `SubmitPridaTecResponseData$$TypeAdapter`.ValueHolder()

        // The reader starts inside the data element, so the element's own attributes are consumed
        // before its children.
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
                    // Stray text directly inside the data element is dropped, and the loop looks
                    // again for an element.
                    continue
                }
            } else {
                break
            }

            val childName = reader.nextElementName()
            val binder =  if(childElementBinders.containsKey(childName)) childElementBinders.get(childName) else null

            if(binder != null) {
                binder.fromXml(reader, tikXml, value)
                // Closes the child after its binder has read the text, returning the reader to the
                // data element.
                reader.endElement()
            } else {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // An unknown child is discarded together with everything under it.
                    reader.skipRemainingElement()
                }
            }
        }

        // For example, <return><errCode>00</errCode><refno>A1</refno></return> gives errCode "00",
        // errMsg null and refno "A1"; swapping the two children gives the same result, since each
        // tag has its own field.
        return SubmitPridaTecResponseData(errCode = value.errCode, errMsg = value.errMsg, refno = value.refno, )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPridaTecResponseData?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            // return is the default tag when the caller passes no name.
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }

        // A null field writes no element, so reading the output back leaves that field null again.
        if (value.errCode != null)  {
writer.beginElement("errCode")
if(value.errCode != null) writer.textContent(value.errCode)
writer.endElement()
}
if (value.errMsg != null)  {
writer.beginElement("errMsg")
if(value.errMsg != null) writer.textContent(value.errMsg)
writer.endElement()
}
if (value.refno != null)  {
writer.beginElement("refno")
if(value.refno != null) writer.textContent(value.refno)
writer.endElement()
}

        // Closes the return element or the caller-named element opened above.
        writer.endElement()
    }

    // Collects the parsed child values until the response data is built.
    class ValueHolder {
        var errCode:String? = null
        var errMsg:String? = null
        var refno:String? = null
    }

}
