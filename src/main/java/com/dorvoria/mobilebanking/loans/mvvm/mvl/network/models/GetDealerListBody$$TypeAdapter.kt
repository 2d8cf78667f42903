/*
 * Maps an env:Body element whose one mapped child, ns1:getDealerList, holds a GetDealerListData.
 * Reading passes that child to the adapter TikXmlConfig supplies for GetDealerListData, stores the
 * result in a ValueHolder and wraps it once the body has no children left. Writing emits env:Body
 * and places the data under ns1:getDealerList. Unlike the envelope and wrapper adapters, this
 * toXml writes no namespace declaration. Unread attributes, elements and text throw IOException or
 * are skipped per exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

open class `GetDealerListBody$$TypeAdapter` : TypeAdapter<GetDealerListBody> {

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetDealerListBody {

        lateinit var valueHolder: ValueHolder
        valueHolder = ValueHolder()


        // When exceptionOnUnreadXml is true, any attribute not starting with "xmlns" aborts the
        // parse with an IOException.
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

                // Only the exact name "ns1:getDealerList" matches, so the same element under
                // another prefix counts as unknown.
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {

                    childElementBinder.fromXml(reader, tikXml, valueHolder)

                    // Closes the child after GetDealerListData's adapter has read its content,
                    // which keeps the reader at the body's level.
                    reader.endElement()

                } else {

                    val ignoreReadElement: Boolean = tikXml.exceptionOnUnreadXml()

                    if (ignoreReadElement) {

                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                    } else {

                        // When exceptions are off, unknown children are skipped whole, so extra
                        // elements in a reply do not stop the parse.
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


        // A body without ns1:getDealerList gives null data; if the child repeats, the last one is
        // kept.
        return GetDealerListBody(valueHolder.data)
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetDealerListBody?,
        elementName: String?
    ) {

        if (value != null) {

            if (elementName == null) {

                // Default name, used when the caller passes none.
                writer.beginElement("env:Body")

            } else {

                writer.beginElement(elementName)

            }


            // Null data produces an empty env:Body element.
            if (value.data != null) {

                tikXml.getTypeAdapter(GetDealerListData::class.java)
                    .toXml(writer, tikXml, value.data, "ns1:getDealerList")

            }

            writer.endElement()

        }

    }

    /**
     * Scratch state for a single fromXml call.
     */
    internal open class ValueHolder {

        var data: GetDealerListData? = null
    }

    /**
     * Declared above init so that it exists when init adds the binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {


        childElementBinders.put("ns1:getDealerList", object : ChildElementBinder<ValueHolder> {


            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {


                value.data =
                    tikXml.getTypeAdapter(GetDealerListData::class.java).fromXml(reader, tikXml) as GetDealerListData


            }

        })


    }
}
