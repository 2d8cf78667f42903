/*
 * Maps the SOAP Body of a secured card upgrade response to and from
 * SubmitSecuredCardUpgradeResponseBody. Its single known child, the response wrapper element, is
 * parsed and written by the wrapper's own adapter from the TikXml config. fromXml gathers the
 * wrapper in a ValueHolder through the binder registered in init and builds the body when the
 * content ends. toXml writes the wrapper back under the same tag name. Extra attributes, elements
 * and text are either rejected or skipped, as exceptionOnUnreadXml decides.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * Type adapter for SubmitSecuredCardUpgradeResponseBody.
 */
open class `SubmitSecuredCardUpgradeResponseBody$$TypeAdapter` : TypeAdapter<SubmitSecuredCardUpgradeResponseBody> {

    companion object {
        const val WRAPPER = "ns0:submitSecuredCardUpgradeResponse"
    }

    /**
     * Lookup uses the literal qualified name, so the response must use the ns0 prefix; the same
     * namespace under any other prefix counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders[WRAPPER] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, entity: ValueHolder) {
                entity.wrapper = tikXml
                    .getTypeAdapter(SubmitSecuredCardUpgradeResponseWrapper::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    internal class ValueHolder {
        var wrapper: SubmitSecuredCardUpgradeResponseWrapper? = null
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSecuredCardUpgradeResponseBody {
        val holder = ValueHolder()
        // Namespace declarations are skipped; any other attribute counts as unread XML.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes starting with xmlns, such as xmlns:ns0, pass as namespace declarations.
            // When exceptionOnUnreadXml is off, every attribute is skipped, declaration or not.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' " +
                        "at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Reads children and text until neither remains; closing the Body element itself is left
        // to whoever began it, just as the binder path below closes its own child.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qualifiedName = reader.nextElementName()
                val childElementBinder = childElementBinders[qualifiedName]
                if (childElementBinder == null) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$qualifiedName> " +
                                "at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // skipRemainingElement consumes the child through its end tag, so
                        // endElement is not called here.
                        reader.skipRemainingElement()
                    }
                } else {
                    // The wrapper adapter consumes the child's content and endElement closes the
                    // child; a repeated wrapper element replaces the earlier one.
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path " +
                            "'${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // wrapper is null if the Body held no wrapper element.
        return SubmitSecuredCardUpgradeResponseBody(wrapper = holder.wrapper)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitSecuredCardUpgradeResponseBody?,
        name: String?
    ) {
        if (value == null) return
        if (name != null) {
            writer.beginElement(name)
        } else {
            // No namespace is declared in this method, so the S prefix relies on a declaration
            // from an enclosing element.
            writer.beginElement("S:Body")
        }
        // A null wrapper yields an empty Body element.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter(SubmitSecuredCardUpgradeResponseWrapper::class.java)
                .toXml(writer, tikXml, value.wrapper, WRAPPER)
        }
        writer.endElement()
    }
}
