/*
 * Converts the list-of-banks response payload to and from XML with TikXml. The payload holds an
 * error code, an error message and a list of banks. fromXml first handles the element's
 * attributes. It then routes each child element by name through the binder map built in init,
 * which fills a mutable ValueHolder, and builds the immutable data class only when no element or
 * text is left. The bankList binder looks one level deeper for repeated <banks> elements and hands
 * each one to the Bank adapter from config. toXml writes the same shape back, defaulting the
 * element name to "return".
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * The empty-string defaults apply only when callers build this directly: the adapter always passes
 * ValueHolder values, so a missing <errCode> or <errMsg> becomes null, not "".
 */
data class GetBanksListResponseData(
    val errCode: String? = "",

    val errMsg: String? = "",

    val bankList: List<Bank>? = null
)

// TikXml finds this adapter through its class name
class `GetBanksListResponseData$$TypeAdapter` : TypeAdapter<GetBanksListResponseData> {
    /**
     * Filled once in init and keyed by the exact child element name ("errCode", "errMsg",
     * "bankList"); any name not in the map is unknown to fromXml.
     */
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>>

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetBanksListResponseData {
        val valueHolder = ValueHolder()

        // With exceptionOnUnreadXml on, any attribute on this element fails the parse unless its
        // name starts with "xmlns", so namespace declarations are still allowed; with it off,
        // every attribute is skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "'" +
                    " at path " + reader.path + " to java class. Have you annotated such a field in your java class" +
                    " to map this xml attribute? Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."

                )
            }

            else {
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may alternate, so keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder:ChildElementBinder<ValueHolder>? = childElementBinders.get(childElementName)

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // The binder leaves the reader inside the child, so endElement is needed to
                    // close it before the next sibling is read.
                    reader.endElement()
                }

                else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + ">" +
                        " at path '" + reader.path + "' to java class. Have you annotated such a field in your java class" +
                        " to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."

                    )
                }

                else {
                    reader.skipRemainingElement()
                }
            }

            // The loop exits only when the next item is neither a child element nor text, which is
            // the end of this element. Stray text between children either throws or is skipped.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class." +
                        " Have you annotated such a field in your java class to map the xml element's text content?" +
                        " Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."

                    )
                }

                else {
                    reader.skipTextContent()
                }
            }

            else {
                // A response with no <bankList>, or an empty one, leaves bankList null rather than
                // an empty list; three <banks> children give a three-item list in document order.
                return GetBanksListResponseData(valueHolder.errCode, valueHolder.errMsg, valueHolder.bankList as List<Bank>?)
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GetBanksListResponseData?, elementName: String?) {
        value ?: return
        // A null value writes nothing at all. The default name "return" matches the key the
        // wrapper adapter uses to find this element.
        val currentElementName = elementName?: "return"
        writer.beginElement(currentElementName)

        // When errCode or errMsg is null its element is left out entirely, and fromXml reads the
        // missing element back as null.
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

        // <bankList> is written even when the list is null, giving an empty element that fromXml
        // reads back as a null list. Each bank is written as <banks> so that the nested binder can
        // find it again.
        writer.beginElement("bankList")

        if (value.bankList != null) {
            for (bank in value.bankList) {
                config.getTypeAdapter(Bank::class.java).toXml(writer, config, bank, "banks")
            }
        }

        writer.endElement()
        writer.endElement()
    }

    // Collects the parsed values until the immutable object is built
    private class ValueHolder {
        var errCode:String? = null

        var errMsg:String? = null

        /**
         * Created lazily by the <banks> binder on the first item, so it stays null when no bank is
         * present.
         */
        var bankList:MutableList<Bank?>? = null
    }

    init {
        childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

        val errCodeElementName:String = "errCode"
        val errCodeElementBinder = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // Attributes on <errCode> get the same strict-or-skip treatment as the root
                // element before its text is read.
                valueHolder.errCode = reader.nextTextContent()
            }
        }

        childElementBinders.put(errCodeElementName, errCodeElementBinder)


        val errMsgElementName:String = "errMsg"
        val errMsgElementBinder = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.errMsg = reader.nextTextContent()
            }
        }

        childElementBinders.put(errMsgElementName, errMsgElementBinder)


        val bankListElementName:String = "bankList"
        // This nested binder fills its own inherited childElementBinders, not the adapter's map,
        // and uses it for elements inside <bankList>; only <banks> is known there.
        val bankListElementBinder = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

                val banksElementName: String = "banks"
                val banksElementBinder =
                    object : ChildElementBinder<ValueHolder> {
                        override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                            if (valueHolder.bankList == null) {
                                valueHolder.bankList = ArrayList<Bank?>()
                            }

                            // The Bank adapter must be available from config. Its result is added
                            // even if it is null, so the list can hold null items.
                            val item: Bank? = config.getTypeAdapter(Bank::class.java).fromXml(reader, config) as Bank?
                            valueHolder.bankList!!.add(item)
                        }
                    }

                childElementBinders.put(banksElementName, banksElementBinder)
            }
        }

        childElementBinders.put(bankListElementName, bankListElementBinder as ChildElementBinder<ValueHolder>)

    }
}
