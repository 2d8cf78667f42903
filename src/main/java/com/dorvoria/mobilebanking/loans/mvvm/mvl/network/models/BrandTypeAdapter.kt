/*
 * Converts between XML and Brand for the TikXml library, working the same way as the Address
 * adapter. fromXml works on an element already open in the reader: it consumes that element's
 * attributes, sends each child to the binder registered for its tag, and builds a Brand from the
 * ValueHolder those binders fill. toXml writes one child per non-null field. exceptionOnUnreadXml
 * decides whether unmapped input throws an IOException or is skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * The id is read from and written to the tag brandID, while the property is brandId. Both the init
 * key and the toXml tag must stay brandID for a written Brand to read back.
 */
class `Brand$$TypeAdapter` : TypeAdapter<Brand> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Returns a Brand from the current element's children, with absent tags left null; the caller
     * closes the element itself. Example with strict mode off:
     * <brand><brandID>7</brandID><brandId>8</brandId></brand> gives Brand(brandId = "7"), because
     * the lookup is case-sensitive and brandId has no binder.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Brand {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()) {
                // throw new exception, because error mode is strict
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '"
                                + attributeName
                                + "' at path "
                                + reader.path
                                + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipAttributeValue()
            } else {
                reader.skipAttributeValue()
            }
        }
        // Runs until neither a child element nor text remains in the brand element.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder =
                    childElementBinders[elementName]
                if (childElementBinder != null) {
                    // The binder leaves the closing tag, which endElement consumes before the next
                    // child is read.
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    // An unmapped tag throws in strict mode; otherwise the whole child is skipped.
                    if (tikXml.exceptionOnUnreadXml()) {
                        // throw new exception, because error mode is strict
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at " +
                                    "path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map " +
                                    "this xml attribute? Otherwise you can turn this error message off with TikXml.Builder()." +
                                    "exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + "" +
                                " to java class. Have you annotated such a field in your java class to " +
                                "map the xml element's text content? Otherwise you can turn this error message" +
                                " off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Only the two holder fields are passed, so anything else under the element never reaches
        // the result.
        return Brand(
            brandId = valueHolder.brandId,
            brandName = valueHolder.brandName
        )
    }


    /**
     * Collects values while children are read, since Brand is immutable.
     */
    class ValueHolder {
        var brandId: String? = null
        var brandName: String? = null
    }

    /**
     * Writes nothing for a null value. Otherwise it opens brand, or typeName if one is given, and
     * writes each non-null field, so Brand(brandName = "N") becomes
     * <brand><brandName>N</brandName></brand>.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Brand?, typeName: String?) {
        if (value == null) {
            return
        }
        if (typeName == null) {
            writer.beginElement("brand")
        } else {
            writer.beginElement(typeName)
        }
        if (value.brandId != null) {
            // This tag must match the brandID key in init.
            writer.beginElement("brandID")
            if (value.brandId != null) writer.textContent(value.brandId)
            writer.endElement()
        }
        if (value.brandName != null) {
            writer.beginElement("brandName")
            if (value.brandName != null) writer.textContent(value.brandName)
            writer.endElement()
        }
        // Closes the element opened by beginElement above.
        writer.endElement()
    }


    init {
        // Runs after childElementBinders is initialized because it is declared below it. It
        // rejects non-xmlns attributes in strict mode, then stores the text unchanged.
        childElementBinders["brandID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                // A repeated brandID overwrites the earlier value.
                value.brandId = content
            }
        }

        // Same steps as the brandID binder, storing into brandName.
        childElementBinders["brandName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.brandName = content
            }
        }

    }
}
