/*
 * Converts the return element of a dealer-list response between XML and GetDealerListResponseData.
 * The element carries an error code, an error message and a list of dealers. fromXml collects
 * values into a fresh ValueHolder and sends each child to its handler by exact tag name through
 * childElementBinders. errCode and errMsg are read as text, and each dealer element is parsed by
 * the Dealer adapter from the TikXml config and appended. toXml writes errCode, then errMsg, then
 * every dealer in list order. With exceptionOnUnreadXml set, unknown attributes other than xmlns
 * declarations, unknown children and loose text throw IOException; otherwise they are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetDealerListResponseData$$TypeAdapter` : TypeAdapter<GetDealerListResponseData> {

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        // Stays null until the first dealer child is read. A return element with no dealers
        // therefore produces a null dealerList rather than an empty list.
        var dealerList: MutableList<Dealer>? = null
    }

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes on errCode are drained first so the reader reaches the text. A
                // repeated errCode overwrites the earlier value, and errMsg below works the same
                // way.
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    when {
                        tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns") -> throw IOException("Unread attribute '$attrName' at path ${reader.path}")
                        else -> reader.skipAttributeValue()
                    }
                }
                valueHolder.errCode = reader.nextTextContent()
            }
        }

        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    when {
                        tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns") -> throw IOException("Unread attribute '$attrName' at path ${reader.path}")
                        else -> reader.skipAttributeValue()
                    }
                }
                valueHolder.errMsg = reader.nextTextContent()
            }
        }

        childElementBinders["dealer"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The list is created on the first dealer, and each later dealer is appended in
                // document order. For example, three dealer children give a list of size 3 in the
                // order they appeared.
                if (valueHolder.dealerList == null) {
                    valueHolder.dealerList = ArrayList()
                }
                // The Dealer adapter reads only the element's content. The loop in fromXml closes
                // each dealer with endElement after this binder returns.
                valueHolder.dealerList?.add(tikXml.getTypeAdapter(Dealer::class.java).fromXml(reader, tikXml))
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDealerListResponseData {

        val valueHolder = ValueHolder()

        // read attributes of element: <return>
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            when {
                tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns") -> throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                else -> reader.skipAttributeValue()
            }
        }

        // read child elements of element: <return>
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val childElementBinder = childElementBinders[elementName]
                    when {
                        childElementBinder != null -> {
                            childElementBinder.fromXml(reader, tikXml, valueHolder)
                            // Binders consume only content, so the child element is closed here
                            // before the next sibling is examined.
                            reader.endElement()
                        }
                        // In lenient mode an unmapped child is skipped together with its subtree
                        // and end tag, and parsing continues with the next sibling.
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
                    // Runs once the return element has no children or text left. Fields whose
                    // elements never appeared stay null, and the collected list is passed on as it
                    // is.
                    return GetDealerListResponseData(
                        errCode = valueHolder.errCode,
                        errMsg = valueHolder.errMsg,
                        dealerList = valueHolder.dealerList
                    )
                }
            }
        }
    }

    /**
     * A null data writes nothing, not even the element. The tag defaults to return unless the
     * caller supplies one.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: GetDealerListResponseData?, elementName: String?) {
        data?.let {
            when (elementName) {
                null -> writer.beginElement("return")
                else -> writer.beginElement(elementName)
            }

            // Null fields are left out entirely rather than written as empty elements. An empty
            // string still produces an errCode element.
            when (data.errCode) {
                null -> {
                }
                else -> {
                    writer.beginElement("errCode")
                    when (data.errCode) {
                        null -> {
                        }
                        else -> writer.textContent(data.errCode)
                    }
                    writer.endElement()
                }
            }

            when (data.errMsg) {
                null -> {
                }
                else -> {
                    writer.beginElement("errMsg")
                    when (data.errMsg) {
                        null -> {
                        }
                        else -> writer.textContent(data.errMsg)
                    }
                    writer.endElement()
                }
            }
            // Each dealer is written as a dealer element through the Dealer adapter. An empty list
            // writes nothing, so after a round trip it comes back as null.
            when (data.dealerList) {
                null -> {
                }
                else -> {
                    val size = data.dealerList.size
                    for (i in 0 until size) {
                        val value = data.dealerList[i]
                        tikXml.getTypeAdapter(Dealer::class.java).toXml(writer, tikXml, value, "dealer")
                    }
                }
            }
            writer.endElement()
        }
    }
}
