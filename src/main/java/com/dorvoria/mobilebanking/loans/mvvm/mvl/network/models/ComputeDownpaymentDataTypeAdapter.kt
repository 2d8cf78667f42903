package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps ComputeDownpaymentData to and from XML, one child element per non-null field, always in the
 * order price, dpPercent, downPaymentAmount, computeFor.
 */
class `ComputeDownpaymentData$$TypeAdapter` : TypeAdapter<ComputeDownpaymentData> {

    /**
     * A null object writes nothing at all. Without an element name the root is
     * ns1:computeDownpayment, whose prefix matches the ns1 pair set in the envelope adapter.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, computeDownpayment: ComputeDownpaymentData?, elementName: String?) {
        if (computeDownpayment != null) {
            if (elementName == null) {
                writer.b("ns1:computeDownpayment")
            } else {
                writer.b(elementName)
            }
            // A null field produces no element, and a missing element reads back as null, so null
            // survives a round trip.
            if (computeDownpayment.price != null) {
                writer.b("price")
                if (computeDownpayment.price != null) {
                    writer.o(computeDownpayment.price)
                }
                writer.d() 
            }
            if (computeDownpayment.dpPercent != null) {
                writer.b("dpPercent")
                if (computeDownpayment.dpPercent != null) {
                    writer.o(computeDownpayment.dpPercent)
                }
                writer.d() 
            }
            if (computeDownpayment.downPaymentAmount != null) {
                writer.b("downPaymentAmount")
                if (computeDownpayment.downPaymentAmount != null) {
                    writer.o(computeDownpayment.downPaymentAmount)
                }
                writer.d() 
            }
            if (computeDownpayment.computeFor != null) {
                writer.b("computeFor")
                if (computeDownpayment.computeFor != null) {
                    writer.o(computeDownpayment.computeFor)
                }
                writer.d() 
            }
            writer.d() 
        }
    }

    /**
     * Values collect in a ValueHolder and the data class is built only at the end. A child that
     * never appears stays null, and a repeated child keeps its last value.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ComputeDownpaymentData {
        val result = ValueHolder()

        // When tikXml.a() is true, any root attribute whose name does not start with xmlns throws
        // IOException. Namespace declarations never throw.
        while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")){
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        // Child elements and text content may alternate until neither is left
        childLoop@while (true) {
            if (reader.h()) {
                reader.a()
                // Matching is on the exact string, so any other spelling of these four names goes
                // to the else branch.
                when (val elementName = reader.p()) {
                    "price" -> {
                        childElementBinders["price"]!!.fromXml(reader, tikXml, result)
                        reader.d()
                    }
                    "dpPercent" -> {
                        childElementBinders["dpPercent"]!!.fromXml(reader, tikXml, result)
                        reader.d()
                    }
                    "downPaymentAmount" -> {
                        childElementBinders["downPaymentAmount"]!!.fromXml(reader, tikXml, result)
                        reader.d()
                    }
                    "computeFor" -> {
                        childElementBinders["computeFor"]!!.fromXml(reader, tikXml, result)
                        reader.d()
                    }
                    else -> {
                        if (tikXml.a()) {
                            throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.g0()
                        }
                    }
                }
            } else if (!reader.j()) {
                break@childLoop
            } else if (tikXml.a()) {
                throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.s0()
            }
        }

        return ComputeDownpaymentData(
            price=result.price,
            dpPercent=result.dpPercent,
            downPaymentAmount=result.downPaymentAmount,
            computeFor=result.computeFor
        )
    }

    /**
     * This must stay above the init block, because Kotlin runs property initializers and init
     * blocks in textual order and the map has to exist before binders are put in. Every key the
     * when looks up is registered here, so its !! never fails.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    init {
        // Each binder applies the xmlns attribute rule to its own element, then assigns
        // reader.s(). A later element of the same name overwrites the earlier value.
        childElementBinders["price"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                result.price = reader.s()
            }
        }
        childElementBinders["dpPercent"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                result.dpPercent = reader.s()
            }
        }
        childElementBinders["downPaymentAmount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                result.downPaymentAmount = reader.s()
            }
        }
        childElementBinders["computeFor"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                result.computeFor = reader.s()
            }
        }
    }

    /**
     * Scratch state for a single fromXml call. A fresh one per call keeps separate parses from
     * sharing values.
     */
    private class ValueHolder() {
        var price : String? = null
        var dpPercent : String? = null
        var downPaymentAmount : String? = null
        var computeFor : String? = null
    }
}
