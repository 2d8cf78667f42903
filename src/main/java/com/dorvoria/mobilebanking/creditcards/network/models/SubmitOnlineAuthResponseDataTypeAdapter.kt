/*
 * Converts the online authorization reply element to and from SubmitOnlineAuthResponseData with
 * the TikXml reader and writer. Reading fills a fresh ValueHolder one child at a time. The main
 * loop looks up each tag name in childElementBinders, and the matching binder stores that child's
 * text in one holder field. The data object is built only after the loop ends. Writing emits the
 * same five fields in a fixed order, so the tag names in init and in toXml must stay in step for a
 * round trip to work.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitOnlineAuthResponseData$$TypeAdapter` : TypeAdapter<SubmitOnlineAuthResponseData> {
    /**
     * Keyed by exact, case-sensitive child tag name. It is filled once in init and only read
     * afterwards. fromXml treats any tag missing from this map as unknown.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf()

    init {
        // Each binder runs after fromXml has consumed the child's start tag and name. The child's
        // attributes must be drained before nextTextContent. Attributes starting with xmlns are
        // always skipped; any other attribute throws only when exceptionOnUnreadXml is on. The
        // binder leaves the end tag to the caller's endElement.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.getPath()}")
                    }
                    reader.skipAttributeValue()
                }
                // If errCode appears twice, the later text overwrites the earlier one.
                holder.errCode = reader.nextTextContent()
            }

        }

        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.getPath()}")
                    }
                    reader.skipAttributeValue()
                }
                holder.errMsg = reader.nextTextContent()
            }

        }

        // The tag is lowercase refno, while the field is refNo. toXml writes the same lowercase
        // tag, and an element named refNo would count as unknown here.
        childElementBinders["refno"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.getPath()}")
                    }
                    reader.skipAttributeValue()
                }
                holder.refNo = reader.nextTextContent()
            }

        }

        childElementBinders["status"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.getPath()}")
                    }
                    reader.skipAttributeValue()
                }
                holder.status = reader.nextTextContent()
            }

        }

        childElementBinders["statusMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.getPath()}")
                    }
                    reader.skipAttributeValue()
                }
                holder.statusMsg = reader.nextTextContent()
            }

        }
    }

    /**
     * Expects the reader just inside the reply element, after the caller read its name. It returns
     * with the reader before that element's end tag.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitOnlineAuthResponseData {
        val  holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attribute' at path "
                        + "${reader.getPath()} to java class. Have you annotated such a field in your java class to map " +
                        "this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Runs until neither a child element nor text is left, which is the end of the reply
        // element. An empty element exits on the first pass and leaves every holder field null.
        while (true){
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = this.childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Only a bound child needs this explicit endElement. The unknown branch below
                    // uses skipRemainingElement, which consumes the rest of the element, so no
                    // endElement follows it.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map " +
                                "this xml attribute? Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // With exceptionOnUnreadXml off, an unknown child and everything nested in it
                    // are dropped, and parsing continues with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // no expected xml text content exists but present in xml
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map " +
                            "the xml element's text content? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Loose text between the children has no target field. It is discarded when
                // exceptionOnUnreadXml is off.
                reader.skipTextContent()
            } else {
                break
            }
        }

        // Every holder value is passed explicitly, so the empty-string defaults of errCode and
        // errMsg in the data class never apply here. A missing errCode or errMsg element yields
        // null.
        return SubmitOnlineAuthResponseData(
            holder.errCode,
            holder.errMsg,
            holder.refNo,
            holder.status,
            holder.statusMsg
        )
    }

    /**
     * A null value writes nothing, not even an empty element. With a null name the element is
     * called return, the tag under which the wrapper adapter binds it.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitOnlineAuthResponseData?, name: String?) {
        value?.let {
            if (name == null){
                writer.beginElement("return")
            }else{
                writer.beginElement(name)
            }
            // Null fields are omitted entirely, while an empty string still writes an empty
            // element. Reading an omitted field back gives null.
            if (it.errCode != null) {
                writer.beginElement("errCode")
                it.errCode?.let { errCode ->
                    writer.textContent(errCode)

                }
                writer.endElement()

            }

            if (it.errMsg != null) {
                writer.beginElement("errMsg")
                it.errMsg?.let { errMsg ->
                    writer.textContent(errMsg)

                }
                writer.endElement()

            }

            if (it.refNo != null) {
                writer.beginElement("refno")
                it.refNo?.let { refNo ->
                    writer.textContent(refNo)

                }
                writer.endElement()

            }

            if (it.status != null) {
                writer.beginElement("status")
                it.status?.let { status ->
                    writer.textContent(status)

                }
                writer.endElement()

            }

            if (it.statusMsg != null) {
                writer.beginElement("statusMsg")
                it.statusMsg?.let { statusMsg ->
                    writer.textContent(statusMsg)

                }
                writer.endElement()

            }

            writer.endElement()
        }
    }
    
    /**
     * A new instance is created for each fromXml call, so values from one parse never carry into
     * the next.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var refNo: String? = null
        var status: String? = null
        var statusMsg: String? = null
    }
    
}
