package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

class `InquirePvaoAppRequestData$$TypeAdapter` : TypeAdapter<InquirePvaoAppRequestData> {
    
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    
    /**
     * A null data writes nothing; the body adapter passes "ser:inquirePvaoApp" explicitly, the
     * same as the default here.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: InquirePvaoAppRequestData?, name: String?) {
        if(data == null) {
            return
        }
        if(name == null) {
            writer.b("ser:inquirePvaoApp")
        } else {
            writer.b(name)
        }

        // Fields are written in the fixed order deviceId, applno, lname; a null field omits its
        // element rather than writing an empty one.
        if(data.deviceId != null) {
            writer.b("deviceId")
            if(data.deviceId != null) {
                writer.o(data.deviceId)
            }
            writer.d()
        }

        if(data.applno != null) {
            writer.b("applno")
            if(data.applno != null) {
                writer.o(data.applno)
            }
            writer.d()
        }

        if(data.lname != null) {
            writer.b("lname")
            if(data.lname != null) {
                writer.o(data.lname)
            }
            writer.d()
        }

        writer.d()
    }
    
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): InquirePvaoAppRequestData {
        val valueHolder = ValueHolder()
        
        // Read attributes first
        while (reader.g()) {
            val  attributeName = reader.o()
            // Only attributes whose names start with "xmlns" are allowed on this element; any
            // other throws when the check is on.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '${attributeName}' at path ${reader.N0()}" +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }
        
        // Child order on read is free; a repeated tag overwrites the earlier value, so the last
        // one wins.
        while(true) {
            if(reader.h()) {
                reader.a()
                val  name = reader.p()
                // Tags are matched exactly and case-sensitively against "deviceId", "applno" and
                // "lname"; anything else is unmapped.
                val childElementBinder = childElementBinders[name]
                if(childElementBinder != null ) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw  IOException(
                            "Could not map the xml element with the tag name <${name}> at path '${reader.N0()}'" +
                                    " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.g0()
                }
                
            } else if(reader.j()) {
                
                if (tikXml.a()) {
                    throw  IOException(
                        "Could not map the xml element's text content at path '${reader.N0()}" +
                                " to java class. Have you annotated such a field in your java class to map the xml element's" +
                                " text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.s0()
                
            }else {
                break
            }
        }
        
        // Elements that never appear stay null, so an element with no children yields a data
        // object with all three fields null.
        return  InquirePvaoAppRequestData(
            deviceId = valueHolder.deviceId,
            applno = valueHolder.applno,
            lname = valueHolder.lname
        )
    }
    
    init {
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder>
        {override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
            // A field element may carry only "xmlns"-prefixed attributes; others throw with a
            // shorter message when the check is on.
            while (reader.g()) {
                val  attributeName = reader.o()
                if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Unread attribute '${attributeName}' at path ${reader.N0()}"
                    )
                }
                reader.U()
            }


            value.deviceId = reader.s()
        }}

        childElementBinders["applno"] = object : ChildElementBinder<ValueHolder>
        {override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
            while (reader.g()) {
                val  attributeName = reader.o()
                if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Unread attribute '${attributeName}' at path ${reader.N0()}"
                    )
                }
                reader.U()
            }


            value.applno = reader.s()
        }}

        childElementBinders["lname"] = object : ChildElementBinder<ValueHolder>
        {override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
            while (reader.g()) {
                val  attributeName = reader.o()
                if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Unread attribute '${attributeName}' at path ${reader.N0()}"
                    )
                }
                reader.U()
            }


            value.lname = reader.s()
        }}
    }
    
    /**
     * Mutable state for one fromXml call; a new holder per call keeps separate parses apart.
     */
    class ValueHolder {
        var deviceId: String? = null
        var applno: String? = null
        var lname: String? = null
    }
}
