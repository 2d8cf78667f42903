/*
 * Converts between XML and the request body that carries a fingerprint login validation request,
 * using TikXml's reader and writer. fromXml skips or rejects the body's attributes, then hands a
 * child named ns1:validateLoginForFingerprint to the adapter that TikXmlConfig supplies for
 * ValidateLoginForFingerprintRequestData. Other children and stray text are skipped or rejected
 * depending on exceptionOnUnreadXml(). toXml writes the body with that one child.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateLoginForFingerprintRequestBody$$TypeAdapter` : TypeAdapter<ValidateLoginForFingerprintRequestBody> {
    /**
     * The key includes the ns1 prefix and is compared as an exact string with what nextElementName
     * returns. The same element under any other prefix is therefore not bound.
     */
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

    class ValueHolder {
        var data: ValidateLoginForFingerprintRequestData? = null
    }

    init {
        childElementBinders["ns1:validateLoginForFingerprint"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                // The nested adapter reads the child's attributes and content, and the outer loop
                // closes the child afterwards. A repeated child overwrites the earlier value.
                holder.data = typeAdapter.getTypeAdapter(ValidateLoginForFingerprintRequestData::class.java).fromXml(reader, typeAdapter)
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ValidateLoginForFingerprintRequestBody {

        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Attributes starting with xmlns are skipped. Others throw when typeAdapter.exceptionOnUnreadXml() is
            // true and are skipped otherwise.
            if (typeAdapter.exceptionOnUnreadXml()
                && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attribute' at path ${reader.path} to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may be interleaved, so keep reading until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapter, holder)
                    reader.endElement()
                } else {
                    if (typeAdapter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                                    "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.path} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this " +
                                "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // data is null when no matching child appeared, for example when the body holds only a
        // differently prefixed request element and exceptionOnUnreadXml() is false.
        return ValidateLoginForFingerprintRequestBody(holder.data)
    }

    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, body: ValidateLoginForFingerprintRequestBody?, tag: String?) {
        // A null body writes nothing.
        if (body == null) return

        if (tag == null) {
            // This method declares no namespace itself, so the env and ns1 prefixes only resolve
            // if an enclosing element declares them.
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(tag)
        }

        // With null data the body is written empty.
        body.data?.let {
            // The child tag is fixed here regardless of the tag argument, and it matches the
            // binder key used when reading.
            typeAdapter.getTypeAdapter(ValidateLoginForFingerprintRequestData::class.java).toXml(writer, typeAdapter, it, "ns1:validateLoginForFingerprint")
        }

        writer.endElement()
    }
}
