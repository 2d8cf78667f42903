/*
 * Maps the ns0:getAutoListResponse element, whose single mapped child "return" carries the
 * GetAutoListResponseData. Parsing walks the children and passes "return" to the adapter
 * TikXmlConfig gives for GetAutoListResponseData. It stores that result in a ValueHolder and
 * builds the wrapper after the last child. Writing emits the element, binds the ns0 prefix and
 * delegates the body to the same data adapter under "return". Unmapped attributes, elements or
 * text throw IOException or are skipped depending on exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

open class `GetAutoListResponseWrapper$$TypeAdapter` : TypeAdapter<GetAutoListResponseWrapper> {

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetAutoListResponseWrapper {

        lateinit var valueHolder: ValueHolder
        valueHolder = ValueHolder()


        // When exceptionOnUnreadXml is true, only attributes starting with "xmlns" get through;
        // when it is false, every attribute is skipped unread.
        while (reader.hasAttribute()) {

            val attributeName: String = reader.nextAttributeName()
            val ignoreRead: Boolean = tikXml.exceptionOnUnreadXml()

            if (ignoreRead && !attributeName.startsWith("xmlns")) {

                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

            } else {

                reader.skipAttributeValue()

            }

        }


        while (true) {

            if (reader.hasElement()) {

                reader.beginElement()

                val elementName: String = reader.nextElementName()

                // Matching is by exact tag; "return" carries no prefix, unlike the wrapper's own
                // name.
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {

                    childElementBinder.fromXml(reader, tikXml, valueHolder)

                    // The data adapter's read loop stops without closing "return", so this call
                    // closes it and keeps the reader aligned with the wrapper's children.
                    reader.endElement()

                } else {

                    val ignoreReadElement: Boolean = tikXml.exceptionOnUnreadXml()

                    if (ignoreReadElement) {

                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                    } else {

                        reader.skipRemainingElement()

                    }

                }

            } else if (reader.hasTextContent()) {

                // Text directly inside the wrapper has no field, so it follows the same
                // throw-or-skip rule as unknown elements.
                if (tikXml.exceptionOnUnreadXml()) {

                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off " + "with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                } else {

                    reader.skipTextContent()

                }

            } else {

                break

            }

        }


        // A missing "return" gives a wrapper with a null body; a second "return" replaces the
        // first.
        return GetAutoListResponseWrapper(valueHolder.body)
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetAutoListResponseWrapper?,
        elementName: String?
    ) {

        if (value != null) {

            if (elementName == null) {

                // The default name carries the ns0 prefix, which the namespace call below binds on
                // this same element.
                writer.beginElement("ns0:getAutoListResponse")

            } else {

                writer.beginElement(elementName)

            }


            // Declares ns0 on this element, so the prefixed name written above resolves without a
            // declaration from any outer element.
            writer.namespace("ns0", "http://service.bank.example/")

            // With a null body, only the empty wrapper element and its namespace declaration are
            // written.
            if (value.body != null) {

                tikXml.getTypeAdapter(GetAutoListResponseData::class.java)
                    .toXml(writer, tikXml, value.body, "return")

            }

            writer.endElement()

        }

    }

    /**
     * Per-call scratch state that is not shared between parses.
     */
    internal open class ValueHolder {

        var body: GetAutoListResponseData? = null
    }

    /**
     * Declared above init so that the map exists when init fills it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {


        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {


            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {


                value.body =
                    tikXml.getTypeAdapter(GetAutoListResponseData::class.java)
                        .fromXml(reader, tikXml) as GetAutoListResponseData


            }

        })


    }
}
