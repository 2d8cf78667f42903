/*
 * Converts the response's SOAP body element to and from GetImageUrlListByTypeResponseBody, which
 * holds one wrapper child. Unlike the request side, it uses the "S:" and "ns0:" prefixes. The
 * "ns0:getImageUrlListByTypeResponse" child goes to the adapter that TikXmlConfig returns for
 * GetImageUrlListByTypeResponseWrapper. Reading and writing follow the same pattern as the request
 * adapters: a per-call ValueHolder, binder lookup by exact tag name, strict-mode checks, and null
 * children left out of the output. toXml declares no namespaces, so any declaration of S and ns0
 * has to come from an enclosing element.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by the name "<class name>$$TypeAdapter".
class `GetImageUrlListByTypeResponseBody$$TypeAdapter` : TypeAdapter<GetImageUrlListByTypeResponseBody> {

    /**
     * Collects the wrapper during one parse. It is null when the expected child is missing.
     */
    private class ValueHolder {
        var wrapper: GetImageUrlListByTypeResponseWrapper? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Matches only the exact string "ns0:getImageUrlListByTypeResponse". A different prefix
        // for the same namespace falls into the unknown-element branch.
        childElementBinders["ns0:getImageUrlListByTypeResponse"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The wrapper adapter consumes the child's content, and the loop closes the
                // element afterwards with endElement.
                valueHolder.wrapper = tikXml.getTypeAdapter(GetImageUrlListByTypeResponseWrapper::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetImageUrlListByTypeResponseBody {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Namespace declarations are tolerated here too, so a response body that carries its
            // own xmlns attributes still parses in strict mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this " +
                            "xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Reads children until the body's content ends. With several wrapper children, only the
        // last is kept.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName +
                                    "> at path '" + reader.path +
                                    "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // In lenient mode, unknown children such as fault elements are skipped whole
                    // and leave the wrapper null.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // The caller gets a body whose wrapper is null when no matching child was found. It has to
        // check for that instead of catching an exception.
        val result = GetImageUrlListByTypeResponseBody(
            wrapper = holder.wrapper
        )

        return result
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetImageUrlListByTypeResponseBody?, element: String?) {
        // A null value writes nothing.
        if (value == null) {
            return
        }

        // "S:Body" is used only when the caller passes no element name.
        if (element == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(element)
        }

        // A null wrapper writes an empty body element.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter(GetImageUrlListByTypeResponseWrapper::class.java)
                .toXml(writer, tikXml, value.wrapper, "ns0:getImageUrlListByTypeResponse")
        }

        writer.endElement()
    }
}
