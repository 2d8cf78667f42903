/*
 * Converts NewApplicationDetails to and from XML through the TikXml reader and writer. Reading
 * fills a mutable ValueHolder: fromXml walks the child elements of the current element and looks
 * up each tag name in childElementBinders. The matching binder either stores the element's text or
 * hands the element to the child type's adapter, which it gets from the TikXmlConfig. The holder
 * is then copied into the immutable data class. Writing goes the other way and emits one child
 * element for each non-null property, in a fixed order. The tag names are the only link between
 * the two directions, so the binder keys and the names passed in toXml must match.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `NewApplicationDetails$$TypeAdapter` : TypeAdapter<NewApplicationDetails> {
    /**
     * Mutable accumulator for one parse. Every field starts null and is set only when its element
     * is seen, so any element missing from the XML leaves the matching constructor argument null.
     */
    internal class ValueHolder {
        /**
         * A MutableList so that repeated documentList elements can be appended. It stays null, not
         * empty, when no such element appears.
         */
        var documentList: MutableList<Document>? = null
        var loanInfo: LoanInfo? = null
        var mainBorrower: MainBorrower? = null
        var collateralCar: CollateralCar? = null
        var collateralRem: CollateralRem? = null
        var officer: Officer? = null
        var paymentInstruction: PaymentInstruction? = null
        var prodType: String? = null
        var remarks: String? = null
        var referralList: ReferralList? = null
        var comments: String? = null
    }


    /**
     * Maps a child tag name to the code that reads that element's content into a ValueHolder. It
     * is filled once in init and afterwards is only read, by fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each documentList element carries one Document. The list is created on the first one and
        // appended to after that, so three documentList siblings give a list of three in document
        // order.
        childElementBinders["documentList"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                if (valueHolder.documentList == null) {
                    valueHolder.documentList = ArrayList()
                }
                // The Document adapter is looked up from the config for every element and reads
                // that element's body; fromXml closes the element afterwards.
                valueHolder.documentList!!.add(typeConverter.getTypeAdapter<Document>(Document::class.java).fromXml(reader, typeConverter))
            }
        }

        // Single-valued object children go to their own adapter. If the tag repeats, the later
        // element replaces the earlier value.
        childElementBinders["loanInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.loanInfo = typeConverter.getTypeAdapter<LoanInfo>(LoanInfo::class.java).fromXml(reader, typeConverter)
            }
        }
        childElementBinders["mainBorrower"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.mainBorrower = typeConverter.getTypeAdapter<MainBorrower>(MainBorrower::class.java).fromXml(reader, typeConverter)
            }
        }
        childElementBinders["collateralCar"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.collateralCar = typeConverter.getTypeAdapter<CollateralCar>(CollateralCar::class.java).fromXml(reader, typeConverter)
            }
        }
        childElementBinders["collateralRem"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.collateralRem = typeConverter.getTypeAdapter<CollateralRem>(CollateralRem::class.java).fromXml(reader, typeConverter)
            }
        }
        childElementBinders["officer"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.officer = typeConverter.getTypeAdapter<Officer>(Officer::class.java).fromXml(reader, typeConverter)
            }
        }
        childElementBinders["paymentInstruction"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.paymentInstruction = typeConverter.getTypeAdapter<PaymentInstruction>(PaymentInstruction::class.java).fromXml(reader, typeConverter)
            }
        }
        // Text-only children consume their attributes first. An unexpected attribute throws when
        // exceptionOnUnreadXml is on, while names starting with xmlns are always skipped. The
        // element's text then becomes the value.
        childElementBinders["prodType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.prodType = reader.nextTextContent()
            }
        }
        childElementBinders["remarks"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.remarks = reader.nextTextContent()
            }
        }
        childElementBinders["referralList"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.referralList = typeConverter.getTypeAdapter<ReferralList>(ReferralList::class.java).fromXml(reader, typeConverter)
            }
        }
        childElementBinders["comments"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.comments = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): NewApplicationDetails? {
        // A fresh holder for each call keeps values from one parse out of the next.
        val valueHolder = ValueHolder()
        // Attributes on this element itself are never mapped. They either abort the parse or are
        // skipped, and xmlns declarations are always tolerated.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() &&
                !attributeName.startsWith("xmlns")
            ) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Reads children until the reader reports neither another element nor text, which is where
        // this element's content ends. The closing tag is left for the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // beginElement has to come first so that the tag name of the child just entered
                // can be read.
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    // The binder reads only the element's content, so this branch closes the
                    // element itself.
                    binder.fromXml(reader, typeConverter, valueHolder)
                    reader.endElement()
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // When the strict check is off, an unknown element is skipped whole. This
                    // branch does not call endElement.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Arguments are positional and must follow the data class's parameter order. Swapping two
        // fields of the same type, such as prodType and remarks, would compile yet mix their
        // values. For example, two documentList elements and one prodType element produce a
        // two-item list, that prodType text, and null for everything else.
        return NewApplicationDetails(
            valueHolder.documentList, valueHolder.loanInfo, valueHolder.mainBorrower, valueHolder.collateralCar,
            valueHolder.collateralRem, valueHolder.officer, valueHolder.paymentInstruction, valueHolder.prodType,
            valueHolder.remarks, valueHolder.referralList, valueHolder.comments
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, person: NewApplicationDetails?, path: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (person != null) {
            // With no path, the root tag name newApplicationDetails is used. Otherwise the
            // caller's path names the element, as this adapter does itself when it writes its
            // child objects.
            if (path == null) {
                writer.beginElement("newApplicationDetails")
            } else {
                writer.beginElement(path)
            }
            // Each Document becomes its own documentList element, which matches the
            // repeated-element reading above. An empty list writes nothing and so reads back as a
            // null list.
            if (person.documentList != null) {
                val list = person.documentList
                val size = list.size
                for (i in 0 until size) {
                    val document = list[i]
                    typeConverter.getTypeAdapter<Document>(Document::class.java).toXml(writer, typeConverter, document, "documentList")
                }
            }
            // Null properties are left out rather than written empty. The write order is fixed,
            // though reading accepts the children in any order.
            if (person.loanInfo != null) {
                typeConverter.getTypeAdapter<LoanInfo>(LoanInfo::class.java).toXml(writer, typeConverter, person.loanInfo, "loanInfo")
            }
            if (person.mainBorrower != null) {
                typeConverter.getTypeAdapter<MainBorrower>(MainBorrower::class.java).toXml(
                    writer,
                    typeConverter,
                    person.mainBorrower,
                    "mainBorrower"
                )
            }
            if (person.collateralCar != null) {
                typeConverter.getTypeAdapter<CollateralCar>(CollateralCar::class.java).toXml(
                    writer,
                    typeConverter,
                    person.collateralCar,
                    "collateralCar"
                )
            }
            if (person.collateralRem != null) {
                typeConverter.getTypeAdapter<CollateralRem>(CollateralRem::class.java).toXml(
                    writer,
                    typeConverter,
                    person.collateralRem,
                    "collateralRem"
                )
            }
            if (person.officer != null) {
                typeConverter.getTypeAdapter<Officer>(Officer::class.java).toXml(writer, typeConverter, person.officer, "officer")
            }
            if (person.paymentInstruction != null) {
                typeConverter.getTypeAdapter<PaymentInstruction>(PaymentInstruction::class.java).toXml(
                    writer,
                    typeConverter,
                    person.paymentInstruction,
                    "paymentInstruction"
                )
            }
            // String properties are written as simple elements that hold only text, which is the
            // shape the text binders expect when reading.
            if (person.prodType != null) {
                writer.beginElement("prodType")
                run { if (person.prodType != null) writer.textContent(person.prodType) }
                writer.endElement()
            }
            if (person.remarks != null) {
                writer.beginElement("remarks")
                run { if (person.remarks != null) writer.textContent(person.remarks) }
                writer.endElement()
            }
            // ReferralList goes through its own adapter under the referralList tag, the same key
            // its binder is registered with.
            if (person.referralList != null) {
                typeConverter.getTypeAdapter<ReferralList>(ReferralList::class.java).toXml(
                    writer,
                    typeConverter,
                    person.referralList,
                    "referralList"
                )
            }
            if (person.comments != null) {
                writer.beginElement("comments")
                run { if (person.comments != null) writer.textContent(person.comments) }
                writer.endElement()
            }
            // Closes the element opened at the start, whichever tag name was used.
            writer.endElement()
        }
    }
}
