package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Adapter for the envelope. It holds one optional body, which is handled by the adapter that
 * config.b() returns for ValidateLoginRequestBody.
 */
class `ValidateLoginRequestEnvelope$$TypeAdapter` : TypeAdapter<ValidateLoginRequestEnvelope> {

    class ValueHolder {
        var body: ValidateLoginRequestBody? = null

    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // This key must equal the tag name that toXml passes for the body. Otherwise a written
        // envelope, read back, would not find its body.
        this.childElementBinders[ "env:Body" ] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                value.body = config.b(ValidateLoginRequestBody::class.java).fromXml(reader, config)
            }
        }


    }

    @Throws(IOException::class)
    override fun fromXml(reader:XmlReader, config:TikXmlConfig):ValidateLoginRequestEnvelope {
        val valueHolder = ValueHolder()
// reading attributes into ValueHolder
        while(reader.g()) {
            val attributeName = reader.o()
            // Attribute names starting with "xmlns" never throw; other attributes throw only when
            // config.a() returns true.
            if(config.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.U()
        }  // reading child elements into ValueHolder
        while(true) {
            if(reader.h()) {
                reader.a()
                val elementName = reader.p()
                val elementBinder = this.childElementBinders[elementName]
                if(elementBinder != null) {
                    elementBinder.fromXml(reader, config, valueHolder)
                    reader.d()
                    continue
                } else if(config.a()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }

            } else if(reader.j()) {
                if(config.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                    continue
                }

            } else {
                break
            }

        }
// end of main loop
        // now using the data in the holder, lets create a final instance
        return ValidateLoginRequestEnvelope(valueHolder.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer:XmlWriter,config:TikXmlConfig,envelope:ValidateLoginRequestEnvelope?, tagName:String?) {
        if(envelope == null) {
            return
        }
        if(tagName == null) {
            writer.b("env:Envelope")
        } else {
            writer.b(tagName)
        }

        // "env" and "ns1" are the prefixes used in "env:Envelope", "env:Body" and
        // ValidateLoginRequestData's default "ns1:validateLogin". Renaming a prefix means changing
        // it in every one of those places.
        writer.e("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.e("ns1", "http://bank.example/")
        // With a null body, nothing is handed to the body adapter, and reading that output back
        // leaves body null.
        if(envelope.body != null) {
            config.b(ValidateLoginRequestBody::class.java).toXml(writer, config, envelope.body, "env:Body")
        }

        // Balances the single b() call made for the root tag above.
        writer.d()
    }

}
