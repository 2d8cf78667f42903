/*
 * Converts AppInfo to and from XML for the TikXml library. Reading accepts child elements in any
 * order, while writing emits them in one fixed order. fromXml looks each child tag up in the
 * childElementBinders map built in init, lets the matching binder store a value into a fresh
 * ValueHolder, and copies the holder into an immutable AppInfo once the element has no children
 * left. Text fields come from nextTextContent, while Address, TelNo and Name fields go to the
 * adapters the TikXmlConfig returns for those classes. toXml writes a child only for each non-null
 * field, and the config's exceptionOnUnreadXml setting decides whether unmapped XML throws or is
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
 * An instance fills its binder map once, during construction, and every later fromXml call only
 * reads that map, so the same adapter can serve many parses in sequence.
 */
class `AppInfo$$TypeAdapter` : TypeAdapter<AppInfo> {

    /**
     * Mutable scratch object for one fromXml call. AppInfo has only read-only properties, so
     * values are gathered here as their elements arrive, in whatever order, and are handed to the
     * constructor at the end. Every field starts null and stays null if its element never appears,
     * and that null carries over into the resulting AppInfo.
     */
    private class ValueHolder {
        /**
         * Filled from the upper-case tag "TIN". The map lookup is exact, so a lower-case <tin>
         * element is treated as unmapped XML.
         */
        var tin: String? = null
        /**
         * Kept as the raw text of the element. This adapter does no parsing or format check on it,
         * so any text in the element reaches AppInfo unchanged.
         */
        var birthDate: String? = null
        var bspBorrowerType: String? = null
        var bspEconAct: String? = null
        var bspIndustryAct: String? = null
        var bspSubIndustryAct: String? = null
        var cifNo: String? = null
        var civilStatus: String? = null
        var clientInfo: String? = null
        var countryOfBirth: String? = null
        /**
         * Bound to the tag "curAddress" (one r) in both fromXml and toXml, so the field name and
         * the XML name differ. Changing either tag string alone would stop values written by toXml
         * from being read back into this field.
         */
        var currAddress: Address? = null
        var dosriTag: String? = null
        var emailPersonal: String? = null
        var emailWork: String? = null
        var emergencyContact: String? = null
        var emergencyNo: String? = null
        var facebookID: String? = null
        /**
         * faxNo, mobileNo, mobileNo2, telNoHome and telNoWork are all TelNo values. They are
         * parsed and written by the config's TelNo adapter rather than by reading text here.
         */
        var faxNo: TelNo? = null
        var idNo1: String? = null
        var idNo2: String? = null
        var idType: String? = null
        var instagramID: String? = null
        var mobileNo: TelNo? = null
        var mobileNo2: TelNo? = null
        var mortgagor: String? = null
        /**
         * Like name below, this is read through the config's Name adapter, so the nested element's
         * own children are handled there and not in this class.
         */
        var motherName: Name? = null
        var name: Name? = null
        var nationality: String? = null
        var nboType: String? = null
        /**
         * Held as text, so an element containing 3 yields the string "3". Non-numeric content is
         * not rejected here.
         */
        var noOfDependents: String? = null
        var pepTag: String? = null
        var placeOfBirth: String? = null
        var pmtAddress: Address? = null
        var relationship: String? = null
        /**
         * Stored as whatever text the element contains. This adapter does not interpret it, so
         * values such as "Y", "true" or "1" all pass through unchanged.
         */
        var sameAsCurrent: String? = null
        var schoolName: String? = null
        var sex: String? = null
        var sssNo: String? = null
        var telNoHome: TelNo? = null
        var telNoWork: TelNo? = null
        var twitterID: String? = null
    }


    /**
     * Maps each child tag name to the code that reads it into a ValueHolder. fromXml uses this map
     * for dispatch, so a tag missing from it counts as unread XML. Keys are matched
     * case-sensitively. A second put with an existing key would replace the earlier binder.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Registers a binder for every ValueHolder field before the first fromXml call. Adding a field
     * to AppInfo needs a ValueHolder field, an entry here, a constructor argument in fromXml and a
     * block in toXml.
     */
    init {
        // Text binders all follow the same shape: they first consume the child's attributes and
        // then store its text. The attributes must be dealt with before the element's text content
        // can be read. This entry feeds holder.tin from the tag "TIN".
        childElementBinders.put("TIN", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Loops until no attribute remains on this child element. None of them is mapped
                // to a field. With exceptionOnUnreadXml on, the first non-namespace attribute
                // aborts the whole parse. For example, <TIN type="x"> throws, while <TIN
                // xmlns:a="u"> is skipped.
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    // The "xmlns" prefix test lets namespace declarations through even in strict
                    // mode. Any other attribute name fails only when the config asks for
                    // exceptions.
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    // Consumes the value of the attribute just named, so the loop can move on to
                    // the next attribute or to the text.
                    reader.skipAttributeValue()
                }

                // Reads the child's text content. The caller, not this binder, closes the child
                // afterwards with endElement.
                holder.tin = reader.nextTextContent()
            }
        })
        childElementBinders.put("birthDate", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Each text binder repeats this attribute check inline rather than calling a
                // shared helper. A change to the attribute rule has to be made in every such block
                // and in fromXml.
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.birthDate = reader.nextTextContent()
            }
        })
        // This and the following bsp* binders differ only in the holder field they set. Each reads
        // plain text and shares no code with the others.
        childElementBinders.put("bspBorrowerType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.bspBorrowerType = reader.nextTextContent()
            }
        })
        childElementBinders.put("bspEconAct", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.bspEconAct = reader.nextTextContent()
            }
        })
        childElementBinders.put("bspIndustryAct", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.bspIndustryAct = reader.nextTextContent()
            }
        })
        childElementBinders.put("bspSubIndustryAct", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.bspSubIndustryAct = reader.nextTextContent()
            }
        })
        // Duplicate example: <cifNo>A</cifNo><cifNo>B</cifNo> runs this binder twice, and the
        // second assignment leaves holder.cifNo as "B". No duplicate check is made for any tag.
        childElementBinders.put("cifNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.cifNo = reader.nextTextContent()
            }
        })
        childElementBinders.put("civilStatus", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.civilStatus = reader.nextTextContent()
            }
        })
        childElementBinders.put("clientInfo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.clientInfo = reader.nextTextContent()
            }
        })
        childElementBinders.put("countryOfBirth", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.countryOfBirth = reader.nextTextContent()
            }
        })
        // Nested-type binders skip the attribute loop. The Address adapter's fromXml receives the
        // reader positioned inside <curAddress> and reads that element's attributes and children
        // itself, returning when nothing is left. The surrounding loop in fromXml then closes the
        // element.
        childElementBinders.put("curAddress", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The adapter is looked up from the config each time this tag occurs. A repeated
                // <curAddress> replaces the Address stored earlier.
                holder.currAddress = tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Address::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("dosriTag", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.dosriTag = reader.nextTextContent()
            }
        })
        // No format check is applied to e-mail text. Whatever the element holds is stored as-is.
        childElementBinders.put("emailPersonal", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.emailPersonal = reader.nextTextContent()
            }
        })
        childElementBinders.put("emailWork", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.emailWork = reader.nextTextContent()
            }
        })
        childElementBinders.put("emergencyContact", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.emergencyContact = reader.nextTextContent()
            }
        })
        // Unlike mobileNo and the other TelNo fields, emergencyNo is read as plain text and not
        // through the TelNo adapter.
        childElementBinders.put("emergencyNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.emergencyNo = reader.nextTextContent()
            }
        })
        childElementBinders.put("facebookID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.facebookID = reader.nextTextContent()
            }
        })
        // Same delegation pattern as curAddress, but with the TelNo adapter. All five TelNo fields
        // share that adapter type, and only the tag decides which holder field receives the
        // result.
        childElementBinders.put("faxNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.faxNo = tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        // idNo1 and idNo2 are separate keys, each filling its own field. idType is read on its
        // own, and this adapter does not link it to either number.
        childElementBinders.put("idNo1", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.idNo1 = reader.nextTextContent()
            }
        })
        childElementBinders.put("idNo2", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.idNo2 = reader.nextTextContent()
            }
        })
        childElementBinders.put("idType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.idType = reader.nextTextContent()
            }
        })
        childElementBinders.put("instagramID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.instagramID = reader.nextTextContent()
            }
        })
        childElementBinders.put("mobileNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.mobileNo = tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        // "mobileNo2" is a different key from "mobileNo", so the two numbers never overwrite each
        // other.
        childElementBinders.put("mobileNo2", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.mobileNo2 = tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("mortgagor", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.mortgagor = reader.nextTextContent()
            }
        })
        // Uses the same Name adapter as "name" below. Only the tag decides whether the result
        // lands in motherName or name.
        childElementBinders.put("motherName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.motherName = tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Name::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.name = tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Name::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("nationality", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.nationality = reader.nextTextContent()
            }
        })
        childElementBinders.put("nboType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.nboType = reader.nextTextContent()
            }
        })
        childElementBinders.put("noOfDependents", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.noOfDependents = reader.nextTextContent()
            }
        })
        childElementBinders.put("pepTag", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.pepTag = reader.nextTextContent()
            }
        })
        childElementBinders.put("placeOfBirth", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.placeOfBirth = reader.nextTextContent()
            }
        })
        // Second Address field. Unlike curAddress, its tag matches the field name exactly.
        childElementBinders.put("pmtAddress", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.pmtAddress = tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Address::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("relationship", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.relationship = reader.nextTextContent()
            }
        })
        childElementBinders.put("sameAsCurrent", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.sameAsCurrent = reader.nextTextContent()
            }
        })
        childElementBinders.put("schoolName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.schoolName = reader.nextTextContent()
            }
        })
        childElementBinders.put("sex", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.sex = reader.nextTextContent()
            }
        })
        childElementBinders.put("sssNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.sssNo = reader.nextTextContent()
            }
        })
        childElementBinders.put("telNoHome", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.telNoHome = tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("telNoWork", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.telNoWork = tikXml.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        // Last entry registered. The order of the put calls has no effect on parsing, because
        // fromXml looks tags up by name, not by position.
        childElementBinders.put("twitterID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {

                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.twitterID = reader.nextTextContent()
            }
        })

    }

    /**
     * Expects the reader to be just inside the AppInfo element, with that element's name already
     * read, the same way the binders above invoke nested adapters. Closing the element is left to
     * the caller. A new AppInfo is returned even when no child matched, in which case every
     * property is null.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): AppInfo {

        // A fresh holder per call keeps one parse from carrying values into the next, since the
        // adapter and its binders are reused.
        val holder = ValueHolder()

        // Attributes on the AppInfo element itself are never mapped. The parse continues past one
        // only when exceptionOnUnreadXml is off or the name starts with "xmlns". The error message
        // here is longer than the one in the binders.
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attribute' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Reads children in document order until the element has neither child elements nor text
        // left. Fields whose elements never appear stay null.
        while (true) {
            if (reader.hasElement()) {

                // Opening the child and reading its name before dispatch leaves the reader on the
                // child's attributes, which is where each binder starts.
                reader.beginElement()
                val tagName = reader.nextElementName()

                // Example with exceptionOnUnreadXml off: for
                // <appInfo><sex>M</sex><foo>1</foo></appInfo>, "sex" finds a binder and sets
                // holder.sex to "M". "foo" gets null here and its element is skipped, so the
                // result has sex = "M" and every other property null.
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(tagName)

                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes the child after its binder returns. Binders never call endElement
                    // themselves, so without this the reader would stay inside the child.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // This branch does not call endElement. It relies on skipRemainingElement
                        // to move past the rest of the unknown child, including any nested
                        // elements.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the AppInfo element has no field to go to. It throws
                // when exceptionOnUnreadXml is on and is discarded otherwise.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither a child nor text remains, meaning the reader has reached the end of this
                // element's content.
                break
            }
        }

        // Copies every holder field by name into the constructor. A field added to ValueHolder but
        // not passed here would be parsed and then dropped.
        return com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.AppInfo(
            tin = holder.tin,
            birthDate = holder.birthDate,
            bspBorrowerType = holder.bspBorrowerType,
            bspEconAct = holder.bspEconAct,
            bspIndustryAct = holder.bspIndustryAct,
            bspSubIndustryAct = holder.bspSubIndustryAct,
            cifNo = holder.cifNo,
            civilStatus = holder.civilStatus,
            clientInfo = holder.clientInfo,
            countryOfBirth = holder.countryOfBirth,
            currAddress = holder.currAddress,
            dosriTag = holder.dosriTag,
            emailPersonal = holder.emailPersonal,
            emailWork = holder.emailWork,
            emergencyContact = holder.emergencyContact,
            emergencyNo = holder.emergencyNo,
            facebookID = holder.facebookID,
            faxNo = holder.faxNo,
            idNo1 = holder.idNo1,
            idNo2 = holder.idNo2,
            idType = holder.idType,
            instagramID = holder.instagramID,
            mobileNo = holder.mobileNo,
            mobileNo2 = holder.mobileNo2,
            mortgagor = holder.mortgagor,
            motherName = holder.motherName,
            name = holder.name,
            nationality = holder.nationality,
            nboType = holder.nboType,
            noOfDependents = holder.noOfDependents,
            pepTag = holder.pepTag,
            placeOfBirth = holder.placeOfBirth,
            pmtAddress = holder.pmtAddress,
            relationship = holder.relationship,
            sameAsCurrent = holder.sameAsCurrent,
            schoolName = holder.schoolName,
            sex = holder.sex,
            sssNo = holder.sssNo,
            telNoHome = holder.telNoHome,
            telNoWork = holder.telNoWork,
            twitterID = holder.twitterID
        )

    }

    /**
     * Writes one element for value, named by elementName when a parent adapter supplies one and
     * "appInfo" otherwise. A null value writes nothing, not even an empty element. Children are
     * emitted in the fixed order of the blocks below, although fromXml accepts any order when
     * reading them back.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: AppInfo?, elementName: String?) {

        if(value == null) { return }

        if (elementName == null) {
            writer.beginElement("appInfo")
        } else {
            writer.beginElement(elementName)
        }

        // A null field produces no element at all, so reading the output back yields null again
        // for it. An empty string, by contrast, still writes a <TIN> element.
        if (value.tin != null) {
            writer.beginElement("TIN")
            if (value.tin != null) {
                // Only text is written inside the child and no attributes are emitted, which
                // matches the binders that read none.
                writer.textContent(value.tin)
            }
            writer.endElement()
        }

        if (value.birthDate != null) {
            writer.beginElement("birthDate")
            if (value.birthDate != null) {
                writer.textContent(value.birthDate)
            }
            writer.endElement()
        }

        if (value.bspBorrowerType != null) {
            writer.beginElement("bspBorrowerType")
            if (value.bspBorrowerType != null) {
                writer.textContent(value.bspBorrowerType)
            }
            writer.endElement()
        }

        if (value.bspEconAct != null) {
            writer.beginElement("bspEconAct")
            if (value.bspEconAct != null) {
                writer.textContent(value.bspEconAct)
            }
            writer.endElement()
        }

        if (value.bspIndustryAct != null) {
            writer.beginElement("bspIndustryAct")
            if (value.bspIndustryAct != null) {
                writer.textContent(value.bspIndustryAct)
            }
            writer.endElement()
        }

        if (value.bspSubIndustryAct != null) {
            writer.beginElement("bspSubIndustryAct")
            if (value.bspSubIndustryAct != null) {
                writer.textContent(value.bspSubIndustryAct)
            }
            writer.endElement()
        }

        if (value.cifNo != null) {
            writer.beginElement("cifNo")
            if (value.cifNo != null) {
                writer.textContent(value.cifNo)
            }
            writer.endElement()
        }

        if (value.civilStatus != null) {
            writer.beginElement("civilStatus")
            if (value.civilStatus != null) {
                writer.textContent(value.civilStatus)
            }
            writer.endElement()
        }

        if (value.clientInfo != null) {
            writer.beginElement("clientInfo")
            if (value.clientInfo != null) {
                writer.textContent(value.clientInfo)
            }
            writer.endElement()
        }

        if (value.countryOfBirth != null) {
            writer.beginElement("countryOfBirth")
            if (value.countryOfBirth != null) {
                writer.textContent(value.countryOfBirth)
            }
            writer.endElement()
        }

        // The config's Address adapter writes this value and opens and closes the "curAddress"
        // element itself, so no beginElement or endElement is issued here. The tag spelling must
        // stay equal to the binder key for the output to parse back into currAddress.
        if (value.currAddress != null) {
            tikXml.getTypeAdapter(Address::class.java).toXml(writer, tikXml, value.currAddress, "curAddress")
        }

        if (value.dosriTag != null) {
            writer.beginElement("dosriTag")
            if (value.dosriTag != null) {
                writer.textContent(value.dosriTag)
            }
            writer.endElement()
        }

        if (value.emailPersonal != null) {
            writer.beginElement("emailPersonal")
            if (value.emailPersonal != null) {
                writer.textContent(value.emailPersonal)
            }
            writer.endElement()
        }

        if (value.emailWork != null) {
            writer.beginElement("emailWork")
            if (value.emailWork != null) {
                writer.textContent(value.emailWork)
            }
            writer.endElement()
        }

        if (value.emergencyContact != null) {
            writer.beginElement("emergencyContact")
            if (value.emergencyContact != null) {
                writer.textContent(value.emergencyContact)
            }
            writer.endElement()
        }

        if (value.emergencyNo != null) {
            writer.beginElement("emergencyNo")
            if (value.emergencyNo != null) {
                writer.textContent(value.emergencyNo)
            }
            writer.endElement()
        }

        if (value.facebookID != null) {
            writer.beginElement("facebookID")
            if (value.facebookID != null) {
                writer.textContent(value.facebookID)
            }
            writer.endElement()
        }

        // Passing the tag name lets the single TelNo adapter write under faxNo, mobileNo,
        // mobileNo2, telNoHome or telNoWork as needed.
        if (value.faxNo != null) {
            tikXml.getTypeAdapter(TelNo::class.java).toXml(writer, tikXml, value.faxNo, "faxNo")
        }

        if (value.idNo1 != null) {
            writer.beginElement("idNo1")
            if (value.idNo1 != null) {
                writer.textContent(value.idNo1)
            }
            writer.endElement()
        }

        if (value.idNo2 != null) {
            writer.beginElement("idNo2")
            if (value.idNo2 != null) {
                writer.textContent(value.idNo2)
            }
            writer.endElement()
        }

        if (value.idType != null) {
            writer.beginElement("idType")
            if (value.idType != null) {
                writer.textContent(value.idType)
            }
            writer.endElement()
        }

        if (value.instagramID != null) {
            writer.beginElement("instagramID")
            if (value.instagramID != null) {
                writer.textContent(value.instagramID)
            }
            writer.endElement()
        }

        if (value.mobileNo != null) {
            tikXml.getTypeAdapter(TelNo::class.java).toXml(writer, tikXml, value.mobileNo, "mobileNo")
        }

        if (value.mobileNo2 != null) {
            tikXml.getTypeAdapter(TelNo::class.java).toXml(writer, tikXml, value.mobileNo2, "mobileNo2")
        }

        if (value.mortgagor != null) {
            writer.beginElement("mortgagor")
            if (value.mortgagor != null) {
                writer.textContent(value.mortgagor)
            }
            writer.endElement()
        }

        // motherName is written before name, but the reader accepts them in either order because
        // it dispatches by tag.
        if (value.motherName != null) {
            tikXml.getTypeAdapter(Name::class.java).toXml(writer, tikXml, value.motherName, "motherName")
        }

        if (value.name != null) {
            tikXml.getTypeAdapter(Name::class.java).toXml(writer, tikXml, value.name, "name")
        }

        if (value.nationality != null) {
            writer.beginElement("nationality")
            if (value.nationality != null) {
                writer.textContent(value.nationality)
            }
            writer.endElement()
        }

        if (value.nboType != null) {
            writer.beginElement("nboType")
            if (value.nboType != null) {
                writer.textContent(value.nboType)
            }
            writer.endElement()
        }

        // The string is written verbatim, so a count stored as "3" appears as
        // <noOfDependents>3</noOfDependents>.
        if (value.noOfDependents != null) {
            writer.beginElement("noOfDependents")
            if (value.noOfDependents != null) {
                writer.textContent(value.noOfDependents)
            }
            writer.endElement()
        }

        if (value.pepTag != null) {
            writer.beginElement("pepTag")
            if (value.pepTag != null) {
                writer.textContent(value.pepTag)
            }
            writer.endElement()
        }

        if (value.placeOfBirth != null) {
            writer.beginElement("placeOfBirth")
            if (value.placeOfBirth != null) {
                writer.textContent(value.placeOfBirth)
            }
            writer.endElement()
        }

        if (value.pmtAddress != null) {
            tikXml.getTypeAdapter(Address::class.java).toXml(writer, tikXml, value.pmtAddress, "pmtAddress")
        }

        if (value.relationship != null) {
            writer.beginElement("relationship")
            if (value.relationship != null) {
                writer.textContent(value.relationship)
            }
            writer.endElement()
        }

        if (value.sameAsCurrent != null) {
            writer.beginElement("sameAsCurrent")
            if (value.sameAsCurrent != null) {
                writer.textContent(value.sameAsCurrent)
            }
            writer.endElement()
        }

        if (value.schoolName != null) {
            writer.beginElement("schoolName")
            if (value.schoolName != null) {
                writer.textContent(value.schoolName)
            }
            writer.endElement()
        }

        if (value.sex != null) {
            writer.beginElement("sex")
            if (value.sex != null) {
                writer.textContent(value.sex)
            }
            writer.endElement()
        }

        if (value.sssNo != null) {
            writer.beginElement("sssNo")
            if (value.sssNo != null) {
                writer.textContent(value.sssNo)
            }
            writer.endElement()
        }

        if (value.telNoHome != null) {
            tikXml.getTypeAdapter(TelNo::class.java).toXml(writer, tikXml, value.telNoHome, "telNoHome")
        }

        if (value.telNoWork != null) {
            tikXml.getTypeAdapter(TelNo::class.java).toXml(writer, tikXml, value.telNoWork, "telNoWork")
        }

        // Last child written. The block order here fixes the serialized layout but has no effect
        // on reading.
        if (value.twitterID != null) {
            writer.beginElement("twitterID")
            if (value.twitterID != null) {
                writer.textContent(value.twitterID)
            }
            writer.endElement()
        }

        // Closes the element opened at the top of this method. It must stay paired with that
        // beginElement, or any sibling elements written afterwards would end up nested inside this
        // one.
        writer.endElement()

    }
}
