/*
 * Maps the return element to and from GetSoaDateListResponseData. That element holds two text
 * fields, errCode and errMsg, plus any number of repeated soaDateList children. fromXml reads the
 * element's attributes, then loops over its children. Each child goes by exact name to a binder
 * that stores into a per-call ValueHolder, until no element or text remains. The data object is
 * then built from the holder, and the enclosing adapter closes the element. Text children are read
 * in place, while each soaDateList child goes to the SoaDate adapter from TikXmlConfig. toXml
 * writes the same names back, one soaDateList element per list entry.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetSoaDateListResponseData$$TypeAdapter` : TypeAdapter<Any> {
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        /**
         * Stays null until the first soaDateList element arrives, so a response with none gives a
         * null list rather than an empty one.
         */
        var soaDateList: MutableList<SoaDate>? = null
    }

    /**
     * Three keys, errCode, errMsg and soaDateList, are registered in init; any other child name
     * falls to the unknown-element branch of fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> =
        HashMap<String, ChildElementBinder<Any>>()

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<Any> {
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: Any?
            ) {
                fromXml(reader, tikXml, formParentObject as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: ValueHolder
            ) {
                // Reading attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Attributes on errCode are checked as strictly as the parent's. With
                    // tikXml.exceptionOnUnreadXml() true, any attribute not starting with xmlns aborts the read.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // Reads the element's text after its attributes have been consumed; the parent
                // loop then calls endElement. A repeated errCode overwrites the earlier value, so
                // the last one wins.
                formParentObject.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<Any> {
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: Any?
            ) {
                fromXml(reader, tikXml, formParentObject as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: ValueHolder
            ) {
                // Reading attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // Follows the same pattern as errCode: a second errMsg element replaces the first.
                formParentObject.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["soaDateList"] = object : ChildElementBinder<Any> {
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: Any?
            ) {
                fromXml(reader, tikXml, formParentObject as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: ValueHolder
            ) {
                // Creates the list lazily, so it exists only when at least one entry was seen.
                if (formParentObject.soaDateList == null) {
                    formParentObject.soaDateList = ArrayList<SoaDate>()
                }

                // Each occurrence appends one entry, so three sibling soaDateList elements give a
                // list of size 3 in document order. The SoaDate adapter reads that element's
                // content, and the parent loop closes it.
                formParentObject.soaDateList!!.add(
                    tikXml.getTypeAdapter(SoaDate::class.java)
                        .fromXml(reader, tikXml) as SoaDate)

            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: Any?,
        elementName: String?
    ) {
        toXml(
            writer,
            tikXml,
            value as GetSoaDateListResponseData?,
            elementName
        )
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetSoaDateListResponseData {

        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val uglyXmlElementName = reader.nextElementName()

                val elementReader: ChildElementBinder<Any>? =
                    childElementBinders[uglyXmlElementName]
                if (elementReader != null) {
                    // The cast inside each binder holds because this call is the only place
                    // binders run, always with this call's holder.
                    elementReader.fromXml(reader, tikXml, valueHolder)

                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + uglyXmlElementName + "> at path '" + reader.path + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // Text directly inside return, outside any child element, cannot be stored
                // anywhere, so it is rejected or skipped according to exceptionOnUnreadXml.
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }

        // Every argument is passed explicitly, so the constructor defaults never apply; a missing
        // errCode or errMsg element comes back as null.
        return GetSoaDateListResponseData(
            errCode = valueHolder.errCode,
            errMsg = valueHolder.errMsg,
            soaDateList = valueHolder.soaDateList
        )
    }

    fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetSoaDateListResponseData?,
        elementName: String?
    ) {
        // A null value writes no element at all.
        if (value == null) {
            return
        }

        if (elementName == null) {
            // return is the default name, matching the key the wrapper adapter uses for this child
            // when it reads and writes.
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }

        // Null text fields are left out entirely rather than written as empty elements.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            writer.textContent(value.errCode)
            writer.endElement()
        }

        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            writer.textContent(value.errMsg)
            writer.endElement()
        }

        // Writes one soaDateList element per entry: a two-item list becomes two sibling elements,
        // which the reader appends back into a two-item list. An empty list writes nothing and so
        // reads back as null.
        if (value.soaDateList != null) {
            val soaDateListCount = value.soaDateList!!.size
            for (i in 0 until soaDateListCount) {
                val soaDateList = value.soaDateList!![i]
                tikXml.getTypeAdapter(SoaDate::class.java)
                    .toXml(
                        writer,
                        tikXml,
                        soaDateList,
                        "soaDateList"
                    )
            }
        }

        // Closes the element opened above, whether it used the default name or the given one.
        writer.endElement()
    }
}
