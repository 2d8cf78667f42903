/*
 * Converts between an income XML element and Income. fromXml first handles the element's
 * attributes, then loops over its children. Each known tag name is passed to a binder registered
 * in the init block, which stores the tag's text in a mutable ValueHolder. The Income is built
 * from the holder only after the loop ends. toXml writes the element back and emits a child only
 * for each non-null field. Whether unknown attributes, tags or text throw or are skipped depends
 * on exceptionOnUnreadXml in the passed TikXmlConfig.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * TikXml type adapter that reads and writes [Income] as XML.
 */
public class `Income$$TypeAdapter` : TypeAdapter<Income> {

    /**
     * Maps a child tag name to the binder that fills the matching ValueHolder field. It is filled
     * once in init and afterwards only read by fromXml. Lookup is by exact string equality, so a
     * tag named Salary does not match salary.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
       // The four binders differ only in the ValueHolder field they set. A new Income field needs
       // a binder entry here, a ValueHolder field, an argument in fromXml's constructor call and a
       // block in toXml.
       this.childElementBinders.put(
            "allowance",
            object : ChildElementBinder<ValueHolder> {
       override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
          // Drains every attribute of the child element before its text is read.
          while(reader.hasAttribute()){
           val attributeName = reader.nextAttributeName()
           // When tikXml.exceptionOnUnreadXml() is true, any other attribute on a child element throws. Names
           // starting with "xmlns" never do, so namespace declarations are accepted in both modes.
           if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
           } else {
                  reader.skipAttributeValue()
           }
          }
          // If the same tag appears twice, the later text overwrites the earlier value.
          valueHolder.allowance = reader.nextTextContent()
       }
}
            )
       this.childElementBinders.put(
            "deduction",
            object : ChildElementBinder<ValueHolder> {
       override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
          while(reader.hasAttribute()){
           val attributeName = reader.nextAttributeName()
           if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
           } else {
                  reader.skipAttributeValue()
           }
          }
          valueHolder.deduction = reader.nextTextContent()
       }
}
            )
       this.childElementBinders.put(
            "overtime",
            object : ChildElementBinder<ValueHolder> {
       override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
          while(reader.hasAttribute()){
           val attributeName = reader.nextAttributeName()
           if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
           } else {
                  reader.skipAttributeValue()
           }
          }
          valueHolder.overtime = reader.nextTextContent()
       }
}
            )
       this.childElementBinders.put(
            "salary",
            object : ChildElementBinder<ValueHolder> {
       override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
          while(reader.hasAttribute()){
           val attributeName = reader.nextAttributeName()
           if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
           } else {
                  reader.skipAttributeValue()
           }
          }
          valueHolder.salary = reader.nextTextContent()
       }
}
            )
    }

    /**
     * Reads attributes before any child, so the reader must be positioned inside the Income
     * element's start tag. Closing that element is left to the caller, in the same way this method
     * closes each child it opens.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): Income {
        // Collects values during the parse because Income's properties are read-only. A fresh
        // holder is made for each call, so values from one parse never carry into the next. Any
        // field whose tag never appears stays null.
        val valueHolder : ValueHolder = ValueHolder()

        while(reader.hasAttribute()){
            val attributeName = reader.nextAttributeName()
            // Income maps no attributes, so when typeAdapter.exceptionOnUnreadXml() is true every attribute on this
            // element that does not start with "xmlns" throws.
            if(typeAdapter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                    reader.skipAttributeValue()
            }
        }

        // Each pass handles one child element or one text run. The loop ends on the first pass
        // where neither reader.hasElement() nor reader.hasTextContent() holds.
        while(true) {
            if (reader.hasElement()) {
                // beginElement must come before nextElementName. The else branch below calls no
                // endElement, which leaves closing the unknown element to skipRemainingElement.
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // Null means the tag is not one of the four registered names. For example, a bonus
                // tag then either throws or is skipped, depending on the config.
                val elementBinder : ChildElementBinder<ValueHolder>? = this.childElementBinders.get(childElementName)
                    if(elementBinder != null){
                        elementBinder.fromXml(reader, typeAdapter, valueHolder)
                        reader.endElement()
                    } else {
                            if(typeAdapter.exceptionOnUnreadXml()) {
                                    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                            } else {
                                    reader.skipRemainingElement()
                            }
                    }
            } else if(reader.hasTextContent()) {
                // Income has no field for text content. Such text either throws or goes to
                // reader.skipTextContent() and is not stored.
                if(typeAdapter.exceptionOnUnreadXml()) {
                     throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Named arguments keep each holder value on its matching property.
        return Income(allowance = valueHolder.allowance, deduction = valueHolder.deduction, overtime = valueHolder.overtime, salary = valueHolder.salary)
    }

    @Suppress("NAME_SHADOWING")
    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: Income?, elementName: String?) {
        // A null Income writes nothing, not even an empty element.
        if(value == null) {
            return
        }
        // With no name supplied, the element is written as income. Otherwise the caller's name is
        // used, for example when Income is nested under a differently named tag.
        if(elementName == null) {
            writer.beginElement("income")
        } else {
            writer.beginElement(elementName)
        }

        // A null field is left out entirely rather than written as an empty tag, so reading the
        // output back with fromXml gives null for it again.
        if (value.allowance != null) {
            writer.beginElement("allowance")
            if (value.allowance != null) {
                writer.textContent(value.allowance)
            }
            writer.endElement()
        }

        if (value.deduction != null) {
            writer.beginElement("deduction")
            if (value.deduction != null) {
                writer.textContent(value.deduction)
            }
            writer.endElement()
        }

        if (value.overtime != null) {
            writer.beginElement("overtime")
            if (value.overtime != null) {
                writer.textContent(value.overtime)
            }
            writer.endElement()
        }

        if (value.salary != null) {
            writer.beginElement("salary")
            if (value.salary != null) {
                writer.textContent(value.salary)
            }
            writer.endElement()
        }

        // Closes whichever element was opened above. It runs even when all four fields are null,
        // which produces an element with no children.
        writer.endElement()
    }

    /**
     * Mutable scratch state for a single fromXml call, needed because Income can only be built
     * once all children are read.
     */
    class ValueHolder {
        var allowance : String? = null
        var deduction : String? = null
        var overtime : String? = null
        var salary : String? = null
    }
}
