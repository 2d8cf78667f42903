/*
 * Maps the return element of the HR application list response to and from
 * GetHrApplicationListResponseData. That element carries an error code, an error message and a
 * list of HrApplication entries. fromXml fills a fresh ValueHolder: errCode and errMsg come from
 * their elements' text. Each application element nested under applicationList is read by the
 * config's HrApplication adapter and appended in document order. toXml writes the same shape back.
 * It emits errCode and errMsg only when they are set, but it opens and closes applicationList
 * whatever the list holds.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class `GetHrApplicationListResponseData$$TypeAdapter`
    : TypeAdapter<GetHrApplicationListResponseData> {

    private companion object {
        /**
         * Skips the errCode element's attributes, then takes its text. When exceptionOnUnreadXml
         * is true, an attribute whose name does not start with xmlns aborts the parse. A repeated
         * errCode element replaces the value read earlier.
         */
        val errCodeBinder =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    while(reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()

                        if (tikXml.exceptionOnUnreadXml()
                            && !attributeName.startsWith("xmlns")
                        ) {
                            throw IOException("Unread attribute '" +
                                    "$attributeName' at path ${reader.path}")
                        }
                        reader.skipAttributeValue()
                    }

                    // The binder reads text only, so a nested element inside errCode is not mapped
                    // by this binder.
                    holder.errCode =
                        reader.nextTextContent()
                }
            }

        /**
         * Follows the same steps as errCodeBinder but stores into errMsg, and a later errMsg also
         * replaces an earlier one.
         */
        val errMsgBinder =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    while(reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()

                        if (tikXml.exceptionOnUnreadXml()
                            && !attributeName.startsWith("xmlns")
                        ) {
                            throw IOException("Unread attribute '" +
                                    "$attributeName' at path ${reader.path}")
                        }
                        reader.skipAttributeValue()
                    }

                    holder.errMsg =
                        reader.nextTextContent()
                }
            }

        // The list element wraps one "application" child element per entry
        val applicationListBinder =
            object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    // The nested binder sends the children of applicationList through this map.
                    // application is the only tag mapped here.
                    childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                    childElementBinders["application"] =
                        object : ChildElementBinder<ValueHolder> {
                            @Throws(IOException::class)
                            override fun fromXml(
                                reader: XmlReader,
                                tikXml: TikXmlConfig,
                                holder: ValueHolder
                            ) {
                                // The list is created on the first application child, so an
                                // applicationList with no application children leaves the field
                                // null. For example, three application children give a list of
                                // size 3 in document order. A second applicationList element
                                // appends to the same list instead of replacing it, because both
                                // write into one holder.
                                if (holder.applicationList == null) {
                                    holder.applicationList =
                                        ArrayList()
                                }
                                holder.applicationList!!.add(
                                    tikXml.getTypeAdapter(HrApplication::class.java).fromXml(reader, tikXml)
                                        as HrApplication
                                )
                            }
                        }
                }
            }
    }

    // Holds scratch fields for one fromXml call. Any field whose element never appears stays null
    // in the result.
    private class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var applicationList: MutableList<HrApplication>? = null
    }

    // Holds three keys, errCode, errMsg and applicationList, filled in init. Lookups use the exact
    // tag name.
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        childElementBinders[
                "errCode"] =
            errCodeBinder
        childElementBinders[
                "errMsg"] =
            errMsgBinder
        childElementBinders[
                "applicationList"] =
            applicationListBinder
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetHrApplicationListResponseData?,
        tagName: String?
    ) {
        if (value == null) {
            return
        }

        // Without a caller tag, the element is written as return.
        if (tagName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(tagName)
        }

        // A null errCode omits the element entirely. An empty string still writes an errCode
        // element with empty text.
        value.errCode?.let {
            writer.beginElement("errCode")
            it.let { writer.textContent(it) }
            writer.endElement()
        }

        value.errMsg?.let {
            writer.beginElement("errMsg")
            it.let { writer.textContent(it) }
            writer.endElement()
        }

        // applicationList is opened even when the list is null or empty, which gives an empty
        // element. Reading that back gives a null list, so a null list and an empty list both come
        // back as null.
        writer.beginElement("applicationList")
        value.applicationList?.let { list ->
            for (element in list) {
                // Each entry is written under the tag application, the only key the reading side's
                // nested map accepts.
                tikXml.getTypeAdapter(HrApplication::class.java).toXml(writer,
                    tikXml, element, "application")
            }
        }
        // These two calls match the applicationList and root writer.beginElement calls above. Dropping either
        // one leaves them unbalanced.
        writer.endElement()
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader,
                         tikXml: TikXmlConfig): GetHrApplicationListResponseData {
        val holder = ValueHolder()

        // ATTRIBUTES
        while(reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml()
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException("Could not map the xml " +
                        "attribute with the name '$attributeName' at path " +
                        "${reader.path} to java class. Have you " +
                        "annotated such a field in your java class to map" +
                        " this xml attribute?" +
                        " Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
            }
            reader.skipAttributeValue()
        }

        // ELEMENTS
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    // The binder may read nested content, as applicationList does. endElement then
                    // closes the child so the next pass starts at the level of return.
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the " +
                        "tag name <${tagName}> at path '${reader.path}' to " +
                        "java class. Have you annotated such a field in your" +
                        " java class to map this xml attribute? Otherwise you" +
                        " can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else {
                    // Unknown children, for example an element not among the three keys, are
                    // skipped when exceptionOnUnreadXml is false.
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml " +
                            "element's text content at path '" +
                            "${reader.path} to java class. Have you " +
                            "annotated such a field in your java class to map " +
                            "the xml element's text content?" +
                            " Otherwise you can turn this error message off " +
                            "with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false)" +
                            ".build().")
                }
                reader.skipTextContent()
                continue
            }
            else {
                // No child element or text remains inside return, so reading stops. The caller
                // closes the return element itself.
                break
            }
        }

        // The holder's MutableList is passed as is into the read-only List field of the data
        // class.
        return GetHrApplicationListResponseData(holder.errCode, holder.errMsg, holder.applicationList)
    }

}
