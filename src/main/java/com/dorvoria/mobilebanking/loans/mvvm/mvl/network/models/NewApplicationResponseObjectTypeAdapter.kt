/*
 * Converts between a newApplicationResponseObject element and NewApplicationResponseObject, whose
 * single field comes from a child named return. fromXml skips the element's own attributes, then
 * loops over its children. A return child goes to the binder registered in init, which hands
 * parsing to the NewApplicationResponseData adapter looked up from TikXmlConfig and stores the
 * result in a ValueHolder created for that call. Other children and loose text follow the
 * exceptionOnUnreadXml rule. toXml writes the same shape and uses typeName in place of the default
 * element name when one is supplied.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `NewApplicationResponseObject$$TypeAdapter` : TypeAdapter<NewApplicationResponseObject> {

    /**
     * Holds a single entry, for return, and is looked up once per child element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): NewApplicationResponseObject {
        // data starts null, so an element with no return child yields
        // NewApplicationResponseObject(data = null).
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attributes starting with xmlns always pass. Any other attribute fails only when
            // tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()

                    val nextTagName = reader.nextElementName()
                    var childElementBinder: ChildElementBinder<ValueHolder>? = null
                    // For <return>...</return><extra/>, the first tag finds the binder and the
                    // second finds null.
                    childElementBinder = childElementBinders[nextTagName]

                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, tikXml, valueHolder)
                        // Closes the return element after the data adapter has read its content.
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <" + nextTagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            // Drops the whole unknown subtree, so the loop resumes at the next
                            // sibling.
                            reader.skipRemainingElement()
                        }
                    }
                }
                // Text directly inside this element is skipped, or raises when tikXml.exceptionOnUnreadXml() is true.
                reader.hasTextContent() -> if (!tikXml.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else -> return NewApplicationResponseObject(data = valueHolder.data)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: NewApplicationResponseObject?, typeName: String?) {
        if (value != null) {
            if (typeName == null) {
                // This default name applies only when no typeName is given; a caller can pass its
                // own child tag instead, as this adapter does with return for the data.
                writer.beginElement("newApplicationResponseObject")
            } else {
                writer.beginElement(typeName)
            }

            if (value.data != null) {
                val NewApplicationResponseDataTypeAdapter: TypeAdapter<NewApplicationResponseData>
                NewApplicationResponseDataTypeAdapter = tikXml.getTypeAdapter(NewApplicationResponseData::class.java)
                // Passing return as the type name makes the written child match the key the binder
                // reads, so the output parses back into data.
                NewApplicationResponseDataTypeAdapter.toXml(writer, tikXml, value.data, "return")
            }

            writer.endElement()
        }
    }

    class ValueHolder {
        var data: NewApplicationResponseData? = null
    }

    init {
        // The data adapter is fetched from TikXmlConfig on every read instead of being held in
        // this class.
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
                target.data = tikXml.getTypeAdapter(NewApplicationResponseData::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
