/*
 * Converts between a Referral and an XML element with optional <referralCode> and
 * <referralRemarks> text children. fromXml skips the element's attributes, then dispatches each
 * child by name through childElementBinders. Those binders read the child's text into a
 * ValueHolder. Once no child or text is left, fromXml builds the Referral from whatever the holder
 * collected. toXml writes the same two child tags, so names in the map and in toXml must change
 * together or a round trip loses data.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

public class `Referral$$TypeAdapter` : TypeAdapter<Referral> {
    private val childElementBinders = HashMap<String, ChildElementBinder<`Referral$$TypeAdapter`.ValueHolder>>()

    init {
        childElementBinders.put("referralCode", object : ChildElementBinder<`Referral$$TypeAdapter`.ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, writeHolder: `Referral$$TypeAdapter`.ValueHolder) {
                // The child's own attributes are consumed before its text is read. Ones not
                // starting with xmlns fail only when exceptionOnUnreadXml is on, and the message
                // is shorter than the outer loop's.
                while(reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (typeAdapter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attribute + "\' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Assignment overwrites, so if <referralCode> appears twice the later text wins: A
                // then B yields B.
                writeHolder.referralCode = reader.nextTextContent()
        }
        })
        childElementBinders.put("referralRemarks", object : ChildElementBinder<`Referral$$TypeAdapter`.ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, writeHolder: `Referral$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (typeAdapter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attribute + "\' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Same rule as referralCode: a repeated <referralRemarks> keeps only its last
                // text.
                writeHolder.referralRemarks = reader.nextTextContent()
        }
        })
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): Referral {
        var valueHolder = `Referral$$TypeAdapter`.ValueHolder()
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (typeAdapter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attribute + "\' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            // Children may come in any order and may be mixed with unknown elements or text, which
            // are skipped when exceptionOnUnreadXml is off.
            if (reader.hasElement()) {
                reader.beginElement()
                val qName = reader.nextElementName()
                val binder = childElementBinders[qName]
                if (binder != null) {
                    binder!!.fromXml(reader, typeAdapter, valueHolder)
                    reader.endElement()
                    continue
                }
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + qName + "> at path \'" + reader.path + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipRemainingElement()
                continue
            }
            if (!reader.hasTextContent()) {
                // A missing child leaves its field null, so an element with no children gives
                // Referral(null, null).
                return Referral(valueHolder.referralCode, valueHolder.referralRemarks)
            }
            if (typeAdapter.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element\'s text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipTextContent()
        }
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: Referral?, typeName: String?) {
        if(value == null) {
            return
        }
        // The default tag is <referral>. ReferralList's adapter passes "referral" explicitly, so
        // this default applies only when no name is given.
        if (typeName == null) {
            writer.beginElement("referral")
        } else {
            writer.beginElement(typeName!!)
        }
        // A null field produces no child element, so reading the output back leaves that field
        // null again rather than giving an empty string.
        if(value.referralCode != null) {
            writer.beginElement("referralCode")
            if(value.referralCode != null) {
                writer.textContent(value.referralCode)
            }
            writer.endElement()
        }
        if(value.referralRemarks != null) {
            writer.beginElement("referralRemarks")
            if(value.referralRemarks != null) {
                writer.textContent(value.referralRemarks)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    private class ValueHolder() {
        /**
         * Both fields start null and stay so unless the matching child is read.
         */
        var referralCode : String? = null
        var referralRemarks : String? = null
    }
}
