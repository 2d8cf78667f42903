/*
 * Maps the body element of a balance history inquiry to and from XML with TikXml. Its only mapped
 * child, tagged "ns1:mobileBalanceHistoryInquiry2", is handed whole to the adapter TikXml returns
 * for MobileBalanceHistoryInquiryRequestData. fromXml checks root attributes, walks children
 * through a one-entry binder map and builds the body once nothing is left. toXml writes the root
 * as "env:Body" by default and delegates the data child under the same tag name the reader
 * expects, so output can be read back.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `MobileBalanceHistoryInquiryRequestBody$$TypeAdapter` :
    TypeAdapter<MobileBalanceHistoryInquiryRequestBody> {
    /**
     * Filled once in init and shared by every parse. The key includes the "ns1:" prefix literally,
     * so a child with another prefix for the same name is treated as unmapped.
     */
    private val childElementBinders =
        HashMap<String, ChildElementBinder<`MobileBalanceHistoryInquiryRequestBody$$TypeAdapter`.ValueHolder>>()

    /**
     * Collects the parsed data object until the body can be built; it stays null if the mapped
     * child never appears.
     */
    class ValueHolder {
        var data: MobileBalanceHistoryInquiryRequestData? = null
    }

    init {
        childElementBinders.put(
            "ns1:mobileBalanceHistoryInquiry2",
            object :
                ChildElementBinder<`MobileBalanceHistoryInquiryRequestBody$$TypeAdapter`.ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: `MobileBalanceHistoryInquiryRequestBody$$TypeAdapter`.ValueHolder
                ) {
                    // Parsing is handed to the adapter that tikXml.getTypeAdapter returns for the data class.
                    // Unlike the AccountHistory binders, no name check runs first.
                    valueHolder.data =
                        tikXml.getTypeAdapter(MobileBalanceHistoryInquiryRequestData::class.java)
                            .fromXml(reader, tikXml)
                }

            })

    }

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): MobileBalanceHistoryInquiryRequestBody {
        val valueHolder = `MobileBalanceHistoryInquiryRequestBody$$TypeAdapter`.ValueHolder()

        // Names on the body element other than xmlns ones throw when tikXml.exceptionOnUnreadXml() is true.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {

                throw IOException(
                    "Could not map the xml"
                            + " attribute with the name '" + name
                            + "' at path "
                            + reader.path
                            + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Same loop as in the AccountHistory adapter: mapped children are delegated, unknown tags
        // and stray text throw or are skipped, and the loop ends only when neither an element nor
        // text remains.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementTag = reader.nextElementName()
                val elementReader = childElementBinders.get(elementTag)
                if (elementReader != null) {
                    elementReader.fromXml(reader, tikXml, valueHolder)
                    // Closes the child after the delegated adapter has read its contents, pairing
                    // with reader.beginElement() above.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml"
                                + " element with the tag name <" + elementTag
                                + "> at path '"
                                + reader.path
                                + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml"
                                + " element's text content at path '"
                                + reader.path
                                + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // If the document had several mapped children, only the last parsed data object is
                // kept, since each binder call overwrites the holder.
                return MobileBalanceHistoryInquiryRequestBody(
                    data = valueHolder.data
                )
            }
        }

    }

    /**
     * A null value writes nothing. The default root tag "env:Body" is used only when no
     * elementName is given.
     */
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: MobileBalanceHistoryInquiryRequestBody?,
        elementName: String?
    ) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }



            // Passing "ns1:mobileBalanceHistoryInquiry2" as the element name keeps the written tag
            // equal to the binder key in init. When data is null, an empty body element is
            // written.
            if (value.data != null) {
                tikXml.getTypeAdapter(MobileBalanceHistoryInquiryRequestData::class.java)
                    .toXml(
                        writer,
                        tikXml,
                        value.data,
                        "ns1:mobileBalanceHistoryInquiry2"
                    )
            }
            // Closes the body element opened above, after any delegated child output.
            writer.endElement()

        }
    }

}
