/*
 * Maps SubmitPandaVoucherResponseWrapper to and from the ns0:submitPandaVoucherResponse element,
 * whose only known child, return, carries the result data. fromXml skips or rejects attributes,
 * then walks the children, passes return to the adapter registered for
 * SubmitPandaVoucherResponseData and keeps its result in a ValueHolder. toXml writes the root,
 * binds the ns0 prefix and delegates the data back to that adapter under the name return.
 * exceptionOnUnreadXml decides whether unknown input throws or is skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitPandaVoucherResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitPandaVoucherResponseWrapper> {

    class ValueHolder {
        var data  : SubmitPandaVoucherResponseData? = null
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {

       // The key is matched literally and has no prefix. The data adapter writes the same name by
       // default, so writing and reading agree.
       childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {

           override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
               // The data adapter reads the return element's attributes and children, and this
               // adapter's loop closes it afterwards. A second return child replaces the first.
               value.data = tikXml.getTypeAdapter(SubmitPandaVoucherResponseData::class.java).fromXml(reader, tikXml)
           }
       }

    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPandaVoucherResponseWrapper?, elementName: String?) {


        value?. let {

            if (elementName ==  null) {
                // Used when elementName is null. A caller nesting this wrapper can pass its own
                // name instead.
                writer.beginElement("ns0:submitPandaVoucherResponse")
            } else {
                writer.beginElement(elementName)
            }

            // Binds ns0 on the root itself, which carries the ns0 prefix.
            writer.namespace("ns0", "http://bank.example/")

            // Null data produces an empty root with no return child.
            it.data?. let {

                tikXml.getTypeAdapter(SubmitPandaVoucherResponseData::class.java).toXml(writer, tikXml, it, "return")
            }

            writer.endElement()

        }
    }


    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPandaVoucherResponseWrapper {

        val ValueHolder = ValueHolder()

        // xmlns:ns0 and any other xmlns-prefixed attribute pass silently, even when
        // exceptionOnUnreadXml is set.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you " +
                        "annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        elementLoop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementTagName = reader.nextElementName()

                    val binder = childElementBinders[elementTagName]
                    if (binder != null) {
                        binder.fromXml(reader, tikXml, ValueHolder)
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <$elementTagName> at path '${reader.path}' to java class. Have you " +
                                    "annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }

                }
                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you " +
                                "annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break@elementLoop
            }
        }

        // data is null when no return child appeared.
        return SubmitPandaVoucherResponseWrapper(
            ValueHolder.data)

    }


}
