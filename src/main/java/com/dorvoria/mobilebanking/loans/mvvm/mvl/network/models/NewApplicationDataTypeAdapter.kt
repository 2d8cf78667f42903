/*
 * Converts between NewApplicationData and XML for TikXml, with the same reader loop and binder map
 * as the Name adapter plus one nested object field. deviceId and companyCode are plain text
 * children. For appDetails, both reading and writing go to whatever adapter the config returns for
 * NewApplicationDetails. A mutable ValueHolder gathers values during a read and is turned into the
 * immutable data class at the end.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `NewApplicationData$$TypeAdapter` : TypeAdapter<NewApplicationData?> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * Starts inside the element's start tag with attributes unread and leaves closing the element
     * to the caller. It never returns null, and children that never appear leave their fields
     * null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlMapper: TikXmlConfig): NewApplicationData? {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Namespace declarations pass even in strict mode; other attributes throw there or are
            // skipped.
            if (xmlMapper.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "'" +
                            " at path " + reader.path + " to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // For appDetails the binder hands the whole subtree to the nested adapter;
                    // endElement afterwards closes that child here, not inside the nested adapter.
                    childElementBinder.fromXml(reader, xmlMapper, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlMapper.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName>" +
                                    " at path '" + reader.path + "' to java class." +
                                    " Have you annotated such a field in your java class to map this xml attribute?" +
                                    " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Unknown subtrees are skipped whole, so reading resumes at the next
                        // sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text between children has no field; strict mode rejects it.
                if (xmlMapper.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        return NewApplicationData(
            valueHolder.deviceId,
            valueHolder.companyCode,
            valueHolder.appDetails
        )
    }

    /**
     * A null value writes nothing. Without an elementName the wrapper is the prefixed tag
     * ser:newApplication, and a parent adapter can pass its own name instead. Null fields are
     * omitted, so NewApplicationData(deviceId = "d1") writes only
     * <ser:newApplication><deviceId>d1</deviceId></ser:newApplication>.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        xmlMapper: TikXmlConfig,
        value: NewApplicationData?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("ser:newApplication")
        } else {
            writer.beginElement(elementName)
        }
        if (value.deviceId != null) {
            writer.beginElement("deviceId")
            if (value.deviceId != null) {
                writer.textContent(value.deviceId)
            }
            writer.endElement()
        }
        if (value.companyCode != null) {
            writer.beginElement("companyCode")
            if (value.companyCode != null) {
                writer.textContent(value.companyCode)
            }
            writer.endElement()
        }
        if (value.appDetails != null) {
            // The nested adapter comes from the config on each call and gets appDetails as its
            // element name, so the child tag matches the binder key the reader uses.
            val child: TypeAdapter<NewApplicationDetails> =
                xmlMapper.getTypeAdapter(NewApplicationDetails::class.java)
            child.toXml(writer, xmlMapper, value.appDetails!!, "appDetails")
        }
        writer.endElement()
    }

    /**
     * Holds partial results for one read; a new one per fromXml call keeps the adapter free of
     * per-read state, and appDetails stays null unless its tag appears.
     */
    class ValueHolder {
        var deviceId: String? = null
        var companyCode: String? = null
        var appDetails: NewApplicationDetails? = null
    }

    /**
     * Keys must match the tag names toXml writes, so each written field reads back into the same
     * slot.
     */
    init {
        childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                xmlMapper: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // For attributes on the deviceId tag, xmlns declarations pass, and anything else
                // throws in strict mode or is skipped.
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (xmlMapper.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" + " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val deviceIdValue: String = reader.nextTextContent()
                valueHolder.deviceId = deviceIdValue
            }
        })
        childElementBinders.put("companyCode", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                xmlMapper: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (xmlMapper.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" + " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val companyCodeValue: String = reader.nextTextContent()
                valueHolder.companyCode = companyCodeValue
            }
        })
        // Unlike the text binders, this one does not scan attributes itself: the nested adapter's
        // fromXml starts at the appDetails start tag and handles them under its own rules.
        childElementBinders.put("appDetails", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                xmlMapper: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                val child: TypeAdapter<NewApplicationDetails> =
                    xmlMapper.getTypeAdapter(NewApplicationDetails::class.java)
                // A repeated appDetails tag replaces the earlier object rather than merging with
                // it.
                val appDetailsValue: NewApplicationDetails = child.fromXml(reader, xmlMapper)
                valueHolder.appDetails = appDetailsValue
            }
        })
    }
}
/*
Type adapter that binds NewApplicationData to and from XML.
*/
