/*
 * Maps the application response data element, with its six optional text fields, to and from XML
 * using TikXml. toXml writes each non-null field as a child element named after the field, in a
 * fixed order, and leaves null fields out entirely. fromXml accepts child elements in any order:
 * childElementBinders looks up each tag name, and the matching binder checks that child's
 * attributes and stores its text in the corresponding ValueHolder field. Once the element has no
 * more children or text, the holder's six values are passed positionally to the
 * NewApplicationResponseData constructor.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/** TypeAdapter for class NewApplicationResponseData.  */
class `NewApplicationResponseData$$TypeAdapter`:TypeAdapter<NewApplicationResponseData> {
    @Throws(IOException::class)
    override fun toXml(writer:XmlWriter, tikXml:TikXmlConfig, value:NewApplicationResponseData?, elementName:String?) {
        // A null value produces no output at all.
        if (value == null)
            return
        // Default element name used when the caller passes none.
        if (elementName == null)
            writer.beginElement("newApplicationResponseData")
        else
            writer.beginElement(elementName)
        // Each field becomes a child element holding its text, always emitted in the order
        // errCode, errMsg, accept, appRefNo, applicationNo, name. A null field leaves no element,
        // so readers see it as absent rather than empty.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }
        if (value.accept != null) {
            writer.beginElement("accept")
            if (value.accept != null) {
                writer.textContent(value.accept)
            }
            writer.endElement()
        }
        if (value.appRefNo != null) {
            writer.beginElement("appRefNo")
            if (value.appRefNo != null) {
                writer.textContent(value.appRefNo)
            }
            writer.endElement()
        }
        if (value.applicationNo != null) {
            writer.beginElement("applicationNo")
            if (value.applicationNo != null) {
                writer.textContent(value.applicationNo)
            }
            writer.endElement()
        }
        if (value.name != null) {
            writer.beginElement("name")
            if (value.name != null) {
                writer.textContent(value.name)
            }
            writer.endElement()
        }
        // Closes the data element; if every field is null the result is an empty element.
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(parser:XmlReader, tikXml:TikXmlConfig):NewApplicationResponseData {
        val value = ValueHolder()
        // Attribute names starting with "xmlns" always pass on the data element. Any other
        // attribute throws only when tikXml.exceptionOnUnreadXml() is true.
        while (parser.hasAttribute()) {
            val attrName = parser.nextAttributeName()
            /* Could not detected attributes which will be ignored */
            if (tikXml.exceptionOnUnreadXml() &&
                !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                    attrName + "' at path " + parser.path + " to java class. Have you annotated " +
                    "such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                    "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                parser.skipAttributeValue()
            }
        }
        // Example: the content <appRefNo>R1</appRefNo><errCode>0</errCode> takes two passes, one
        // per child, setting appRefNo to R1 and errCode to 0. A third pass finds nothing left and
        // returns a result with the other four fields null.
        while (true) {
            if (parser.hasElement()) {
                parser.beginElement()
                val qname = parser.nextElementName()
                // Keys are exact, case-sensitive tag names, so ErrCode or a prefixed errCode gets
                // no binder.
                val childBinder = childElementBinders.get(qname)
                if (childBinder != null) {
                    childBinder.fromXml(parser, tikXml, value)
                    // The binder reads only attributes and text, so the child's closing tag is
                    // consumed here.
                    parser.endElement()
                } else {
                    /* Could not detected child elements which will be ignored */
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" +
                            qname + "> at path '" + parser.path + "' to java class. Have you annotated " +
                            "such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // With the check off, an unknown child is skipped along with everything
                        // inside it.
                        parser.skipRemainingElement()
                    }
                }
            } else if (parser.hasTextContent()) {
                /* Could not detected text content which will be ignored */
                if (tikXml.exceptionOnUnreadXml()) {
                    // Text placed directly inside the data element maps to no field. It throws or
                    // is skipped under the same tikXml.exceptionOnUnreadXml() test as unmapped elements.
                    throw IOException("Could not map the xml element's text content at path '" +
                        parser.path + " to java class. Have you annotated such a field in your java class " +
                        "to map the xml element's text content? Otherwise you can turn this " +
                        "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    parser.skipTextContent()
                }
            } else {
                // Arguments are positional and all six have type String?. Reordering the data
                // class parameters would still compile but would put values in the wrong fields,
                // so this order must match the declaration.
                return NewApplicationResponseData(value.errCode,value.errMsg,value.accept,value.appRefNo,value.applicationNo,value.name)
            }
        }
    }

    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * Mutable scratch fields filled by the binders; any field whose element never appears stays
     * null.
     */
    class ValueHolder {
        var errCode:String? = null
        var errMsg:String? = null
        var accept:String? = null
        var appRefNo:String? = null
        var applicationNo:String? = null
        var name:String? = null
    }

    /**
     * Registers one binder per field name. All six follow the same steps and differ only in the
     * tag key and the holder field they set.
     */
    init {
        childElementBinders.put("errCode", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                // Attributes on a field element are never mapped. Names starting with xmlns are
                // skipped; any other attribute throws this shorter error when exceptionOnUnreadXml
                // is on and is skipped otherwise.
                while (parser.hasAttribute()) {
                    val attrName = parser.nextAttributeName()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.exceptionOnUnreadXml() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.path)
                    } else {
                        parser.skipAttributeValue()
                    }
                }
                // Reads the element's text into errCode. A repeated errCode element overwrites the
                // earlier value, so the last one wins.
                value!!.errCode = parser.nextTextContent()
            }
        })
        childElementBinders.put("errMsg", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.hasAttribute()) {
                    val attrName = parser.nextAttributeName()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.exceptionOnUnreadXml() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.path)
                    } else {
                        parser.skipAttributeValue()
                    }
                }
                // Same steps as errCode; only the target field differs.
                value!!.errMsg = parser.nextTextContent()
            }
        })
        childElementBinders.put("accept", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.hasAttribute()) {
                    val attrName = parser.nextAttributeName()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.exceptionOnUnreadXml() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.path)
                    } else {
                        parser.skipAttributeValue()
                    }
                }
                value!!.accept = parser.nextTextContent()
            }
        })
        childElementBinders.put("appRefNo", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.hasAttribute()) {
                    val attrName = parser.nextAttributeName()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.exceptionOnUnreadXml() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.path)
                    } else {
                        parser.skipAttributeValue()
                    }
                }
                value!!.appRefNo = parser.nextTextContent()
            }
        })
        childElementBinders.put("applicationNo", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.hasAttribute()) {
                    val attrName = parser.nextAttributeName()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.exceptionOnUnreadXml() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.path)
                    } else {
                        parser.skipAttributeValue()
                    }
                }
                value!!.applicationNo = parser.nextTextContent()
            }
        })
        childElementBinders.put("name", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                while (parser.hasAttribute()) {
                    val attrName = parser.nextAttributeName()
                    /* Could not detected attributes which will be ignored */
                    if (tikxml.exceptionOnUnreadXml() &&
                        !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" +
                            attrName + "' at path " + parser.path)
                    } else {
                        parser.skipAttributeValue()
                    }
                }
                // Last of the six binders. Adding a field requires a new binder here, a new holder
                // field, a write block in toXml and a new constructor argument in fromXml.
                value!!.name = parser.nextTextContent()
            }
        })
    }
}
