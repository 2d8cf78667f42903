/*
 * Converts EmpInfo to and from XML for the TikXml library, with every field written and read as a
 * child element of one enclosing element. Reading starts in fromXml, which consumes the enclosing
 * element's attributes, then dispatches each child tag through the childElementBinders map into a
 * mutable ValueHolder, and builds the immutable EmpInfo only after the last child. Address and
 * Income children are handed to the adapters that the TikXmlConfig returns for those types.
 * Writing in toXml walks the fields in a fixed order and omits any that are null. In both
 * directions, the config's exceptionOnUnreadXml flag decides whether unknown content fails or is
 * skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TikXml type adapter for class [EmpInfo].
 */
class `EmpInfo$$TypeAdapter` : TypeAdapter<EmpInfo> {

    /**
     * Scratch space for a single fromXml call. Each binder writes exactly one field here, and
     * fields whose element never appears stay null. A repeated element overwrites the earlier
     * value, so <name>A</name><name>B</name> yields "B". A fresh holder is made per call, so
     * parses never share state.
     */
    private class ValueHolder {

        /**
         * Set from the Address adapter's result, not from text content.
         */
        var address: Address? = null

        /**
         * Text fields keep the element's text exactly as the reader returns it; this adapter does
         * no trimming, parsing or validation, so dates and year counts stay strings.
         */
        var cifNo: String? = null

        var dateStarted: String? = null

        var department: String? = null

        var empDesc: String? = null

        var empNo: String? = null

        var empSubType: String? = null

        var empType: String? = null

        /**
         * Set from the Income adapter's result, in the same way as address.
         */
        var income: Income? = null

        var level: String? = null

        var masterListNo: String? = null

        var name: String? = null

        var nameOfVessel: String? = null

        var position: String? = null

        var principal: String? = null

        var sourceOfIncome: String? = null

        var typeOfVessel: String? = null

        var yearsInOperation: String? = null

        /**
         * Like every String field here, a missing <yearsOfService> element leaves this null, and
         * the EmpInfo built from it carries that null.
         */
        var yearsOfService: String? = null

    }

    /**
     * Maps an exact, case-sensitive child tag name to the code that reads it. Tags absent from
     * this map take the unknown-element path in fromXml. The map is filled once in init and only
     * read afterwards.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<Any>>()

    /**
     * Registers one binder per EmpInfo field, 19 in all. Each key equals the element name that
     * toXml writes for that field, which is what lets toXml output be read back. Renaming a key
     * without renaming the matching beginElement string breaks that round trip.
     */
    init {
        childElementBinders.put("address", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                // The interface hands the holder over as Any. The cast narrows it to ValueHolder,
                // so passing any other object fails with ClassCastException before anything is
                // read.
                fromXml(reader, tikXml, value as ValueHolder)
            }

            // The typed overload does the real work. It is not part of the interface, so it is
            // reached only through the override above.
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The Address adapter reads the nested element's attributes and children itself,
                // which is why this binder has no attribute loop. The caller in fromXml then
                // closes the element with endElement.
                holder.address = tikXml.getTypeAdapter(Address::class.java)
                        .fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("cifNo", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The loop drains every attribute first, so nextTextContent runs only after all of
                // them are consumed. Because the check is a plain prefix test, <cifNo
                // xmlns:a="u">42</cifNo> and even an attribute named xmlnsExtra are tolerated in
                // strict mode, while <cifNo kind="x">42</cifNo> throws. In lenient mode every
                // attribute value is skipped.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // The message includes the reader path so the offending attribute can be
                        // located. The IOException ends the whole fromXml call, so no EmpInfo is
                        // returned.
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Stores the element's text. A later cifNo element in the same parent replaces
                // this value.
                holder.cifNo = reader.nextTextContent()
            }
        })
        // Same attribute-then-text pattern as cifNo. The date is stored exactly as written, with
        // no format check, so any text is accepted.
        childElementBinders.put("dateStarted", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // This value reaches EmpInfo only if parsing of the enclosing element finishes
                // without an exception.
                holder.dateStarted = reader.nextTextContent()
            }
        })
        // The text binders from here to the end of init repeat the cifNo pattern. Only the key and
        // the holder field differ, and both must name the same field or the value lands in the
        // wrong property.
        childElementBinders.put("department", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Assigning to a different holder field here would compile fine, because every
                // text field is a String?.
                holder.department = reader.nextTextContent()
            }
        })
        childElementBinders.put("empDesc", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.empDesc = reader.nextTextContent()
            }
        })
        childElementBinders.put("empNo", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.empNo = reader.nextTextContent()
            }
        })
        // empSubType and empType are separate keys, so a document with only <empType> leaves
        // empSubType null; nothing here links the two.
        childElementBinders.put("empSubType", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.empSubType = reader.nextTextContent()
            }
        })
        childElementBinders.put("empType", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.empType = reader.nextTextContent()
            }
        })
        // Like address, this hands the nested element to the config's Income adapter. Attributes
        // and unknown children inside <income> follow that adapter's rules, not this file's.
        childElementBinders.put("income", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The result replaces any income read from an earlier <income> element in the same
                // parent.
                holder.income = tikXml.getTypeAdapter(Income::class.java)
                        .fromXml(reader, tikXml)
            }
        })
        // level is kept as free text, so values such as "3" or "Senior" pass through unchanged.
        childElementBinders.put("level", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.level = reader.nextTextContent()
            }
        })
        // masterListNo is an identifier-like value but still kept as a string, so leading zeros in
        // "007" survive.
        childElementBinders.put("masterListNo", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.masterListNo = reader.nextTextContent()
            }
        })
        // Lookup compares whole tag names, so <name> and <nameOfVessel> never collide even though
        // one is a prefix of the other.
        childElementBinders.put("name", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.name = reader.nextTextContent()
            }
        })
        // Vessel details are read whenever their elements are present, whatever empType says. The
        // adapter does no cross-field checks.
        childElementBinders.put("nameOfVessel", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.nameOfVessel = reader.nextTextContent()
            }
        })
        // position is stored as text. With <position>Clerk</position> the holder gets "Clerk".
        childElementBinders.put("position", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.position = reader.nextTextContent()
            }
        })
        // principal is a plain text field despite the name, read with the same attribute check as
        // the others.
        childElementBinders.put("principal", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.principal = reader.nextTextContent()
            }
        })
        // sourceOfIncome is text and is unrelated to the nested income element, which has its own
        // adapter.
        childElementBinders.put("sourceOfIncome", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.sourceOfIncome = reader.nextTextContent()
            }
        })
        // Read independently of nameOfVessel. Either may be present without the other.
        childElementBinders.put("typeOfVessel", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // A strict-mode failure on an attribute above stops parsing before this assignment
                // runs.
                holder.typeOfVessel = reader.nextTextContent()
            }
        })
        // yearsInOperation is kept as text, so "5" and "five" are both accepted; this adapter
        // performs no numeric check.
        childElementBinders.put("yearsInOperation", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.yearsInOperation = reader.nextTextContent()
            }
        })
        // This is the last binder registered. The map has no ordering, so a new field's binder can
        // go anywhere in init. A second put with an existing key silently replaces the earlier
        // binder.
        childElementBinders.put("yearsOfService", object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // ignore attributes starting with xmlns prefix when
                    // exceptionOnUnreadXml is true
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " +
                                reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Completes the 19th and last field the holder can receive.
                holder.yearsOfService = reader.nextTextContent()
            }
        })
    }

    /**
     * Reads one EmpInfo from the element the reader has already entered. It consumes that
     * element's attributes and children but never calls endElement for it, leaving that to the
     * caller. The address and income binders rely on the same arrangement with the nested
     * adapters. Children may arrive in any order.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): EmpInfo {
        // A new holder per call, so nothing from a previous parse carries over.
        val holder = ValueHolder()
        // These are attributes on the enclosing element itself. EmpInfo maps none of them, so any
        // attribute not starting with xmlns fails in strict mode, and all are skipped in lenient
        // mode.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // ignore attributes starting with xmlns prefix when
            // exceptionOnUnreadXml is true
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName +
                        "' at path " + reader.path + " to java class. Have you annotated such "
                        + "a field in your java class to map this xml attribute? Otherwise you can "
                        + "turn this error message off with TikXml.Builder()"
                        + ".exceptionOnUnreadXml(false).build()."
                )
            }
            // Skipping the value moves the reader on to the next attribute, so the loop ends once
            // all attributes are consumed.
            reader.skipAttributeValue()
        }

        // Loops over the element's content until neither a child element nor text remains.
        while (true) {
            if (reader.hasElement()) {
                // Enters the child before its name is read. For a known tag, the endElement call
                // below closes it after the binder has read its content.
                reader.beginElement()
                val tagName = reader.nextElementName()
                // For <position>Clerk</position> this finds the position binder, which stores
                // "Clerk". An unknown tag such as <salary> gets null here.
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    // Each known child is closed here, after its binder, so the loop resumes at
                    // the next sibling.
                    reader.endElement()
                } else {
                    // Strict mode rejects any tag without a binder. The exception carries the tag
                    // name and path.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + tagName +
                                        "> at path '" + reader.path + "' to java class. Have "
                                        + "you annotated such a field in your java class "
                                        + "to map this xml attribute? Otherwise you can turn this "
                                        + "error message off with TikXml.Builder()"
                                        + ".exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips the rest of the unknown child. This takes the place of the
                        // endElement call made for known tags, so the loop continues at the next
                        // sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the enclosing element, rather than inside a child,
                // has no field to go to. Strict mode fails on it, and lenient mode discards it.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" +
                                    reader.path + " to java class. Have you annotated such "
                                    + "a field in your java class to map the xml element's text "
                                    + "content? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Discarding the text lets the loop move on to any following children.
                    reader.skipTextContent()
                }
            } else {
                // Neither a child nor text is left, so this element's content is finished and the
                // caller will close it.
                break
            }
        }

        // Arguments are passed by position and must follow EmpInfo's constructor order. Since 17
        // of the 19 are String?, swapping two would still compile and silently put, for example,
        // the position text into level. Fields never seen arrive as null, the same as the data
        // class defaults.
        return EmpInfo(
                holder.address, holder.cifNo, holder.dateStarted, holder.department,
                holder.empDesc, holder.empNo, holder.empSubType, holder.empType,
                holder.income, holder.level, holder.masterListNo, holder.name,
                holder.nameOfVessel, holder.position, holder.principal, holder.sourceOfIncome,
                holder.typeOfVessel, holder.yearsInOperation, holder.yearsOfService
        )
    }

    /**
     * Writes one EmpInfo as an element with a child for each non-null field, in a fixed order.
     * fromXml accepts children in any order, so this order only shapes the output text.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, empInfo: EmpInfo?, elementName: String?) {

        // A null value writes nothing at all, not even an empty element.
        if (empInfo == null) {
            return
        }

        // Without a name the element is called empInfo; a caller-supplied name replaces it. This
        // opening pairs with the final endElement.
        if (elementName == null) {
            writer.beginElement("empInfo")
        } else {
            writer.beginElement(elementName)
        }


        // Null fields are omitted rather than written empty, so reading the output back yields
        // null for them again. The nested element is named "address", the same key the reader
        // binds.
        if (empInfo.address != null) {
            val address = empInfo.address
            tikXml.getTypeAdapter(Address::class.java).toXml(writer, tikXml, address, "address")
        }

        // For a cifNo of "42" this writes <cifNo>42</cifNo>. The element is opened and closed only
        // inside this block, so nothing is left unbalanced when the field is null.
        if (empInfo.cifNo != null) {
            writer.beginElement("cifNo")
            if (empInfo.cifNo != null) {
                writer.textContent(empInfo.cifNo)
            }
            writer.endElement()
        }

        if (empInfo.dateStarted != null) {
            writer.beginElement("dateStarted")
            if (empInfo.dateStarted != null) {
                writer.textContent(empInfo.dateStarted)
            }
            writer.endElement()
        }

        // The element name written here must stay equal to the "department" binder key for round
        // trips to work.
        if (empInfo.department != null) {
            writer.beginElement("department")
            if (empInfo.department != null) {
                writer.textContent(empInfo.department)
            }
            writer.endElement()
        }

        if (empInfo.empDesc != null) {
            writer.beginElement("empDesc")
            if (empInfo.empDesc != null) {
                writer.textContent(empInfo.empDesc)
            }
            writer.endElement()
        }

        // Values are written as the stored strings, with no formatting applied.
        if (empInfo.empNo != null) {
            writer.beginElement("empNo")
            if (empInfo.empNo != null) {
                writer.textContent(empInfo.empNo)
            }
            writer.endElement()
        }

        if (empInfo.empSubType != null) {
            writer.beginElement("empSubType")
            if (empInfo.empSubType != null) {
                writer.textContent(empInfo.empSubType)
            }
            writer.endElement()
        }

        // empType is written independently of empSubType. Either may appear alone in the output.
        if (empInfo.empType != null) {
            writer.beginElement("empType")
            if (empInfo.empType != null) {
                writer.textContent(empInfo.empType)
            }
            writer.endElement()
        }

        // Income is written by the config's Income adapter under the name "income", so fromXml's
        // income binder finds it again.
        if (empInfo.income != null) {
            val anIncome = empInfo.income
            tikXml.getTypeAdapter(Income::class.java).toXml(writer, tikXml, anIncome, "income")
        }

        if (empInfo.level != null) {
            writer.beginElement("level")
            if (empInfo.level != null) {
                writer.textContent(empInfo.level)
            }
            writer.endElement()
        }

        if (empInfo.masterListNo != null) {
            writer.beginElement("masterListNo")
            if (empInfo.masterListNo != null) {
                writer.textContent(empInfo.masterListNo)
            }
            writer.endElement()
        }

        // Written before nameOfVessel because of the fixed order, not because the reader needs it.
        if (empInfo.name != null) {
            writer.beginElement("name")
            if (empInfo.name != null) {
                writer.textContent(empInfo.name)
            }
            writer.endElement()
        }

        // Vessel fields are written whenever non-null, regardless of empType.
        if (empInfo.nameOfVessel != null) {
            writer.beginElement("nameOfVessel")
            if (empInfo.nameOfVessel != null) {
                writer.textContent(empInfo.nameOfVessel)
            }
            writer.endElement()
        }

        if (empInfo.position != null) {
            writer.beginElement("position")
            if (empInfo.position != null) {
                writer.textContent(empInfo.position)
            }
            writer.endElement()
        }

        if (empInfo.principal != null) {
            writer.beginElement("principal")
            if (empInfo.principal != null) {
                writer.textContent(empInfo.principal)
            }
            writer.endElement()
        }

        // sourceOfIncome is a text child, separate from the nested income element written earlier.
        if (empInfo.sourceOfIncome != null) {
            writer.beginElement("sourceOfIncome")
            if (empInfo.sourceOfIncome != null) {
                writer.textContent(empInfo.sourceOfIncome)
            }
            writer.endElement()
        }


        if (empInfo.typeOfVessel != null) {
            writer.beginElement("typeOfVessel")
            if (empInfo.typeOfVessel != null) {
                writer.textContent(empInfo.typeOfVessel)
            }
            writer.endElement()
        }


        // Written as text, matching the reader, which keeps it as a string.
        if (empInfo.yearsInOperation != null) {
            writer.beginElement("yearsInOperation")
            if (empInfo.yearsInOperation != null) {
                writer.textContent(empInfo.yearsInOperation)
            }
            writer.endElement()
        }


        // This is the last child before the enclosing element is closed.
        if (empInfo.yearsOfService != null) {
            writer.beginElement("yearsOfService")
            if (empInfo.yearsOfService != null) {
                writer.textContent(empInfo.yearsOfService)
            }
            writer.endElement()
        }

        // Closes the element opened near the top. Every path past the null check reaches this
        // line, so opens and closes stay balanced unless a write throws first.
        writer.endElement()
    }

}
