/*
 * Reads and writes NewApplicationRequestBody as XML through the TikXml library. Reading fills a
 * ValueHolder through childElementBinders, a map keyed by child tag name, and builds the body when
 * the children run out. The nested data is read and written by whatever adapter tikXml returns for
 * NewApplicationData. childElementBinders is filled once in init and is only read after that.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `NewApplicationRequestBody$$TypeAdapter` :
    TypeAdapter<NewApplicationRequestBody> {

    /**
     * The holder collects parsed fields while the children are walked; its values are copied into
     * the body at the end.
     */
    private class ValueHolder() {
        var newApplication: NewApplicationData? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The lookup is an exact match on the name returned by nextElementName, so the key must
        // carry the same prefix. If "ser:newApplication" appears twice, the later element
        // overwrites the earlier one.
        childElementBinders["ser:newApplication"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                value: ValueHolder
            ) {
                value.newApplication = tikXml.getTypeAdapter(NewApplicationData::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): NewApplicationRequestBody {
        // Each call gets a fresh holder, so one adapter instance can parse many documents. A
        // missing child leaves newApplication null.
        val holder = ValueHolder()

        // Attributes are not mapped; only xmlns declarations are tolerated in strict mode
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // When tikXml.exceptionOnUnreadXml() holds, any attribute that is not an xmlns declaration fails with an
            // IOException. Otherwise, the attribute is passed over.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // The value must be skipped so that the reader moves on to the next attribute.
            reader.skipAttributeValue()
        }

        // The loop ends only when neither a child element nor text content remains.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                // An unknown child tag fails when tikXml.exceptionOnUnreadXml() holds and is skipped otherwise. Stray
                // text content is handled the same way.
                val binder = childElementBinders[name]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // This closes the child that beginElement opened, after its adapter has read
                    // the contents.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // This is the only normal exit from the loop.
                break
            } else if (tikXml.exceptionOnUnreadXml()) {
                throw IOException(
                    "Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipTextContent()
            }
        }

        return NewApplicationRequestBody(
            newApplication = holder.newApplication
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: NewApplicationRequestBody?,
        elementTagName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            // Without a tag name from the caller, the body is written as "soapenv:Body".
            if (elementTagName == null) {
                writer.beginElement(
                    "soapenv:Body"
                )
            } else {
                writer.beginElement(elementTagName)
            }

            // A null newApplication produces an empty body element.
            value.newApplication?.let {
                tikXml.getTypeAdapter(NewApplicationData::class.java)
                    .toXml(writer, tikXml, it, "ser:newApplication")
            }

            // This closes whichever element was opened above.
            writer.endElement()
        }
    }
}
