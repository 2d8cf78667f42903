package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps AccountHistory to and from XML with one binder per child element. Tags are matched as exact
 * strings, so they must equal the names used in toXml.
 */
class `AccountHistory$$TypeAdapter` : TypeAdapter<AccountHistory> {
    /**
     * Keyed by element tag. A tag with no entry goes to the unknown-element branch in fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder>>()

    /**
     * Mutable staging while reading, because AccountHistory's properties are read-only. Any
     * element missing from the input leaves its field null.
     */
    class ValueHolder {
        var balance:String ?= null
        var orNumber:String ?= null
        var txnAmount:String ?= null
        var txnCode:String ?= null
        var txnDate:String ?= null
        var txnTime:String ?= null
        var txnType:String ?= null
        var debit:String ?= null
        var credit:String ?= null
    }

    init {
        // Every binder first loops over names from reader.o(). A name not starting with "xmlns"
        // throws when tikXml.a() is true, and otherwise goes to reader.U(). The same pattern
        // repeats in each binder below.
        childElementBinders.put("balance", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if (tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }

                // Set only after the name loop ends. If the same tag appears twice, the later
                // value overwrites the earlier one.
                value.balance = reader.s()
            }
        })

        childElementBinders.put("orNumber", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if (tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }

                value.orNumber = reader.s()
            }
        })

        childElementBinders.put("txnAmount", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if (tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }

                value.txnAmount = reader.s()
            }
        })

        childElementBinders.put("txnCode", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if (tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }

                value.txnCode = reader.s()
            }
        })

        childElementBinders.put("txnDate", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if (tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }

                value.txnDate = reader.s()
            }
        })

        childElementBinders.put("txnTime", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if (tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }

                value.txnTime = reader.s()
            }
        })

        childElementBinders.put("txnType", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if (tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }

                value.txnType = reader.s()
            }
        })

        childElementBinders.put("debit", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if (tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }

                value.debit = reader.s()
            }
        })

        childElementBinders.put("credit", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if (tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }

                value.credit = reader.s()
            }
        })
    }


    /**
     * Names on the root element are checked before any child. Names with the xmlns prefix never
     * throw, whatever tikXml.a() returns.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): AccountHistory {
        val valueHolder = `AccountHistory$$TypeAdapter`.ValueHolder()
        while (reader.g()) {
            val name = reader.o()
            if (tikXml.a() && !name.startsWith("xmlns")) {

                throw IOException("Could not map the xml"
                        + " attribute with the name '" + name + "' at path "
                        + reader.N0() + " to java class. "
                        + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.U()
            }
        }


        // Repeats until neither reader.h() nor reader.j() holds. The final else branch is the only
        // exit that does not throw.
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementTag = reader.p()
                val elementReader = childElementBinders.get(elementTag)
                if (elementReader != null) {
                    elementReader.fromXml(reader, tikXml, valueHolder)
                    // Each mapped child is bracketed by reader.a() before the lookup and
                    // reader.d() after its binder. Unmapped children take the g0() path with no
                    // d() call, so keep this pairing when editing.
                    reader.d()
                } else if (tikXml.a()) {
                    throw IOException("Could not map the xml"
                            + " element with the tag name <" + elementTag
                            + "> at path '" + reader.N0()
                            + "' to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            } else if (reader.j()) {
                // Text directly inside this element has no target field. It follows the same
                // tikXml.a() rule as unknown tags.
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '"  + reader.N0() + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                // Fields never seen in the XML stay null, matching the data class defaults.
                return AccountHistory(valueHolder.balance, valueHolder.orNumber, valueHolder.txnAmount, valueHolder.txnCode, valueHolder.txnDate,
                    valueHolder.txnTime, valueHolder.txnType, valueHolder.debit, valueHolder.credit)
            }
        }

    }


    /**
     * A null value writes nothing, not even an empty element.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: AccountHistory?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                // Used as the root tag when the caller passes no element name.
                writer.b("accountHistory")
            } else {
                writer.b(elementName)
            }

            // Null fields are left out, so reading the output back gives null for them. A non-null
            // empty string still produces its element.
            if (value.balance != null) {
                writer.b("balance")
                value.balance?.let { writer.o(it) }
                writer.d()
            }

            if (value.orNumber != null) {
                writer.b("orNumber")
                value.orNumber?.let { writer.o(it) }
                writer.d()
            }

            if (value.txnAmount != null) {
                writer.b("txnAmount")
                value.txnAmount?.let { writer.o(it) }
                writer.d()
            }


            if (value.txnCode != null) {
                writer.b("txnCode")
                value.txnCode?.let { writer.o(it) }
                writer.d()
            }

            if (value.txnDate != null) {
                writer.b("txnDate")
                value.txnDate?.let { writer.o(it) }
                writer.d()
            }

            if (value.txnTime != null) {
                writer.b("txnTime")
                value.txnTime?.let { writer.o(it) }
                writer.d()
            }

            if (value.txnType != null) {
                writer.b("txnType")
                value.txnType?.let { writer.o(it) }
                writer.d()
            }

            if (value.debit != null) {
                writer.b("debit")
                value.debit?.let { writer.o(it) }
                writer.d()
            }

            if (value.credit != null) {
                writer.b("credit")
                value.credit?.let { writer.o(it) }
                writer.d()
            }


           // Pairs with the root writer.b call and must run after all child fields.
           writer.d()
        }
    }

}
