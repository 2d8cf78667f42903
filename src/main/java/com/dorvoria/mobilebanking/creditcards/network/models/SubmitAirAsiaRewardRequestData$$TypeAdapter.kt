/*
 * Maps the request model to and from XML for TikXml. toXml writes one wrapping element that holds
 * a text child for each non-null field, in a fixed order. fromXml first handles the root's
 * attributes, then walks the child elements, passing each one by tag name to a binder in
 * childElementBinders that stores its text in a ValueHolder created for that call. When no
 * children are left, the holder's values are copied into the model, and four of them must be
 * present. The exceptionOnUnreadXml setting decides whether unknown attributes, elements or loose
 * text throw an IOException or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter".
class `SubmitAirAsiaRewardRequestData$$TypeAdapter` : TypeAdapter<SubmitAirAsiaRewardRequestData> {

    /**
     * Keyed by the exact, case-sensitive child tag name that fromXml reads. The binders keep no
     * state of their own and write only into the holder passed to them, so one adapter instance
     * serves every parse. A tag with no key here goes down the unknown-element path in fromXml.
     */
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>(
        "sessionId" to object : ChildElementBinder<ValueHolder> {
            // Each binder follows the same two steps: it drains the attributes on the opening
            // child tag, then reads the element's text. For example, with exceptionOnUnreadXml on,
            // <sessionId xmlns:a="x">abc</sessionId> sets sessionId to "abc", while <sessionId
            // id="1">abc</sessionId> throws before any text is read.
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    // The check is a prefix test, so the plain xmlns attribute and any
                    // xmlns:prefix declaration are always skipped, even in strict mode. Every
                    // other attribute is skipped only when the setting is off.
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    // The attribute's value must still be consumed so that the reader is
                    // positioned at the element's content before nextTextContent is called.
                    reader.skipAttributeValue()
                }

                // If the same tag appears twice, the later text overwrites the earlier one,
                // because this plain assignment is the only write to the field.
                holder.sessionId = reader.nextTextContent()
            }
        },
        "deviceId" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.deviceId = reader.nextTextContent()
            }
        },
        "cardHoldersName" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.cardHoldersName = reader.nextTextContent()
            }
        },
        "creditCardNo" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.creditCardNo = reader.nextTextContent()
            }
        },
        "cardType" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.cardType = reader.nextTextContent()
            }
        },
        "emailAddress" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.emailAddress = reader.nextTextContent()
            }
        },
        "mobileNumber" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.mobileNumber = reader.nextTextContent()
            }
        },
        "bestTimeToCall" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.bestTimeToCall = reader.nextTextContent()
            }
        },
        "availAUBRewardPoints" to object : ChildElementBinder<ValueHolder> {
            // This binder and the next three fill the values that the model's constructor takes as
            // non-null. If any of these four elements never appears, the matching holder field
            // stays null and the !! in fromXml throws a NullPointerException.
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.availAUBRewardPoints = reader.nextTextContent()
            }
        },
        "convertAUBPointsFlag" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.convertAUBPointsFlag = reader.nextTextContent()
            }
        },
        "aubRewardPointsToConvert" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.aubRewardPointsToConvert = reader.nextTextContent()
            }
        },
        "convertALLAUBPointsFlag" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.convertALLAUBPointsFlag = reader.nextTextContent()
            }
        },
        "airAsiaBIGMemberID" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.airAsiaBIGMemberID = reader.nextTextContent()
            }
        },
        "airAsiaBIGMemberName" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.airAsiaBIGMemberName = reader.nextTextContent()
            }
        },
        "comments" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                // This is the last entry, but entry order here has no effect: reads are looked up
                // by name, and the order of the written elements is fixed only by the sequence of
                // checks in toXml.
                holder.comments = reader.nextTextContent()
            }
        }
    )

    /**
     * A null model writes nothing at all, not even an empty wrapper element. A non-null model
     * always produces one element, even if every optional field is null.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, t: SubmitAirAsiaRewardRequestData?, tagName: String?) {
        if (t == null) {
            return
        }

        // A tag name supplied by the caller, as when the model is nested inside another element,
        // replaces the fixed prefixed default name.
        if (tagName != null) {
            writer.beginElement(tagName)
        } else {
            writer.beginElement("ns1:submitAirAsiaReward")
        }

        // A null field is omitted entirely rather than written as an empty element. Reading the
        // output back therefore leaves that holder field null, and the value comes back as null
        // instead of "".
        if (t.sessionId != null) {
            writer.beginElement("sessionId")
            t.sessionId.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.deviceId != null) {
            writer.beginElement("deviceId")
            t.deviceId.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.cardHoldersName != null) {
            writer.beginElement("cardHoldersName")
            t.cardHoldersName.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.creditCardNo != null) {
            writer.beginElement("creditCardNo")
            t.creditCardNo.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.cardType != null) {
            writer.beginElement("cardType")
            t.cardType.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.emailAddress != null) {
            writer.beginElement("emailAddress")
            t.emailAddress.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.mobileNumber != null) {
            writer.beginElement("mobileNumber")
            t.mobileNumber.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.bestTimeToCall != null) {
            writer.beginElement("bestTimeToCall")
            t.bestTimeToCall.let { writer.textContent(it) }
            writer.endElement()
        }
        // This field and the next three are non-null in the model, so their checks always pass and
        // these four elements are written every time. That in turn satisfies the required reads in
        // fromXml.
        if (t.availAUBRewardPoints != null) {
            writer.beginElement("availAUBRewardPoints")
            t.availAUBRewardPoints.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.convertAUBPointsFlag != null) {
            writer.beginElement("convertAUBPointsFlag")
            t.convertAUBPointsFlag.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.aubRewardPointsToConvert != null) {
            writer.beginElement("aubRewardPointsToConvert")
            t.aubRewardPointsToConvert.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.convertALLAUBPointsFlag != null) {
            writer.beginElement("convertALLAUBPointsFlag")
            t.convertALLAUBPointsFlag.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.airAsiaBIGMemberID != null) {
            writer.beginElement("airAsiaBIGMemberID")
            t.airAsiaBIGMemberID.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.airAsiaBIGMemberName != null) {
            writer.beginElement("airAsiaBIGMemberName")
            t.airAsiaBIGMemberName.let { writer.textContent(it) }
            writer.endElement()
        }
        if (t.comments != null) {
            writer.beginElement("comments")
            t.comments.let { writer.textContent(it) }
            writer.endElement()
        }

        // This closes the wrapper opened above. Each child was already closed right after its
        // text, so the nesting stays balanced.
        writer.endElement()
    }

    /**
     * The reader must already be inside the model's opening tag. This method consumes that tag's
     * attributes and children but never calls endElement for the root, so closing the root is left
     * to the caller.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): SubmitAirAsiaRewardRequestData {
        // A new holder is made on every call, so no values carry over from one parse to the next.
        val r = ValueHolder()
        // Root-level attributes are never stored. The same xmlns prefix rule as in the binders
        // decides whether an attribute is skipped or raises an error.
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attribute' at path ${reader.path} " +
                            "to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // The loop runs until the root has neither a child element nor text left. For example,
        // <x><sessionId>s</sessionId>\n</x> binds sessionId, then finds whitespace text, which it
        // either skips or rejects depending on the setting.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // This lookup is the only dispatch point. Any tag name that is not a key in the
                // map is treated as unknown.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, r)
                    // The binder has consumed only the child's attributes and text, so the child
                    // element must be closed here before the next sibling can be read.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path '${reader.path}' " +
                                    "to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // This skips the whole unknown subtree, including its nested elements, so
                        // the parse carries on with the next sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (!reader.hasTextContent()) {
                // Nothing is left under the root, so parsing stops and the model is built from
                // whatever the holder collected.
                break
            } else if (config.exceptionOnUnreadXml()) {
                // The root has no text field, so any text placed directly under it cannot be
                // mapped. In strict mode, even whitespace between child tags counts as such text.
                throw IOException(
                    "Could not map the xml element's text content at path '${reader.path} " +
                            "to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipTextContent()
            }
        }

        // The optional fields are passed on as they are, null when absent. The four required ones
        // use !!, so a payload missing any of them fails here after the whole body has been read.
        return SubmitAirAsiaRewardRequestData(
            sessionId = r.sessionId,
            deviceId = r.deviceId,
            cardHoldersName = r.cardHoldersName,
            creditCardNo = r.creditCardNo,
            cardType = r.cardType,
            emailAddress = r.emailAddress,
            mobileNumber = r.mobileNumber,
            bestTimeToCall = r.bestTimeToCall,
            availAUBRewardPoints = r.availAUBRewardPoints!!,
            convertAUBPointsFlag = r.convertAUBPointsFlag!!,
            aubRewardPointsToConvert = r.aubRewardPointsToConvert!!,
            convertALLAUBPointsFlag = r.convertALLAUBPointsFlag!!,
            airAsiaBIGMemberID = r.airAsiaBIGMemberID,
            airAsiaBIGMemberName = r.airAsiaBIGMemberName,
            comments = r.comments,
        )
    }

    /**
     * Every field is nullable so that an element that never appeared can be told apart from one
     * that was read. The values wait here until the constructor call at the end of fromXml.
     */
    private class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardHoldersName: String? = null
        var creditCardNo: String? = null
        var cardType: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        var bestTimeToCall: String? = null
        var availAUBRewardPoints: String? = null
        var convertAUBPointsFlag: String? = null
        var aubRewardPointsToConvert: String? = null
        var convertALLAUBPointsFlag: String? = null
        var airAsiaBIGMemberID: String? = null
        var airAsiaBIGMemberName: String? = null
        var comments: String? = null
    }
}
