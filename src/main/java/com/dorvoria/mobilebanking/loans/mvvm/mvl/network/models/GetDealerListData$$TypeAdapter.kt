/*
 * Converts the dealer-list request payload between XML and GetDealerListData for TikXml. fromXml
 * fills a fresh ValueHolder as it reads the element's attributes and then its children, and sends
 * each child to its handler through childElementBinders. It builds the result once no content
 * remains. toXml writes the element and at most one placeholder child. When exceptionOnUnreadXml
 * is set, any attribute other than an xmlns declaration, any unmapped child and any loose text
 * throw IOException; otherwise they are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetDealerListData$$TypeAdapter` : TypeAdapter<GetDealerListData> {

    /**
     * Built once in init and only read afterwards. Keys are full tag names, so a child must be
     * named exactly placeholder to match.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * A new holder is made for each fromXml call, so the adapter keeps no parse state between
     * calls. A repeated placeholder child overwrites the earlier value.
     */
    class ValueHolder {
        var placeholder: String? = null
    }

    init {
        childElementBinders["placeholder"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    when {
                        tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns") -> throw IOException("Unread attribute '$attrName' at path ${reader.path}")
                        else -> reader.skipAttributeValue()
                    }
                }
                valueHolder.placeholder = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDealerListData {

        val valueHolder = ValueHolder()

        // read attributes of element: <ns1:getDealerList>
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            when {
                tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns") -> throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                else -> reader.skipAttributeValue()
            }
        }

        // read child elements of element: <ns1:getDealerList>
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val childElementBinder = childElementBinders[elementName]
                    when {
                        childElementBinder != null -> {
                            childElementBinder.fromXml(reader, tikXml, valueHolder)
                            // Binders consume only the child's content, so the child element is
                            // closed here before the next sibling is examined.
                            reader.endElement()
                        }

                        // In lenient mode an unmapped child is skipped with its whole subtree and
                        // end tag, so no endElement call follows.
                        tikXml.exceptionOnUnreadXml() -> throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        else -> reader.skipRemainingElement()
                    }
                }
                reader.hasTextContent() -> {
                    when {
                        tikXml.exceptionOnUnreadXml() -> throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        else -> reader.skipTextContent()
                    }
                }
                else -> {
                    // Neither children nor text remain, so the element's content is used up and
                    // its end tag is left for the caller. Without a placeholder child the result
                    // holds null, not the data class default of an empty string.
                    return GetDealerListData(
                        placeholder = valueHolder.placeholder
                    )
                }
            }
        }
    }

    /**
     * A null value writes nothing, not even the element. elementName lets an enclosing adapter
     * choose the tag; it defaults to ns1:getDealerList.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetDealerListData?, elementName: String?) {
        value?.let {
            when (elementName) {
                null -> writer.beginElement("ns1:getDealerList")
                else -> writer.beginElement(elementName)
            }
            // A null placeholder omits the child. The request built by GetDealerListRequest
            // carries the default empty string, so it yields a placeholder element with empty
            // text.
            when (it.placeholder) {
                null -> {
                }
                else -> {
                    writer.beginElement("placeholder")
                    when (it.placeholder) {
                        null -> {
                        }
                        else -> writer.textContent(it.placeholder)
                    }
                    writer.endElement()
                }
            }
            writer.endElement()
        }
    }
}
