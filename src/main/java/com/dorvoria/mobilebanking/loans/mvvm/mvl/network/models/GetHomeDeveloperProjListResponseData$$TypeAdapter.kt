/*
 * Reads and writes the "return" element of the home developer project list response, mapping
 * errCode and errMsg text children and repeated homeDevelopersProjects children onto
 * GetHomeDeveloperProjListResponseData. Each parse fills a fresh ValueHolder through binders
 * looked up by tag name, then builds the immutable model once the element has no children left.
 * Nested project elements are handed in both directions to whatever adapter the TikXmlConfig holds
 * for HomeDevelopersProjects. Strictness comes from exceptionOnUnreadXml: when it is set, any
 * unmapped attribute, element or text throws IOException, and otherwise it is skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import app.loan.HomeDevelopersProjects
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetHomeDeveloperProjListResponseData$$TypeAdapter` : TypeAdapter<GetHomeDeveloperProjListResponseData> {

    /**
     * Maps a tag name to its binder. It is filled once in init and only read while parsing. Lookup
     * uses the exact element name the reader returns, so a tag spelled any other way falls through
     * to the unmapped-element branch.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    // Collects parsed values before the immutable model is built
    internal class ValueHolder {
        var errCode: String? = null

        var errMsg: String? = null

        // Stays null until the first homeDevelopersProjects element arrives, so a response with
        // none yields a null list rather than an empty one.
        var empPosition: MutableList<HomeDevelopersProjects>? = null
    }

    init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes are drained before nextTextContent reads the text. Names beginning
                // with xmlns are skipped even in strict mode.
                while (reader.hasAttribute()) {
                    val xmlAttributeLocalName = reader.nextAttributeName()
                    if (tikXmlConfig.exceptionOnUnreadXml() && !xmlAttributeLocalName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + xmlAttributeLocalName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }


                // A repeated errCode element overwrites the earlier value, so the last one wins.
                valueHolder.errCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val xmlAttributeLocalName = reader.nextAttributeName()
                    if (tikXmlConfig.exceptionOnUnreadXml() && !xmlAttributeLocalName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + xmlAttributeLocalName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }


                valueHolder.errMsg = reader.nextTextContent()
            }
        })
        childElementBinders.put("homeDevelopersProjects", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                // Each occurrence appends in document order. For example, three sibling
                // homeDevelopersProjects elements give a list of size 3.
                if (valueHolder.empPosition == null) {
                    valueHolder.empPosition = ArrayList()
                }
                valueHolder.empPosition!!.add(tikXmlConfig.getTypeAdapter(HomeDevelopersProjects::class.java).fromXml(reader, tikXmlConfig))
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXmlConfig: TikXmlConfig): GetHomeDeveloperProjListResponseData {
        val valueHolder = ValueHolder()
        // Attributes of this element are consumed first. None are mapped, so each one is either
        // rejected or skipped.
        while (true) {
            if (reader.hasAttribute()) {
                val xmlAttributeLocalName = reader.nextAttributeName()
                if (tikXmlConfig.exceptionOnUnreadXml() && !xmlAttributeLocalName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + xmlAttributeLocalName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            } else {
                break
            }
        }


        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val xmlElement = reader.nextElementName()

                val typeAdapter = childElementBinders[xmlElement]
                if (typeAdapter != null) {
                    typeAdapter.fromXml(reader, tikXmlConfig, valueHolder)
                    // endElement is called only for bound children. The skip branch consumes an
                    // unknown element on its own.
                    reader.endElement()
                } else {
                    if (tikXmlConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + xmlElement + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXmlConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The loop ends when neither a child element nor text remains, which is the end of
                // this element's content.
                break
            }
        }


        return GetHomeDeveloperProjListResponseData(
            errCode = valueHolder.errCode,
            errMsg = valueHolder.errMsg,
            empPosition = valueHolder.empPosition
        )
    }

    /**
     * A null value writes nothing, and a null tagName falls back to "return", the name the wrapper
     * binds on. Null fields are left out rather than written empty. A null or empty project list
     * writes no elements, so reading the output back gives null for that list in both cases.
     */
    override fun toXml(writer: XmlWriter, tikXmlConfig: TikXmlConfig, value: GetHomeDeveloperProjListResponseData?, tagName: String?) {
        if (value == null) {
            return
        }


        if (tagName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(tagName)
        }


        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement() // errCode
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement() // errMsg
        }
        // Each project is written as its own homeDevelopersProjects element, matching the parser's
        // binder, so the output reads back in the same order.
        if (value.empPosition != null) {
            val items = value.empPosition
            val itemsCount = items!!.size
            for (i in 0 until itemsCount) {
                val item = items[i]
                tikXmlConfig.getTypeAdapter(HomeDevelopersProjects::class.java).toXml(writer, tikXmlConfig, item, "homeDevelopersProjects")
            }
        }


        writer.endElement() // return
    }
}
