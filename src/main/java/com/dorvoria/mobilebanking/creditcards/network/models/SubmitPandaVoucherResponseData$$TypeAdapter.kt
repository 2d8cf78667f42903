/*
 * Reads and writes the XML element holding errCode, errMsg and refno text children, and maps it to
 * and from SubmitPandaVoucherResponseData through the TikXml type adapter API. The init block
 * registers one binder per child tag name. fromXml drains the element's attributes, walks its
 * children, hands each known tag to its binder to fill a fresh ValueHolder, and then builds the
 * data object from that holder. toXml takes the reverse path and writes only the non-null fields.
 * The config's exceptionOnUnreadXml flag decides whether unknown attributes, elements or text
 * throw an IOException or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitPandaVoucherResponseData$$TypeAdapter` : TypeAdapter<SubmitPandaVoucherResponseData> {

    /**
     * Scratch state for one fromXml call. Every field starts null and stays null if its child
     * element never appears, and a repeated child overwrites the earlier value.
     */
    class ValueHolder {
        var errCode : String? = null
        var errMsg : String? = null
        var refNo : String? = null
    }

    /**
     * Keyed by the exact tag name the reader reports, and lookups are case-sensitive.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {

        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                // Attributes come before the text in the stream, so they are consumed first. Names
                // starting with xmlns are always skipped, and any other name throws only when
                // exceptionOnUnreadXml is set.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.errCode = reader.nextTextContent()
            }
        }

        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.errMsg = reader.nextTextContent()
            }
        }

        // The tag is lowercase refno while the field is refNo, so a <refNo> child does not match
        // this key and counts as unread.
        childElementBinders["refno"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.refNo = reader.nextTextContent()
            }
        }

     }

    /**
     * Writes nothing when value is null. Otherwise it opens elementName, or return when none is
     * given, which is the name the wrapper adapter reads back.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPandaVoucherResponseData?, elementName: String?) {


        value?. let {

          if (elementName ==  null) {
              writer.beginElement("return")
          } else {
              writer.beginElement(elementName)
          }

          // A null field is left out entirely rather than written as an empty element. For
          // example, a value with only errMsg set yields just an errMsg child inside the root.
          it.errCode?. let {
              writer.beginElement("errCode")
              it?. let {
                  writer.textContent(it)
              }
              writer.endElement()
          }

            it.errMsg?. let {
                writer.beginElement("errMsg")
                it?. let {
                    writer.textContent(it)
                }
                writer.endElement()
            }

            it.refNo?. let {
                writer.beginElement("refno")
                it?. let {
                    writer.textContent(it)
                }
                writer.endElement()
            }

          // Closes the root opened above, after every child, so the nesting stays balanced.
          writer.endElement()

        }
    }


    /**
     * Expects the reader to sit just inside this element, after its name was read. It stops at the
     * element's end without closing it, and the caller's endElement does that.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPandaVoucherResponseData {

        val ValueHolder = ValueHolder()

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

        // Runs until the element has no child elements or text left.
        elementLoop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementTagName = reader.nextElementName()

                    val binder = childElementBinders[elementTagName]
                    if (binder != null) {
                        // The binder reads only the child's content, and endElement then closes
                        // that child so the next pass sees its sibling.
                        binder.fromXml(reader, tikXml, ValueHolder)
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <$elementTagName> at path '${reader.path}' to java class. Have you " +
                                    "annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            // skipRemainingElement consumes the rest of the unknown child, so
                            // endElement is not called on this path.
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

        // Fields come straight from the holder, so an absent child gives null, not the
        // empty-string default declared on the data class.
        return SubmitPandaVoucherResponseData(
            ValueHolder.errCode,
            ValueHolder.errMsg,
            ValueHolder.refNo
        )


    }


}
