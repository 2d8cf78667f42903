/*
 * Converts ComputeDownpaymentData to and from XML with the TikXml reader and writer. toXml writes
 * one element with a child element for each non-null field. fromXml walks the children of the
 * current element and hands each known name to its binder in childElementBinders. The binders
 * collect the text in a mutable ValueHolder, which is then turned into the immutable data object.
 * The four field names must stay in step across toXml, the when branches, the binder keys and the
 * ValueHolder properties. Every value stays a raw string and is never parsed as a number.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ComputeDownpaymentData$$TypeAdapter` : TypeAdapter<ComputeDownpaymentData> {

    /**
     * A null object writes nothing, not even an empty element. Children always come out in the
     * order price, dpPercent, downPaymentAmount, computeFor, whatever order they were read in.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, computeDownpayment: ComputeDownpaymentData?, elementName: String?) {
        if (computeDownpayment != null) {
            // This method declares no namespace, so the default ns1 prefix depends on a
            // declaration on an enclosing element, such as the one the envelope adapter writes.
            if (elementName == null) {
                writer.beginElement("ns1:computeDownpayment")
            } else {
                writer.beginElement(elementName)
            }
            // A null field produces no element rather than an empty one. For example, price
            // "100000" with the rest null writes only <price>100000</price> inside the root.
            if (computeDownpayment.price != null) {
                writer.beginElement("price")
                if (computeDownpayment.price != null) {
                    writer.textContent(computeDownpayment.price)
                }
                writer.endElement() 
            }
            if (computeDownpayment.dpPercent != null) {
                writer.beginElement("dpPercent")
                if (computeDownpayment.dpPercent != null) {
                    writer.textContent(computeDownpayment.dpPercent)
                }
                writer.endElement() 
            }
            if (computeDownpayment.downPaymentAmount != null) {
                writer.beginElement("downPaymentAmount")
                if (computeDownpayment.downPaymentAmount != null) {
                    writer.textContent(computeDownpayment.downPaymentAmount)
                }
                writer.endElement() 
            }
            if (computeDownpayment.computeFor != null) {
                writer.beginElement("computeFor")
                if (computeDownpayment.computeFor != null) {
                    writer.textContent(computeDownpayment.computeFor)
                }
                writer.endElement() 
            }
            writer.endElement() 
        }
    }

    /**
     * When called from a parent binder, the reader is already inside the element and its name has
     * been read. This method stops before the closing tag and leaves that to the caller's
     * endElement. Example with exceptionOnUnreadXml false: <dpPercent>20</dpPercent><extra/> gives
     * dpPercent "20", the other three null, and extra skipped. With it true, the same input throws
     * IOException at extra.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ComputeDownpaymentData {
        // Children may arrive in any order or be missing, so values are gathered here first.
        val result = ValueHolder()

        // When tikXml.exceptionOnUnreadXml() is true, any root attribute whose name does not start with xmlns throws
        // IOException. Namespace declarations never throw.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")){
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child elements and text content may alternate until neither is left
        childLoop@while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // Matching is on the exact name string the reader reports, so a prefixed name such
                // as ns1:price goes to the else branch.
                when (val elementName = reader.nextElementName()) {
                    "price" -> {
                        // The binder reads only attributes and text, and endElement closes the
                        // child before the loop looks at the next sibling. The !! holds because
                        // init stores a binder under each of these four keys. A new branch without
                        // a matching key would throw NullPointerException.
                        childElementBinders["price"]!!.fromXml(reader, tikXml, result)
                        reader.endElement()
                    }
                    "dpPercent" -> {
                        childElementBinders["dpPercent"]!!.fromXml(reader, tikXml, result)
                        reader.endElement()
                    }
                    "downPaymentAmount" -> {
                        childElementBinders["downPaymentAmount"]!!.fromXml(reader, tikXml, result)
                        reader.endElement()
                    }
                    "computeFor" -> {
                        childElementBinders["computeFor"]!!.fromXml(reader, tikXml, result)
                        reader.endElement()
                    }
                    else -> {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }
                }
            } else if (!reader.hasTextContent()) {
                // The loop ends only when neither a child element nor text is left in the current
                // element.
                break@childLoop
            } else if (tikXml.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipTextContent()
            }
        }

        // A field whose element never appeared stays null here.
        return ComputeDownpaymentData(
            price=result.price,
            dpPercent=result.dpPercent,
            downPaymentAmount=result.downPaymentAmount,
            computeFor=result.computeFor
        )
    }

    /**
     * Filled once in init and only read afterwards. It must be declared above the init block,
     * because Kotlin runs property initializers and init blocks top to bottom.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    init {
        // Each binder applies the xmlns attribute rule to its own element, then assigns
        // reader.nextTextContent(). A later element of the same name overwrites the earlier value.
        childElementBinders["price"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                // Attributes come off the start tag, so they are consumed before nextTextContent
                // reads the content.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                result.price = reader.nextTextContent()
            }
        }
        childElementBinders["dpPercent"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                result.dpPercent = reader.nextTextContent()
            }
        }
        childElementBinders["downPaymentAmount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                result.downPaymentAmount = reader.nextTextContent()
            }
        }
        childElementBinders["computeFor"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                result.computeFor = reader.nextTextContent()
            }
        }
    }

    /**
     * A new holder is made for each fromXml call, so the adapter keeps no parse state between
     * calls.
     */
    private class ValueHolder() {
        var price : String? = null
        var dpPercent : String? = null
        var downPaymentAmount : String? = null
        var computeFor : String? = null
    }
}
