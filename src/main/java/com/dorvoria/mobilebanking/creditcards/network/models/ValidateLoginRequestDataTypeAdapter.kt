/*
 * Converts ValidateLoginRequestData to and from XML with TikXml's reader and writer. Reading sends
 * each child element to a binder chosen by tag name. The binder stores that element's text in a
 * mutable ValueHolder, and the immutable data class is built only once the root's content runs
 * out. On the wire the four device fields sit inside a deviceInfo element, but they are flattened
 * into the same holder, so the data class has no nested type. Writing emits the fields in a fixed
 * order, leaves out null ones, and always wraps the device fields in deviceInfo.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateLoginRequestData$$TypeAdapter` : TypeAdapter<ValidateLoginRequestData> {

    /**
     * Staging area for parsing, since the data class cannot be changed after construction. Binders
     * fill fields in whatever order elements arrive. A field whose element never appears stays
     * null, and a repeated element overwrites the earlier text.
     */
    class ValueHolder {
        var userName:String? = null
        var password:String? = null
        var deviceId:String? = null
        var appVersion:String? = null
        var deviceModel:String? = null
        var deviceOs:String? = null
        var deviceOsVersion:String? = null

    }

    /**
     * Filled once in init and only read by fromXml afterwards. Lookup is by exact tag name, so any
     * difference in case or prefix makes a tag unknown.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each leaf binder first drains the element's attributes and keeps none of them, then
        // stores the element's text in the matching holder field.
        this.childElementBinders[ "userName" ] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                while(reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Attribute names starting with "xmlns" never cause an exception; any other
                    // attribute throws only when config.exceptionOnUnreadXml() returns true.
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }

                    // Skipping the value moves the reader on, so the loop ends once no attribute
                    // is left.
                    reader.skipAttributeValue()
                }
                // Plain assignment, so if userName appears twice the last occurrence wins.
                value.userName = reader.nextTextContent()
            }
        }


        this.childElementBinders[ "password" ] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                while(reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }

                    reader.skipAttributeValue()
                }
                value.password = reader.nextTextContent()
            }
        }


        this.childElementBinders[ "deviceId" ] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                while(reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }

                    reader.skipAttributeValue()
                }
                value.deviceId = reader.nextTextContent()
            }
        }


        // deviceInfo carries no text of its own. Its children are dispatched through a separate
        // map to binders that write into the same ValueHolder as the top-level fields. The four
        // device tags are therefore only recognised inside deviceInfo; a top-level appVersion is
        // unknown to the outer map.
        this.childElementBinders[ "deviceInfo" ] = object : NestedChildElementBinder<ValueHolder>(false) {

            init {
                // A fresh map is assigned to the inherited property, and the puts below fill it;
                // its keys are matched only against children of deviceInfo.
                this.childElementBinders = mutableMapOf()
                this.childElementBinders[ "appVersion" ] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                        while(reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }

                            reader.skipAttributeValue()
                        }
                        // Writes a flat holder field, so appVersion ends up as a constructor
                        // argument next to userName.
                        value.appVersion = reader.nextTextContent()
                    }
                }


                this.childElementBinders[ "deviceModel" ] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                        while(reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }

                            reader.skipAttributeValue()
                        }
                        value.deviceModel = reader.nextTextContent()
                    }
                }


                this.childElementBinders[ "deviceOs" ] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                        while(reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }

                            reader.skipAttributeValue()
                        }
                        value.deviceOs = reader.nextTextContent()
                    }
                }


                this.childElementBinders[ "deviceOsVersion" ] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                        while(reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }

                            reader.skipAttributeValue()
                        }
                        value.deviceOsVersion = reader.nextTextContent()
                    }
                }

            }
        }


    }

    /**
     * Reads the root's attributes, then its children, and stops as soon as neither an element nor
     * text is next. It does not consume the root's closing tag.
     */
    @Throws(IOException::class)
    override fun fromXml(reader:XmlReader, config:TikXmlConfig):ValidateLoginRequestData {
        val valueHolder = ValueHolder()
// reading attributes into ValueHolder
        while(reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Same rule as in the binders: "xmlns" attributes pass, and others throw only when
            // config.exceptionOnUnreadXml() returns true.
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }  // reading child elements into ValueHolder
        // The loop runs until neither h() nor j() holds. A matched element goes to its binder and
        // is then followed by d(). An unmatched one throws when config.exceptionOnUnreadXml() is true and otherwise
        // gets g0(). Text content likewise either throws or gets s0().
        while(true) {
            if(reader.hasElement()) {
                // beginElement() enters the child so its name can be read; the binder then reads
                // from inside that child.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = this.childElementBinders[elementName]
                if(elementBinder != null) {
                    // After the binder reads the child's content, endElement() closes that child
                    // before the loop looks for the next sibling.
                    elementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                    continue
                } else if(config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // With the check off, an unknown child is skipped and the loop moves on to the
                    // next item.
                    reader.skipRemainingElement()
                }

            } else if(reader.hasTextContent()) {
                // Loose text directly under the root has no field to go to, so it follows the same
                // rule as an unknown element.
                if(config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                    continue
                }

            } else {
                break
            }

        }
// end of main loop
        // now using the data in the holder, lets create a final instance
        return ValidateLoginRequestData(valueHolder.userName, valueHolder.password, valueHolder.deviceId, valueHolder.appVersion, valueHolder.deviceModel, valueHolder.deviceOs, valueHolder.deviceOsVersion)
    }

    /**
     * A null request writes nothing, not even the root. For example, data with only userName "u"
     * set yields the root, a userName element with text u, and an empty deviceInfo element.
     */
    @Throws(IOException::class)
    override fun toXml(writer:XmlWriter,config:TikXmlConfig,data:ValidateLoginRequestData?, tagName:String?) {
        if(data == null) {
            return
        }
        // With no tag name, the root falls back to "ns1:validateLogin". The "ns1" prefix is the
        // one passed to writer.namespace() in ValidateLoginRequestEnvelope's adapter, so the two names
        // must stay in step.
        if(tagName == null) {
            writer.beginElement("ns1:validateLogin")
        } else {
            writer.beginElement(tagName)
        }

        // A null field is left out rather than written as an empty element, and fromXml turns an
        // absent element back into null, so nulls survive a round trip.
        if(data.userName != null) {
            writer.beginElement("userName")
            if(data.userName != null) {
                writer.textContent(data.userName)
            }

            writer.endElement()
        }

        if(data.password != null) {
            writer.beginElement("password")
            if(data.password != null) {
                writer.textContent(data.password)
            }

            writer.endElement()
        }

        if(data.deviceId != null) {
            writer.beginElement("deviceId")
            if(data.deviceId != null) {
                writer.textContent(data.deviceId)
            }

            writer.endElement()
        }

        // Opened unconditionally, so deviceInfo appears even when all four device fields are null;
        // fromXml then leaves them null.
        writer.beginElement("deviceInfo")
        if(data.appVersion != null) {
            writer.beginElement("appVersion")
            if(data.appVersion != null) {
                writer.textContent(data.appVersion)
            }
            writer.endElement()
        }

        if(data.deviceModel != null) {
            writer.beginElement("deviceModel")
            if(data.deviceModel != null) {
                writer.textContent(data.deviceModel)
            }
            writer.endElement()
        }

        if(data.deviceOs != null) {
            writer.beginElement("deviceOs")
            if(data.deviceOs != null) {
                writer.textContent(data.deviceOs)
            }
            writer.endElement()
        }

        if(data.deviceOsVersion != null) {
            writer.beginElement("deviceOsVersion")
            if(data.deviceOsVersion != null) {
                writer.textContent(data.deviceOsVersion)
            }
            writer.endElement()
        }
        // Closes deviceInfo.
        writer.endElement()
        // Closes the root, whether it was opened with the given tag name or the default.
        writer.endElement()
    }

}
