package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/** TypeAdapter for class NewApplicationResponseData.  */
class `NewApplicationResponseData$$TypeAdapter`:TypeAdapter<NewApplicationResponseData> {
    @Throws(IOException::class)
    override fun toXml(writer:XmlWriter, tikXml:TikXmlConfig, value:NewApplicationResponseData?, elementName:String?) {
        // A null value writes nothing at all.
        if (value == null)
            return
        // "newApplicationResponseData" is used only when the caller passes no element name.
        if (elementName == null)
            writer.b("newApplicationResponseData")
        else
            writer.b(elementName)
        // Each field is written only when it is non-null, so null fields are left out rather than
        // written as empty elements. Output order is fixed: errCode, errMsg, accept, appRefNo,
        // applicationNo, name.
        if (value.errCode != null) {
            writer.b("errCode")
            if (value.errCode != null) {
                writer.o(value.errCode)
            }
            writer.d()
        }
        if (value.errMsg != null) {
            writer.b("errMsg")
            if (value.errMsg != null) {
                writer.o(value.errMsg)
            }
            writer.d()
        }
        if (value.accept != null) {
            writer.b("accept")
            if (value.accept != null) {
                writer.o(value.accept)
            }
            writer.d()
        }
        if (value.appRefNo != null) {
            writer.b("appRefNo")
            if (value.appRefNo != null) {
                writer.o(value.appRefNo)
            }
            writer.d()
        }
        if (value.applicationNo != null) {
            writer.b("applicationNo")
            if (value.applicationNo != null) {
                writer.o(value.applicationNo)
            }
            writer.d()
        }
        if (value.name != null) {
            writer.b("name")
            if (value.name != null) {
                writer.o(value.name)
            }
            writer.d()
        }
        writer.d()
    }

    @Throws(IOException::class)
    override fun fromXml(parser:XmlReader, tikXml:TikXmlConfig):NewApplicationResponseData {
        val value = ValueHolder()
        // Attribute names starting with "xmlns" always pass on the data element. Any other
        // attribute throws only when tikXml.a() is true.
        while (parser.g()) {
            val attrName = parser.o()
            /* Could not detected attributes which will be ignored */
            if (tikXml.a() &&
                !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                    attrName + "' at path " + parser.N0() + " to java class. Have you annotated " +
                    "such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                    "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                parser.U()
            }
        }
        // Child elements may arrive in any order, because each is dispatched by its tag name
        // through the binder map rather than by position.
        while (true) {
            if (parser.h()) {
                parser.a()
                val qname = parser.p()
                // Keys are unprefixed, so a child such as "ns0:errCode" does not match "errCode".
                // It is then either rejected or skipped, and the field stays null.
                val childBinder = childElementBinders.get(qname)
                if (childBinder != null) {
                    childBinder.fromXml(parser, tikXml, value)
                    parser.d()
                } else {
                    /* Could not detected child elements which will be ignored */
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <" +
                            qname + "> at path '" + parser.N0() + "' to java class. Have you annotated " +
                            "such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        parser.g0()
                    }
                }
            } else if (parser.j()) {
                /* Could not detected text content which will be ignored */
                if (tikXml.a()) {
                    // Text placed directly inside the data element maps to no field. It throws or
                    // is skipped under the same tikXml.a() test as unmapped elements.
                    throw IOException("Could not map the xml element's text content at path '" +
                        parser.N0() + " to java class. Have you annotated such a field in your java class " +
                        "to map the xml element's text content? Otherwise you can turn this " +
                        "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    parser.s0()
                }
            } else {
                // Fields missing from the XML stay null. A repeated element keeps the value from
                // its last occurrence, since each binder simply reassigns.
                return NewApplicationResponseData(value.errCode,value.errMsg,value.accept,value.appRefNo,value.applicationNo,value.name)
            }
        }
    }

    /**
     * The map is filled once per adapter instance in init, and fromXml only reads it afterwards.
     */
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    class ValueHolder {
        // The holder fields are mutable so that binders can fill them in whatever order the
        // elements arrive.
        var errCode:String? = null
        var errMsg:String? = null
        var accept:String? = null
        var appRefNo:String? = null
        var applicationNo:String? = null
        var name:String? = null
    }

    init {
        // Each key must equal the element name written in toXml for that field, or the field will
        // not survive a write and read round trip.
        childElementBinders.put("errCode", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                // Attributes on each field element pass the same "xmlns" check. The error text
                // here is shorter and carries only the attribute name and path.
                while (parser.g()) {
                    val attrName = parser.o()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.a() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.N0())
                    } else {
                        parser.U()
                    }
                }
                // The result is stored as a String with no conversion here, so a numeric-looking
                // code stays text for callers to interpret.
                value!!.errCode = parser.s()
            }
        })
        childElementBinders.put("errMsg", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.g()) {
                    val attrName = parser.o()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.a() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.N0())
                    } else {
                        parser.U()
                    }
                }
                value!!.errMsg = parser.s()
            }
        })
        childElementBinders.put("accept", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.g()) {
                    val attrName = parser.o()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.a() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.N0())
                    } else {
                        parser.U()
                    }
                }
                // accept is kept as a raw string. Nothing in this adapter interprets its value.
                value!!.accept = parser.s()
            }
        })
        childElementBinders.put("appRefNo", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.g()) {
                    val attrName = parser.o()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.a() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.N0())
                    } else {
                        parser.U()
                    }
                }
                value!!.appRefNo = parser.s()
            }
        })
        childElementBinders.put("applicationNo", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.g()) {
                    val attrName = parser.o()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.a() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.N0())
                    } else {
                        parser.U()
                    }
                }
                // applicationNo and appRefNo are read and stored independently. Either may be
                // present without the other.
                value!!.applicationNo = parser.s()
            }
        })
        childElementBinders.put("name", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.g()) {
                    val attrName = parser.o()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.a() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.N0())
                    } else {
                        parser.U()
                    }
                }
                value!!.name = parser.s()
            }
        })
    }
}
