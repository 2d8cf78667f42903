package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps ChangeCLRequest to and from XML. The root tag is "changeCLRequest" unless the caller passes
 * another child tag name. Each field is a child element named exactly after its property.
 */
class `ChangeCLRequest$$TypeAdapter` : TypeAdapter<ChangeCLRequest> {

    /**
     * Mutable staging area for fromXml. Fields are filled one by one as child elements arrive,
     * then copied into the data class once at the end.
     */
    class ValueHolder {
        var cardExtension: String? = null
        var cardNumber: String? = null
        var cardType: String? = null
        var contractNo: String? = null
        var creditLimit: String? = null
        var incrDateFrom: String? = null
        var incrDateTo: String? = null
        var purpose: String? = null
        var requestType: Int? = null
        var requestedCardType: String? = null
        var requestedCreditLimit: String? = null
    }

    /**
     * Keys are exact, case-sensitive tag names. This map is filled by the init block below.
     * Property initializers and init blocks run in declaration order, so this declaration must
     * stay above that block.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ChangeCLRequest?, childElementTagName: String?) {
        // A null request writes nothing at all, not even an empty root element.
        if (value == null) {
            return
        }
        // A caller-supplied name wins, so the same adapter can write this object nested under a
        // different tag.
        val tagName = childElementTagName ?: "changeCLRequest"
        writer.b(tagName)
        // Each field is written only when non-null, always in this fixed order. Every
        // writer.b(...) is paired with a writer.d().
        if (value.cardExtension != null) {
            writer.b("cardExtension")
            value.cardExtension?.let { writer.o(it) }
            writer.d()
        }
        if (value.cardNumber != null) {
            writer.b("cardNumber")
            value.cardNumber?.let { writer.o(it) }
            writer.d()
        }
        if (value.cardType != null) {
            writer.b("cardType")
            value.cardType?.let { writer.o(it) }
            writer.d()
        }
        if (value.contractNo != null) {
            writer.b("contractNo")
            value.contractNo?.let { writer.o(it) }
            writer.d()
        }
        if (value.creditLimit != null) {
            writer.b("creditLimit")
            value.creditLimit?.let { writer.o(it) }
            writer.d()
        }
        if (value.incrDateFrom != null) {
            writer.b("incrDateFrom")
            value.incrDateFrom?.let { writer.o(it) }
            writer.d()
        }
        if (value.incrDateTo != null) {
            writer.b("incrDateTo")
            value.incrDateTo?.let { writer.o(it) }
            writer.d()
        }
        if (value.purpose != null) {
            writer.b("purpose")
            value.purpose?.let { writer.o(it) }
            writer.d()
        }
        if (value.requestType != null) {
            writer.b("requestType")
            // requestType is an Int, so it goes through writer.n rather than writer.o, which the
            // String fields use.
            value.requestType?.let { writer.n(it) }
            writer.d()
        }
        if (value.requestedCardType != null) {
            writer.b("requestedCardType")
            value.requestedCardType?.let { writer.o(it) }
            writer.d()
        }
        if (value.requestedCreditLimit != null) {
            writer.b("requestedCreditLimit")
            value.requestedCreditLimit?.let { writer.o(it) }
            writer.d()
        }
        // Pairs with writer.b(tagName) above and must come after all child fields.
        writer.d()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ChangeCLRequest {
        val valueHolder = ValueHolder()
        // Attributes on the root element are never mapped. They are only skipped, or rejected with
        // an exception when tikXml.a() is true and the name does not start with "xmlns".
        while (reader.g()) {
            val attributeName = reader.o()
            if (!tikXml.a() || attributeName.startsWith("xmlns")) {
                // do nothing
            } else {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        // The loop keeps going while reader.h() or reader.j() holds and stops at the first point
        // where neither does. Child elements, unknown elements and text content each take their
        // own branch.
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementTagName = reader.p()
                // Lookup is by exact tag name. If the same tag appears twice, the later element's
                // value overwrites the earlier one in valueHolder.
                val childElementBinder = childElementBinders[elementTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Pairs with reader.a() above. It runs only after the binder has read the
                    // element.
                    reader.d()
                    continue
                } else if (!tikXml.a()) {
                    // When tikXml.a() is false, unknown elements are skipped with reader.g0()
                    // instead of failing the whole parse.
                    reader.g0()
                    continue
                } else {
                    throw IOException("Could not map the xml element with the tag name <$elementTagName> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else if (!reader.j()) {
                break
            } else if (!tikXml.a()) {
                // Stray text directly inside the root has no field to go into. It is skipped when
                // tikXml.a() is false and rejected otherwise.
                reader.s0()
                continue
            } else {
                throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }
        // Any element that never appeared is still null here, so the result can be partially
        // filled.
        return ChangeCLRequest(
            cardExtension = valueHolder.cardExtension,
            cardNumber = valueHolder.cardNumber,
            cardType = valueHolder.cardType,
            contractNo = valueHolder.contractNo,
            creditLimit = valueHolder.creditLimit,
            incrDateFrom = valueHolder.incrDateFrom,
            incrDateTo = valueHolder.incrDateTo,
            purpose = valueHolder.purpose,
            requestType = valueHolder.requestType,
            requestedCardType = valueHolder.requestedCardType,
            requestedCreditLimit = valueHolder.requestedCreditLimit
        )
    }

    /**
     * Registers one binder per field. Each binder rejects or skips that element's attributes in
     * the same way, then stores the element's text content into the matching ValueHolder field.
     */
    init {
        //region cardExtension
        childElementBinders["cardExtension"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // No attribute is mapped on any child element. An attribute throws only when
                // tikXml.a() is true and its name does not start with "xmlns". Otherwise it is
                // skipped with reader.U().
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.cardExtension = reader.s()
            }
        }
        //endregion
        //region cardNumber
        childElementBinders["cardNumber"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.cardNumber = reader.s()
            }
        }
        //endregion
        //region cardType
        childElementBinders["cardType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.cardType = reader.s()
            }
        }
        //endregion
        //region contractNo
        childElementBinders["contractNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.contractNo = reader.s()
            }
        }
        //endregion
        //region creditLimit
        childElementBinders["creditLimit"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.creditLimit = reader.s()
            }
        }
        //endregion
        //region incrDateFrom
        childElementBinders["incrDateFrom"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.incrDateFrom = reader.s()
            }
        }
        //endregion
        //region incrDateTo
        childElementBinders["incrDateTo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.incrDateTo = reader.s()
            }
        }
        //endregion
        //region purpose
        childElementBinders["purpose"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.purpose = reader.s()
            }
        }
        //endregion
        //region requestType
        childElementBinders["requestType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.requestType = reader.u()
            }
        }
        //endregion
        //region requestedCardType
        childElementBinders["requestedCardType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.requestedCardType = reader.s()
            }
        }
        //endregion
        //region requestedCreditLimit
        childElementBinders["requestedCreditLimit"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    when (attributeName) {
                        else -> if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                        } else {
                            reader.U()
                        }
                    }
                }
                // read the text content  of this node
                value.requestedCreditLimit = reader.s()
            }
        }
        //endregion
    }
}
