package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps OnlineAuthorization to and from XML. Reading and writing must use the same tag names,
 * including the lowercase "refno".
 */
class `OnlineAuthorization$$TypeAdapter` : TypeAdapter<OnlineAuthorization> {

    /**
     * The keys are exact, case-sensitive child tag names. The map is filled once in init and only
     * read after that.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["txnDateRequested"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    // An attribute whose name starts with "xmlns" never fails. Any other attribute
                    // fails the parse when tikXml.a() is true.
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                // If this child element appears more than once, the last one read replaces the
                // earlier values.
                holder.txnDateRequested = reader.s()
            }
        }
        // The tag is "refno", not "refNo". toXml writes the same spelling, so changing only one
        // side breaks reading back what was written.
        childElementBinders["refno"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.refNo = reader.s()
            }
        }
        childElementBinders["cardholderName"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.cardholderName = reader.s()
            }
        }
        childElementBinders["cardholderNumber"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.cardholderNumber = reader.s()
            }
        }
        childElementBinders["merchantName"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.merchantName = reader.s()
            }
        }
        childElementBinders["txnStatus"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.txnStatus = reader.s()
            }
        }
        childElementBinders["amount"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.amount = reader.s()
            }
        }
    }

    /**
     * A null value writes nothing, not even an empty root element.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: OnlineAuthorization?, nullableElementName: String?) {
        if(value != null) {
            // With no name passed in, the root tag is "onlineAuthorization".
            if(nullableElementName == null) {
                writer.b("onlineAuthorization")
            } else {
                writer.b(nullableElementName)
            }
            // A null field is left out instead of being written empty, so reading the output back
            // gives null again and not an empty string.
            if(value.txnDateRequested != null) {
                writer.b("txnDateRequested")
                if(value.txnDateRequested != null) {
                    writer.o(value.txnDateRequested)
                }
                writer.d()
            }
            if(value.refNo != null) {
                writer.b("refno")
                if(value.refNo != null) {
                    writer.o(value.refNo)
                }
                writer.d()
            }
            if(value.cardholderName != null) {
                writer.b("cardholderName")
                if(value.cardholderName != null) {
                    writer.o(value.cardholderName)
                }
                writer.d()
            }
            if(value.cardholderNumber != null) {
                writer.b("cardholderNumber")
                if(value.cardholderNumber != null) {
                    writer.o(value.cardholderNumber)
                }
                writer.d()
            }
            if(value.merchantName != null) {
                writer.b("merchantName")
                if(value.merchantName != null) {
                    writer.o(value.merchantName)
                }
                writer.d()
            }
            if(value.txnStatus != null) {
                writer.b("txnStatus")
                if(value.txnStatus != null) {
                    writer.o(value.txnStatus)
                }
                writer.d()
            }
            if(value.amount != null) {
                writer.b("amount")
                if(value.amount != null) {
                    writer.o(value.amount)
                }
                writer.d()
            }
            // This pairs with the writer.b call for the root. Each field's writer.b above has its
            // own writer.d.
            writer.d()
        }
    }

    /**
     * Child elements may come in any order, and the result is built only after the loop ends.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): OnlineAuthorization {
        val holder = ValueHolder()
        /* Reading attributes */
        while(reader.g()) {
            val attrName = reader.o()
            // This follows the binders' rule: xmlns-prefixed attributes never fail, and other
            // attributes fail only when tikXml.a() is true.
            if(tikXml.a() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        /* Reading elements*/
        while(true) {
            if(reader.h()) {
                reader.a()
                val name = reader.p()
                val binderKey = name
                // The lookup uses the exact tag name. Unknown tags, or tags with different casing
                // such as "refNo", go to the else branch.
                val binder = childElementBinders[binderKey]
                if(binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    // When tikXml.a() is false, an unknown element goes to reader.g0() and parsing
                    // continues with the next one.
                    if(tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if(reader.j()) {
                // Text directly inside the root is never mapped to a field. It is either passed to
                // reader.s0() or fails the parse.
                if(!tikXml.a()) {
                    reader.s0()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // This break is the loop's only normal exit. Every other path either goes round
                // again or throws.
                break
            }
        }
        // A field with no matching child element stays null here.
        return OnlineAuthorization(
            txnDateRequested = holder.txnDateRequested,
            refNo = holder.refNo,
            cardholderName = holder.cardholderName,
            cardholderNumber = holder.cardholderNumber,
            merchantName = holder.merchantName,
            txnStatus = holder.txnStatus,
            amount = holder.amount
        )
    }

    /**
     * Holds the values for a single fromXml call. Each call makes a new holder, so the adapter
     * keeps no state between parses.
     */
    class ValueHolder {
        var txnDateRequested: String? = null
        var refNo: String? = null
        var cardholderName: String? = null
        var cardholderNumber: String? = null
        var merchantName: String? = null
        var txnStatus: String? = null
        var amount: String? = null
    }
}
