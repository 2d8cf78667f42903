/*
 * Converts between a GetAutoListResponseData and its XML element, reading the children errCode,
 * errMsg and any number of autoDetails, and writing them back in that order. fromXml walks the
 * element's children and looks each tag up in childElementBinders. The matching binder fills a
 * ValueHolder, which becomes the immutable result once no child is left. Each AutoDetails item is
 * read and written through the adapter that TikXmlConfig returns for that class, so this adapter
 * only manages the list around the items. Unknown attributes, tags or text either throw
 * IOException or are skipped, depending on exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.loan.AutoDetails
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

open class `GetAutoListResponseData$$TypeAdapter` : TypeAdapter<GetAutoListResponseData> {

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetAutoListResponseData {

        // Collects the child values while parsing; every field starts null, so a child that never
        // appears stays null in the result.
        lateinit var valueHolder: ValueHolder
        valueHolder = ValueHolder()


        // No attribute of this element maps to a field; when exceptionOnUnreadXml is true, any
        // name not starting with "xmlns" throws, so namespace declarations still pass.
        while (reader.hasAttribute()) {

            val attributeName: String = reader.nextAttributeName()
            val ignoreRead: Boolean = tikXml.exceptionOnUnreadXml()

            if (ignoreRead && !attributeName.startsWith("xmlns")) {

                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

            } else {

                reader.skipAttributeValue()

            }

        }


        // Runs until the reader has neither a child element nor text left at this level; the
        // caller closes this element afterwards.
        while (true) {

            if (reader.hasElement()) {

                reader.beginElement()

                val elementName: String = reader.nextElementName()

                // Lookup uses the exact tag name, prefix included, so "ns:errCode" would not match
                // "errCode".
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {

                    childElementBinder.fromXml(reader, tikXml, valueHolder)

                    // The binder reads only the child's content, so closing the child here returns
                    // the reader to this element's level for the next turn of the loop.
                    reader.endElement()

                } else {

                    val ignoreReadElement: Boolean = tikXml.exceptionOnUnreadXml()

                    if (ignoreReadElement) {

                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                    } else {

                        // Skipping takes the place of the endElement call that the mapped branch
                        // makes.
                        reader.skipRemainingElement()

                    }

                }

            } else if (reader.hasTextContent()) {

                if (tikXml.exceptionOnUnreadXml()) {

                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off " + "with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                } else {

                    reader.skipTextContent()

                }

            } else {

                break

            }

        }


        // If errCode or errMsg appears twice, the later element overwrites the earlier one, so the
        // last one wins.
        return GetAutoListResponseData(
            valueHolder.errCode,
            valueHolder.errMsg,
            valueHolder.autoDetailsList
        )
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetAutoListResponseData?,
        elementName: String?
    ) {

        // A null value writes nothing, not even an empty element.
        if (value != null) {

            // Without a name from the caller, the element is written as "return", the tag that
            // GetAutoListResponseWrapper's adapter looks up.
            if (elementName == null) {

                writer.beginElement("return")

            } else {

                writer.beginElement(elementName)

            }


            // Null fields are left out rather than written as empty elements, so they read back as
            // null again.
            if (value.errCode != null) {

                writer.beginElement("errCode")

                if (value.errCode != null) {

                    writer.textContent(value.errCode)

                }

                writer.endElement()

            }


            if (value.errMsg != null) {

                writer.beginElement("errMsg")

                if (value.errMsg != null) {

                    writer.textContent(value.errMsg)

                }

                writer.endElement()

            }


            // Items are written as sibling autoDetails elements with no list element around them;
            // an empty list writes none and therefore reads back as null, not as an empty list.
            if (value.autoDetailsList != null) {

                val autoDetailsListLength: Int = value.autoDetailsList.size

                // For a list of 3 items the range is 0..2, which writes one element per item.
                for (indexautoDetailsList in 0..autoDetailsListLength - 1) {

                    val item: AutoDetails = value.autoDetailsList[indexautoDetailsList]

                    tikXml.getTypeAdapter(AutoDetails::class.java).toXml(writer, tikXml, item, "autoDetails")

                }

            }

            writer.endElement()

        }

    }

    /**
     * Mutable scratch state for one fromXml call; each call makes a new instance, so separate
     * parses share nothing.
     */
    internal open class ValueHolder {

        var errCode: String? = null

        var errMsg: String? = null

        var autoDetailsList: MutableList<AutoDetails>? = null
    }

    /**
     * Filled once in init; this declaration must stay above the init block, because Kotlin runs
     * property initializers and init blocks in source order, and the map would otherwise still be
     * unset when init uses it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {


        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {


            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {

                    val attributeName: String = reader.nextAttributeName()
                    val ignoreRead: Boolean = tikXml.exceptionOnUnreadXml()

                    if (ignoreRead && !attributeName.startsWith("xmlns")) {

                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())

                    } else {

                        reader.skipAttributeValue()

                    }

                }


                // Attributes on errCode are rejected or skipped by the same rule as on the parent
                // element; the element's text then becomes errCode.
                value.errCode = reader.nextTextContent()


            }

        })


        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {


            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {

                    val attributeName: String = reader.nextAttributeName()
                    val ignoreRead: Boolean = tikXml.exceptionOnUnreadXml()

                    if (ignoreRead && !attributeName.startsWith("xmlns")) {

                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())

                    } else {

                        reader.skipAttributeValue()

                    }

                }


                value.errMsg = reader.nextTextContent()


            }

        })


        childElementBinders.put("autoDetails", object : ChildElementBinder<ValueHolder> {


            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {


                // The list is created only on the first autoDetails element, so a reply without
                // any keeps autoDetailsList null; three autoDetails children give a list of size 3
                // in document order.
                if (value.autoDetailsList == null) {

                    value.autoDetailsList = ArrayList()

                }

                value.autoDetailsList!!.add(
                    tikXml.getTypeAdapter(AutoDetails::class.java).fromXml(
                        reader,
                        tikXml
                    ) as AutoDetails
                )


            }

        })


    }
}
