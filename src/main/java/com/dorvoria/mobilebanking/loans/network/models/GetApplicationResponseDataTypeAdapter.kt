/*
 * Converts GetApplicationResponseData to and from XML. Reading fills a mutable ValueHolder as
 * child elements arrive, routing each tag name through the childElementBinders map built in init.
 * It builds the immutable result once the element holds no more children or text. Writing emits
 * errCode and errMsg as text elements and hands Application to the adapter found in the
 * TikXmlConfig, using the same tag names that reading expects.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes [GetApplicationResponseData] as XML.
 */
class `GetApplicationResponseData$$TypeAdapter` : TypeAdapter<GetApplicationResponseData> {
    /**
     * Expects the reader just inside this element, after its name; callers such as the binders in
     * these adapters call beginElement and nextElementName before it and endElement after it. A
     * repeated child overwrites the earlier one, so when there are two errCode elements the last
     * one wins.
     */
    override fun fromXml(reader: XmlReader?, typeConverter: TikXmlConfig?): GetApplicationResponseData? {
        val holder = ValueHolder()
        var nameAttr: String
        var elementName: String
        var childBinder: ChildElementBinder<ValueHolder>?

        while (reader!!.hasAttribute()) {
            nameAttr = reader.nextAttributeName()
            // Attributes whose names start with xmlns, which covers namespace declarations, are
            // always skipped. Any other attribute, for example id, throws only when
            // exceptionOnUnreadXml is on and is otherwise discarded.
            if (typeConverter!!.exceptionOnUnreadXml() && !nameAttr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + nameAttr + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                // The lookup is an exact, case-sensitive string match, so ErrCode would fall into
                // the unknown-tag branch instead of filling errCode.
                childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeConverter!!, holder)
                    reader.endElement()
                } else if (typeConverter!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // Builds the result from the holder; for example, an element holding only errMsg
                // yields null errCode and null application.
                return GetApplicationResponseData(holder.errCode, holder.errMsg,  holder.application)
            } else if (typeConverter!!.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipTextContent()
            }
        }
    }

    /**
     * Writes nothing at all for a null value. When elementName is null, the default tag return is
     * used; the wrapper adapter passes return explicitly.
     */
    override fun toXml(writer: XmlWriter?, typeConverter: TikXmlConfig?, value: GetApplicationResponseData?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer!!.beginElement("return")
            } else {
                writer!!.beginElement(elementName)
            }
            // Null fields are omitted rather than written as empty elements, so a value with only
            // errMsg set produces a single errMsg child.
            if (value!!.errCode != null) {
                writer!!.beginElement("errCode")
                value.errCode?.let { writer!!.textContent(it) }
                writer!!.endElement()
            }
            if (value!!.errMsg != null) {
                writer!!.beginElement("errMsg")
                value.errMsg?.let { writer!!.textContent(it) }
                writer!!.endElement()
            }
            if(value!!.application != null) {
                // Uses the adapter the config holds for Application and names the element
                // application, matching the binder key used when reading.
                typeConverter!!.getTypeAdapter(Application::class.java).toXml(writer, typeConverter, value!!.application, "application")
            }

            writer!!.endElement()
        }
    }

    /**
     * Scratch state for a single fromXml call; the binders keep no state and write only into the
     * holder they are given.
     */
    internal class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var application: Application? = null
    }

    /**
     * Filled once in init and only read afterwards, keyed by child tag name.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Text binders treat the child's attributes with the same xmlns rule as the outer element,
        // then store the child's text as the field value.
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$name' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.errCode = reader.nextTextContent()
            }

        })
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$name' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.errMsg = reader.nextTextContent()
            }

        })
        // Attributes and contents of the application child are left entirely to the Application
        // adapter's fromXml.
        childElementBinders.put("application", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                holder.application = typeConverter.getTypeAdapter(Application::class.java).fromXml(reader, typeConverter)
            }

        })
    }
}
