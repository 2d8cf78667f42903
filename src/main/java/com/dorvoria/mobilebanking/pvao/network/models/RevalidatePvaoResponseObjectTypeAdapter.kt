/*
 * Converts RevalidatePvaoResponseObject, the element that wraps a single return child, to and from
 * XML. fromXml skips or rejects attributes, sends the return child through its binder to the
 * RevalidatePvaoResponseData adapter, and builds the object from the ValueHolder afterwards. toXml
 * opens ns0:revalidatePvaoResponse by default, declares the ns0 prefix, and writes data under
 * return, the same tag the binder reads.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RevalidatePvaoResponseObject$$TypeAdapter` : TypeAdapter<RevalidatePvaoResponseObject> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): RevalidatePvaoResponseObject {
        val revalidatePvaoResponseObjectValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // The ns0 declaration that toXml writes starts with xmlns, so it is always skipped
            // when the output is read back.
            if (config.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the " + "xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java " +
                            "class. Have you annotated such a field in your java " +
                            "class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                // The opening tag and name are consumed here, so the binder starts inside the
                // child.
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // Only the exact name return has a binder. Any other child throws or goes to
                // reader.skipRemainingElement(), depending on config.exceptionOnUnreadXml().
                val currentChildElementBinder = childElementBinders[childElementName]
                if (currentChildElementBinder != null) {
                    currentChildElementBinder.fromXml(reader, config, revalidatePvaoResponseObjectValueHolder)
                   // The data adapter stops before the end tag of return, and that tag is closed
                   // here.
                   reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map " + "the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " +
                                    "Have you annotated such a field in your java class " +
                                    "to map this xml attribute? Otherwise you can turn " +
                                    "this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // An unknown sibling of return is dropped with all its content, and data
                        // is left untouched.
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // Text directly inside this element has no field, so it throws when config.exceptionOnUnreadXml() is
                // true.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field " +
                                    "in your java class to map the xml element's text " +
                                    "content? Otherwise you can turn this error message off " +
                                    "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    // Neither a child nor text remains, so this element's end tag is next.
                    break
                }
            }
        }

        // data is null when no return child appeared; with two return children, the second
        // overwrites the first.
        return RevalidatePvaoResponseObject(revalidatePvaoResponseObjectValueHolder!!.data)
    }

    /**
     * Nothing is written for a null object, so an enclosing element gets no child for it.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, revalidatePvaoResponseObject: RevalidatePvaoResponseObject?, elementName: String?) {
        if (revalidatePvaoResponseObject == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("ns0:revalidatePvaoResponse")
        } else {
            writer.beginElement(elementName)
        }
        // Must follow beginElement and come before the return child, so the prefix is declared on
        // this element's opening tag.
        writer.namespace("ns0", "http://service.bank.example/")
        if (revalidatePvaoResponseObject!!.data != null) {
            // A null data value leaves the element with only its namespace declaration.
            config.getTypeAdapter(RevalidatePvaoResponseData::class.java).toXml(writer, config, revalidatePvaoResponseObject!!.data, "return")
        }

        writer.endElement()
    }

    private class ValueHolder {
        var data: RevalidatePvaoResponseData? = null

    }

    /**
     * Holds a single entry keyed by return. It is declared before init, so the map exists when
     * init fills it.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["return"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, revalidatePvaoResponseObjectValueHolder: ValueHolder) {
                    // The whole return element, including errCode, errMsg and pvaoValDetails, is
                    // parsed by the data adapter taken from config.
                    revalidatePvaoResponseObjectValueHolder.data = config.getTypeAdapter(RevalidatePvaoResponseData::class.java).fromXml(reader, config)
                }
            }
    }
}
