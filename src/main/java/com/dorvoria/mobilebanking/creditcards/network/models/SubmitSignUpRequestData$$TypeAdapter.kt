/*
 * Converts SubmitSignUpRequestData to and from XML using the TikXml reader and writer. Reading
 * fills a mutable ValueHolder. The fromXml loop takes each child element and looks up its tag in a
 * map of binders built once in init. Each binder copies that element's text into one ValueHolder
 * field, and the data object is built from the holder only after the loop ends. Writing goes the
 * other way: it opens a root element, writes each non-null property as its own child element, and
 * closes the root.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `SubmitSignUpRequestData$$TypeAdapter` : TypeAdapter<SubmitSignUpRequestData> {

    /**
     * Binders are keyed by exact tag name. A tag that has no entry here counts as unread XML, and
     * it is either rejected or skipped depending on exceptionOnUnreadXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Every binder in this map follows the same pattern. It drains the element's attributes
        // first, so the reader stands at the element's content when nextTextContent runs, and then
        // it stores the text. A later element with the same tag overwrites the earlier value, so
        // with two <wsUserName> elements the second one wins.
        childElementBinders["wsUserName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                // Ignoring any attributes


                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // In strict mode, any attribute other than a namespace declaration fails the
                    // parse. For example, <wsUserName xmlns:a="..."> is accepted, but <wsUserName
                    // type="x"> throws. With strict mode off, every attribute is skipped.
                    if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path " + reader.path);
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.wsUserName = reader.nextTextContent()
            }
        }
        childElementBinders["wsPassword"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                // Ignoring any attributes


                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path " + reader.path);
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.wsPassword = reader.nextTextContent()
            }
        }
        // The XML tag is systemID, but the holder and data class field is systemId. If either name
        // is renamed, this key must still equal the tag that toXml writes.
        childElementBinders["systemID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                // Ignoring any attributes


                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path " + reader.path);
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.systemId = reader.nextTextContent()
            }
        }
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                // Ignoring any attributes


                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path " + reader.path);
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.deviceId = reader.nextTextContent()
            }
        }
        // Under the emailAddress tag, this binder reads no text of its own. Instead it reads the
        // elements inside <emailAddress> through its own binder map, filled just below. So
        // cardNoLastSixDigits, emailAddress and mobileNo are picked up only when they are children
        // of an <emailAddress> element. For example,
        // <emailAddress><mobileNo>5</mobileNo></emailAddress> sets mobileNo. A <mobileNo> placed
        // directly under the root has no entry in the outer map and is handled as unread XML.
        childElementBinders["emailAddress"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                this.childElementBinders["cardNoLastSixDigits"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                        // Ignoring any attributes


                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '${attributeName}' at path " + reader.path);
                            } else {
                                reader.skipAttributeValue()
                            }
                        }

                        valueHolder.cardNoLastSixDigits = reader.nextTextContent()
                    }
                }
                // An <emailAddress> nested inside the outer <emailAddress> supplies the address
                // text itself.
                this.childElementBinders["emailAddress"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                        // Ignoring any attributes


                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '${attributeName}' at path " + reader.path);
                            } else {
                                reader.skipAttributeValue()
                            }
                        }

                        valueHolder.emailAddress = reader.nextTextContent()
                    }
                }
                this.childElementBinders["mobileNo"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                        // Ignoring any attributes


                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '${attributeName}' at path " + reader.path);
                            } else {
                                reader.skipAttributeValue()
                            }
                        }

                        valueHolder.mobileNo = reader.nextTextContent()
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSignUpRequestData {
        // A fresh holder on each call lets one adapter instance serve many parses. Every field
        // starts as null and stays null if its element never appears.
        val valueHolder = ValueHolder()


        // Attributes on the root element follow the same rule as those on children. Namespace
        // declarations always pass; anything else throws in strict mode and is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue()
            }
        }

        // The loop runs over the root's content until the reader reports neither a child element
        // nor text. This method neither opens nor closes the root element, so the caller has to do
        // both around it.
        while (true) {
            if(reader.hasElement()) {

                // Consume the next token which should be the START_TAG in this context
                reader.beginElement();
                val elementName = reader.nextElementName();

                val childElementBinder = childElementBinders[elementName];
                if(childElementBinder != null) {
                    // The binder consumes the element's attributes and content, including all
                    // inner elements in the nested emailAddress case. endElement then consumes the
                    // element's closing tag.
                    childElementBinder.fromXml(reader, tikXml, valueHolder)

                    // Leave the current element
                    reader.endElement();
                } else {
                    // For an unknown tag, strict mode throws with the tag name and path. Otherwise
                    // skipRemainingElement discards the whole subtree up to its closing tag, which
                    // is why this branch has no endElement call.
                    if(tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <${elementName}> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {

                        // Simple skipping of uninteresting xml elements
                        reader.skipRemainingElement();
                    }
                }
            } else if(reader.hasTextContent()) {
                // Text sitting directly inside the root, between child elements, has no field to
                // go to. In strict mode even that text fails the parse.
                if(tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {

                    // Simple skipping of the not captured element's text
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }

        // Arguments are passed by position, so their order must match the data class constructor,
        // for example systemId third and cardNoLastSixDigits fifth.
        return SubmitSignUpRequestData(
                valueHolder.wsUserName,
                valueHolder.wsPassword,
                valueHolder.systemId,
                valueHolder.deviceId,
                valueHolder.cardNoLastSixDigits,
                valueHolder.emailAddress,
                valueHolder.mobileNo)

    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, submitSignUpRequestData: SubmitSignUpRequestData?, elementName: String?) {

        // A null object produces no output at all, not even an empty root element.
        if(submitSignUpRequestData == null) {
            return;
        }

        // Without a name from the caller, the root is written as ns1:submitSignUp. This adapter
        // does not declare the ns1 prefix; the envelope adapter declares it on env:Envelope.
        if(elementName == null) {
            writer.beginElement("ns1:submitSignUp");
        } else {
            writer.beginElement(elementName);
        }



        // Null fields are omitted rather than written as empty elements. Output order is fixed:
        // wsUserName, wsPassword, systemID, deviceId, cardNoLastSixDigits, emailAddress, mobileNo.
        if(submitSignUpRequestData.wsUserName != null) {
            writer.beginElement("wsUserName");
            if(submitSignUpRequestData.wsUserName != null) {
                writer.textContent(submitSignUpRequestData.wsUserName);
            }
            writer.endElement();
        }
        if(submitSignUpRequestData.wsPassword != null) {
            writer.beginElement("wsPassword");
            if(submitSignUpRequestData.wsPassword != null) {
                writer.textContent(submitSignUpRequestData.wsPassword);
            }
            writer.endElement();
        }
        if(submitSignUpRequestData.systemId != null) {
            writer.beginElement("systemID");
            if(submitSignUpRequestData.systemId != null) {
                writer.textContent(submitSignUpRequestData.systemId);
            }
            writer.endElement();
        }
        if(submitSignUpRequestData.deviceId != null) {
            writer.beginElement("deviceId");
            if(submitSignUpRequestData.deviceId != null) {
                writer.textContent(submitSignUpRequestData.deviceId);
            }
            writer.endElement();
        }

        if(submitSignUpRequestData.cardNoLastSixDigits != null) {
            writer.beginElement("cardNoLastSixDigits");
            if(submitSignUpRequestData.cardNoLastSixDigits != null) {
                writer.textContent(submitSignUpRequestData.cardNoLastSixDigits);
            }
            writer.endElement();
        }
        if(submitSignUpRequestData.emailAddress != null) {
            writer.beginElement("emailAddress");
            if(submitSignUpRequestData.emailAddress != null) {
                writer.textContent(submitSignUpRequestData.emailAddress);
            }
            writer.endElement();
        }
        if(submitSignUpRequestData.mobileNo != null) {
            writer.beginElement("mobileNo");
            if(submitSignUpRequestData.mobileNo != null) {
                writer.textContent(submitSignUpRequestData.mobileNo);
            }
            writer.endElement();
        }

        // This closes the root opened above. Each child element was closed in its own block, so
        // begin and end calls stay balanced.
        writer.endElement();

    }


    /**
     * This is a mutable collector for parsed values, needed because the data class is immutable
     * and elements can arrive in any order.
     */
    class ValueHolder {

        var wsUserName: String? = null
        var wsPassword: String? = null
        var systemId: String? = null
        var deviceId: String? = null
        var cardNoLastSixDigits: String? = null
        var emailAddress: String? = null
        var mobileNo: String? = null
    }
}
