/*
 * Reads and writes UploadLoansDocumentResponseBody as XML for TikXml. Reading collects the one
 * known child, ns0:uploadLoansDocumentResponse, into a ValueHolder through a name-keyed binder
 * map, hands its contents to the wrapper's adapter, and then builds the body from the holder.
 * Writing emits S:Body, or a caller-given name, around the wrapper. It declares no namespaces, so
 * the S and ns0 prefixes must be declared by an enclosing element for the output to resolve them.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `UploadLoansDocumentResponseBody$$TypeAdapter` : TypeAdapter<UploadLoansDocumentResponseBody> {
    /**
     * Filled once in the constructor with a single binder and only looked up afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    constructor() {
        childElementBinders["ns0:uploadLoansDocumentResponse"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // The cast narrows the adapter's result to the wrapper type. The adapter is
                    // fetched from the config on every parse rather than held here.
                    value.wrapper = typeConverter
                        .getTypeAdapter(UploadLoansDocumentResponseWrapper::class.java)
                        .fromXml(reader, typeConverter) as UploadLoansDocumentResponseWrapper
                }
            }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: UploadLoansDocumentResponseBody?,
        elementName: String?
    ) {
        // Null writes nothing, so an absent body leaves no tag in the output.
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }
        // A null wrapper yields an empty S:Body element, or an empty element with the given name.
        if (value.wrapper != null) {
            typeConverter
                .getTypeAdapter(UploadLoansDocumentResponseWrapper::class.java)
                .toXml(
                    writer,
                    typeConverter,
                    value.wrapper,
                    "ns0:uploadLoansDocumentResponse"
                )
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): UploadLoansDocumentResponseBody {
        val valueHolder = ValueHolder()
        // Strict mode rejects any attribute other than xmlns declarations; lenient mode skips
        // every attribute value unread.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        ("Could not map the xml attribute with the name '" + attributeName
                                + "' at path " + reader.path + " to java class. Have you annotated " +
                                "such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                }
            }

            reader.skipAttributeValue()
        }
        // Runs until the reader finds neither a child element nor text, which marks the end of the
        // body's content; closing the body tag is left to the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childBinder = childElementBinders[elementName]
                // Only ns0:uploadLoansDocumentResponse has a binder. After the binder fills the
                // holder, endElement closes the tag opened by beginElement.
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeConverter, valueHolder)
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" +
                                    reader.path + "' to java class. Have you annotated such a field in your java class to map this xml " +
                                    "attribute? Otherwise you can turn this error message off with TikXml" +
                                    ".Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // Unknown children throw when strict and are otherwise skipped whole, leaving
                    // wrapper untouched.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // check if the text content should be mapped to a field.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text " +
                                "content? Otherwise you can turn this error message off with TikXml.Builder()" +
                                ".exceptionOnUnreadXml(false).build()."
                    )
                }
                // Text directly inside the body is never mapped; it is skipped when lenient.
                reader.skipTextContent()
            } else {
                break
            }
        }
        // wrapper is null when the response had no recognised child, so callers must handle a null
        // wrapper. With repeated children, the last one read wins.
        return UploadLoansDocumentResponseBody(wrapper = valueHolder.wrapper)
    }

    class ValueHolder {
        var wrapper: UploadLoansDocumentResponseWrapper? = null
    }
}
