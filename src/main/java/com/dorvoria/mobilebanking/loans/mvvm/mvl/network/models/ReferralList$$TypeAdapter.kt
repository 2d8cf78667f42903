/*
 * Converts between a ReferralList and an XML element containing repeated <referral> children.
 * fromXml discards the element's attributes and sends each <referral> child, via
 * childElementBinders, to the Referral adapter from the TikXmlConfig. The results are collected in
 * a ValueHolder list, and the ReferralList is built when the element's content runs out. toXml
 * writes each list entry back through the same Referral adapter under the tag <referral>.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

public class `ReferralList$$TypeAdapter` : TypeAdapter<ReferralList> {
    /**
     * Only "referral" is registered, so every other child name is rejected or skipped according to
     * exceptionOnUnreadXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<`ReferralList$$TypeAdapter`.ValueHolder>>()

    init {
        childElementBinders.put("referral", object : ChildElementBinder<`ReferralList$$TypeAdapter`.ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, writeHolder: `ReferralList$$TypeAdapter`.ValueHolder) {
                    if (writeHolder.referral == null) {
                        writeHolder.referral = java.util.ArrayList<com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Referral>()
                    }
                    // The Referral adapter receives the reader positioned just after the child's
                    // name, so it reads that child's attributes and content itself; this binder
                    // adds no attribute handling.
                    writeHolder.referral!!.add(typeAdapter.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Referral::class.java).fromXml(reader, typeAdapter))
            }
        })
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ReferralList {
        var valueHolder = `ReferralList$$TypeAdapter`.ValueHolder()
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (typeAdapter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attribute + "\' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qName = reader.nextElementName()
                val binder = childElementBinders[qName]
                if (binder != null) {
                    binder!!.fromXml(reader, typeAdapter, valueHolder)
                    // Closes the <referral> child here rather than in the Referral adapter, which
                    // returns as soon as it finds no further content.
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
                // With zero <referral> children the holder list is still null, and the result is
                // an empty list, matching the data class default.
                return ReferralList(valueHolder.referral ?: emptyList())
            }
            // Text directly inside the list element fails here when exceptionOnUnreadXml is on;
            // otherwise it is skipped and scanning continues.
            if (typeAdapter.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element\'s text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipTextContent()
        }
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ReferralList?, typeName: String?) {
        if(value == null) {
            return
        }
        if (typeName == null) {
            // A parent adapter may pass another tag; <referralList> is used only when typeName is
            // null.
            writer.beginElement("referralList")
        } else {
            writer.beginElement(typeName!!)
        }
        if(value.referral != null) {
            val len = value.referral.size
            // Items are written in list order, each as its own element, so a list of two yields
            // two sibling <referral> children inside one wrapper.
            for(i in 0 until len) {
                val item = value.referral.get(i)
                typeAdapter!!.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Referral::class.java)!!.toXml(writer, typeAdapter, item, "referral")
            }
        }
        writer.endElement()
    }

    private class ValueHolder() {
        var referral : MutableList<Referral>? = null
    }
}
