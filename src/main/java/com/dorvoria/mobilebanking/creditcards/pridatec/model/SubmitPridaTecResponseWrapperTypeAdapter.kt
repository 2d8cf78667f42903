package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps the submitPridaTecResponse element. Its single return child becomes data.
 */
class `SubmitPridaTecResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitPridaTecResponseWrapper> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<`SubmitPridaTecResponseWrapper$$TypeAdapter`.ValueHolder?>> =
        HashMap<String, ChildElementBinder<`SubmitPridaTecResponseWrapper$$TypeAdapter`.ValueHolder?>>()

    internal class ValueHolder {
        var data: SubmitPridaTecResponseData? = null
    }

    // Declare and bind all possible childs
    init {
        // The key is matched literally without a prefix. A prefixed return element, such as
        // ns0:return, is not bound.
        childElementBinders["return"] = object : ChildElementBinder<`SubmitPridaTecResponseWrapper$$TypeAdapter`.ValueHolder?> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `SubmitPridaTecResponseWrapper$$TypeAdapter`.ValueHolder?) {
                // value is never null here, because fromXml always passes its own holder.
                value!!.data = tikXml.getTypeAdapter(SubmitPridaTecResponseData::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    // Called, when the response element has to be read from xml
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPridaTecResponseWrapper {

        // Value holder for all members of at least one child elements
        val holder = `SubmitPridaTecResponseWrapper$$TypeAdapter`.ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // xmlns attributes are always accepted. Any other attribute throws only when
            // tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Check what is the next element
        while (true) {
            if (reader.hasElement()) {
                // Retrieving the name of the xml element
                reader.beginElement()
                val childElementName = reader.nextElementName()

                // Every known child has a {@link ChildElementBinder} in the map,
                // so we can get it by the xml element name
                val childBinder = childElementBinders[childElementName]

                // If we got a {@link ChildElementBinder} we use it for further reading of the object
                if (childBinder != null) {
                    childBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can " + "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the element has no field to go to. It fails the parse only
                // when tikXml.exceptionOnUnreadXml() is true.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can " + "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Assembling the response wrapper object
        return SubmitPridaTecResponseWrapper(holder.data)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitPridaTecResponseWrapper?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {

            // Write the start tag with its name
            if (elementName == null) {
                // No element name given, so we take the default one
                writer.beginElement("ns0:submitPridaTecResponse")
            } else {
                // Element name has been passed to the adapter so take this one.
                writer.beginElement(elementName)
            }
            // This declares the ns0 prefix used by the default start tag. The return child is
            // written unprefixed, matching the key fromXml looks up.
            writer.namespace("ns0", "http://bank.example/")

            // A null data is omitted, so it reads back as null.
            if (value.data != null) {
                tikXml.getTypeAdapter(
                    SubmitPridaTecResponseData::class.java
                ).toXml(writer, tikXml, value.data, "return")
            }
            writer.endElement()
        }
    }
}
