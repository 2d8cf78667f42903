/*
 * Maps the return element of the response to and from XML through TikXml's TypeAdapter interface.
 * Its content is two repeated children, limitSettings and purposeList, each item converted by the
 * adapter for its own type. On write each list becomes a run of sibling elements with no wrapping
 * element; on read each matching child is appended through a binder from init to a list in the
 * ValueHolder, created on first use, and the lists become the immutable data object when the
 * element ends.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetCardsAmendmentListResponseData$$TypeAdapter` : TypeAdapter<GetCardsAmendmentListResponseData> {
    /**
     * Two binders are registered, one per repeated tag; matching is by exact, unprefixed tag name.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig, `object`: GetCardsAmendmentListResponseData?, name: String?
    ) {
        // A null object writes nothing; otherwise the caller's name replaces the default tag
        // return.
        `object`?.let {
            if (name == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(name)
            }
            // Each item is written as its own element named limitSettings, directly inside the
            // parent, so the list has no container element of its own.
            if (it.limitSettings != null) {
                val limitSettingsCount = it.limitSettings.size
                for (i in 0 until limitSettingsCount) {
                    val limitSettingsItem = it.limitSettings[i]
                    tikXml.getTypeAdapter(LimitSettings::class.java).toXml(
                        writer, tikXml, limitSettingsItem, "limitSettings"
                    )
                }
            }
            // All limitSettings are written before any purposeList, so an input where the two tags
            // were interleaved comes back grouped. A null or empty list writes nothing, and
            // reading that output back gives null rather than an empty list.
            if (it.purposeList != null) {
                val purposeListCount = it.purposeList.size
                for (i in 0 until purposeListCount) {
                    val purposeListItem = it.purposeList[i]
                    tikXml.getTypeAdapter(CodeTable::class.java).toXml(
                        writer, tikXml, purposeListItem, "purposeList"
                    )
                }
            }
            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetCardsAmendmentListResponseData {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations starting with xmlns pass even in strict mode; any other
            // attribute throws when exceptionOnUnreadXml is on and is skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    ("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
                )
            }
            reader.skipAttributeValue()
        }
        // One child or text run is consumed per pass, ending when the element holds neither;
        // unknown children and text throw in strict mode and are skipped otherwise.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes the child the binder just read, so the next check starts at its
                    // sibling.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            ("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else {
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            ("Could not map the xml element's text content at path '" + reader.path + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
                        )
                    }
                    reader.skipTextContent()
                } else {
                    break
                }
            }
        }
        // Example: a return holding limitSettings, purposeList, limitSettings gives a
        // limitSettings list of two in document order and a purposeList of one; a list whose tag
        // never appeared stays null.
        return GetCardsAmendmentListResponseData(holder.limitSettings, holder.purposeList)
    }

    /**
     * Both lists start null and are created by the binders only when a first matching child
     * arrives, which is what separates an absent list from a present one.
     */
    internal class ValueHolder  {
        var limitSettings: MutableList<LimitSettings>? = null
        var purposeList: MutableList<CodeTable>? = null
    }

    init {
        childElementBinders["limitSettings"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Lazily created so that zero limitSettings children leave the field null; each
                // later child appends, keeping document order.
                if (holder.limitSettings == null) {
                    holder.limitSettings = ArrayList()
                }
                holder.limitSettings?.add(
                    tikXml.getTypeAdapter(LimitSettings::class.java).fromXml(
                        reader, tikXml
                    )
                )
            }
        }
        childElementBinders["purposeList"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Same lazy creation as for limitSettings: null until the first purposeList child,
                // then one item appended per child.
                if (holder.purposeList == null) {
                    holder.purposeList = ArrayList()
                }
                holder.purposeList?.add(
                    tikXml.getTypeAdapter(CodeTable::class.java).fromXml(
                        reader, tikXml
                    )
                )
            }
        }
    }
}
