/*
 * Converts ResendOtpRequestData to and from XML for TikXml. When writing, toXml opens a root
 * element (ns1:resendOTP unless the caller names one) and emits one child element for each
 * non-null field. When reading, fromXml first rejects or skips the root's attributes. It then
 * walks the children and looks each tag up in the childElementBinders map filled in init, and the
 * matching binder stores the child's text in a mutable ValueHolder. The data class is built from
 * the holder only once the end of the root is reached. Whether unknown attributes, elements and
 * text throw or are skipped depends on TikXmlConfig.exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the "$$TypeAdapter" suffix of its class name.
class `ResendOtpRequestData$$TypeAdapter` : TypeAdapter<ResendOtpRequestData> {

    /**
     * Mutable scratch copy of the six fields, filled as child elements arrive in any order; a
     * field whose element never appears stays null, and a repeated element overwrites the earlier
     * value.
     */
    internal class ValueHolder {
        var wsUserName: String? = null

        var wsPassword: String? = null

        var systemId: String? = null

        var deviceId: String? = null

        var refNo: String? = null

        var mobileNo: String? = null

    }

    /**
     * Maps an exact child tag name to the binder that reads it; lookup is case-sensitive, so
     * systemID and systemId are different tags. Filled once in init and only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    init {
        // Each binder runs after the caller has entered the child element and read its name: it
        // consumes the child's attributes, reads the text, and leaves closing the element to the
        // caller.
        childElementBinders.put("wsUserName", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                // Attributes must be consumed before nextTextContent(); in strict mode any
                // attribute not starting with xmlns, e.g. lang on <wsUserName lang="en">, throws,
                // otherwise its value is skipped.
                while(reader.hasAttribute()){
                    val attributeName = reader.nextAttributeName()
                    if(typeAdapter.exceptionOnUnreadXml()) {
                        if(!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }}

                    reader.skipAttributeValue()
                }
                // The element's text becomes the field value; attributes never contribute to it.
                holder.wsUserName = reader.nextTextContent()
            }
        })

        childElementBinders.put("wsPassword", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()){
                    val attributeName = reader.nextAttributeName()
                    if(typeAdapter.exceptionOnUnreadXml()) {
                        if(!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }}

                    reader.skipAttributeValue()
                }
                holder.wsPassword = reader.nextTextContent()
            }
        })

        // The XML tag is spelled systemID while the Kotlin field is systemId; toXml writes the
        // same systemID spelling, so reading and writing agree.
        childElementBinders.put("systemID", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()){
                    val attributeName = reader.nextAttributeName()
                    if(typeAdapter.exceptionOnUnreadXml()) {
                        if(!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }}

                    reader.skipAttributeValue()
                }
                holder.systemId = reader.nextTextContent()
            }
        })

        childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()){
                    val attributeName = reader.nextAttributeName()
                    if(typeAdapter.exceptionOnUnreadXml()) {
                        if(!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }}

                    reader.skipAttributeValue()
                }
                holder.deviceId = reader.nextTextContent()
            }
        })

        childElementBinders.put("refNo", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()){
                    val attributeName = reader.nextAttributeName()
                    if(typeAdapter.exceptionOnUnreadXml()) {
                        if(!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }}

                    reader.skipAttributeValue()
                }
                holder.refNo = reader.nextTextContent()
            }
        })

        childElementBinders.put("mobileNo", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()){
                    val attributeName = reader.nextAttributeName()
                    if(typeAdapter.exceptionOnUnreadXml()) {
                        if(!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }}

                    reader.skipAttributeValue()
                }
                holder.mobileNo = reader.nextTextContent()
            }
        })

    }


    /**
     * Writes nothing at all when value is null, not even an empty root element.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ResendOtpRequestData?, elementName: String?) {
        value?.let {
            // The adapter declares no namespace itself, so when the default ns1:resendOTP name is
            // used, the ns1 prefix has to be declared by an enclosing element, as
            // ResendOtpRequestEnvelope$$TypeAdapter does.
            if(elementName == null) {
                writer.beginElement("ns1:resendOTP")
            } else {
                writer.beginElement(elementName)
            }

            // Null fields are left out rather than written as empty elements: refNo = "R1" with
            // everything else null gives <ns1:resendOTP><refNo>R1</refNo></ns1:resendOTP>. An
            // empty string still produces an empty <refNo/>-style element.
            if(value.wsUserName != null) {
                writer.beginElement("wsUserName")
                value.wsUserName?.let { writer.textContent(it) }
                writer.endElement()
            }

            if(value.wsPassword != null) {
                writer.beginElement("wsPassword")
                value.wsPassword?.let { writer.textContent(it) }
                writer.endElement()
            }

            if(value.systemId != null) {
                writer.beginElement("systemID")
                value.systemId?.let { writer.textContent(it) }
                writer.endElement()
            }

            if(value.deviceId != null) {
                writer.beginElement("deviceId")
                value.deviceId?.let { writer.textContent(it) }
                writer.endElement()
            }

            if(value.refNo != null) {
                writer.beginElement("refNo")
                value.refNo?.let { writer.textContent(it) }
                writer.endElement()
            }

            if(value.mobileNo != null) {
                writer.beginElement("mobileNo")
                value.mobileNo?.let { writer.textContent(it) }
                writer.endElement()
            }

    // Closes the root opened above; it sits inside the let block, so a null value neither opens
    // nor closes anything.
    writer.endElement()
    }
    }

    /**
     * Expects the reader to be just inside the root element with its name already consumed; it
     * returns when no child or text remains and leaves the closing tag to the caller, as the loop
     * below does for its own children.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ResendOtpRequestData{
        val holder = ValueHolder()


        // Root attributes carry no data: names starting with xmlns are always skipped so namespace
        // declarations never fail, and any other attribute throws when exceptionOnUnreadXml() is
        // true and is skipped otherwise.
        while(reader.hasAttribute()){
            val attributeName = reader.nextAttributeName()


            if(typeAdapter.exceptionOnUnreadXml()) {
                if(!attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }

            reader.skipAttributeValue()
        }
        // Ends once the reader sees neither a child element nor text, which is the end of this
        // element.
        loop@ while(true){
            when {
                reader.hasElement() -> {

                // Enters the child before reading its name; the binder reads inside it and
                // endElement() closes it, so each pass consumes exactly one child.
                reader.beginElement()
                val elementName = reader.nextElementName()

                val elementBinder = childElementBinders.get(elementName)
                if(elementBinder != null) {
                elementBinder.fromXml(reader, typeAdapter, holder)

                reader.endElement()
                } else {
                // An unmapped tag throws in strict mode; otherwise skipRemainingElement() discards
                // it together with everything nested inside.
                if(typeAdapter.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                reader.skipRemainingElement()
                }
                }
                }

                // Text directly under the root has no field to go to, so it is rejected in strict
                // mode and skipped otherwise.
                reader.hasTextContent() -> {
                if(typeAdapter.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
            reader.skipTextContent()
            }
                }
                else -> break@loop
                }
            }

    // Every field is passed explicitly, nulls included, so the constructor defaults never come
    // into play here.
    return ResendOtpRequestData(
        wsUserName = holder.wsUserName,
        wsPassword = holder.wsPassword,
        systemId = holder.systemId,
        deviceId = holder.deviceId,
        refNo = holder.refNo,
        mobileNo = holder.mobileNo
    )
    }

}
