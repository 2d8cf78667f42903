/*
 * Converts between the PvaoDetails data class and XML with the TikXml streaming reader and writer.
 * Reading starts in fromXml. It drains the current element's attributes, then walks its children,
 * looks up each tag name in the childElementBinders map that init fills, and lets the matching
 * binder store that child's text in a fresh ValueHolder. The holder's 45 nullable strings are then
 * passed to the PvaoDetails constructor. Writing goes the other way in toXml, which opens a root
 * element, writes one text child for each non-null property in a fixed order, and closes the root.
 * Reading obeys the exceptionOnUnreadXml flag of the TikXmlConfig passed in: when it is set, an
 * unmapped attribute, unknown child or stray text aborts with an IOException, and when it is clear
 * such input is skipped.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

/**
 * One instance can serve many reads and writes. Its only instance state is the binder map, which
 * init fills and the methods only read, while each fromXml call works on its own ValueHolder.
 */
class `PvaoDetails$$TypeAdapter` : TypeAdapter<PvaoDetails> {

    /**
     * Keys are exact child tag names matched by String equality, so they are case-sensitive:
     * <FName> finds a binder, but <fname> or <firstName> does not and is treated as unknown. A tag
     * can have at most one binder, because put replaces any earlier entry with the same key.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    // Collects the child element values before the immutable PvaoDetails is built
    private class ValueHolder {
        // Every slot starts null and stays null when its element never appears in the input, so
        // absent children reach PvaoDetails as null. A later element with the same tag overwrites
        // the earlier value; for example, <telNo>1</telNo><telNo>2</telNo> leaves telNo as "2".
        var applicationType: String? = null
        var applnno: String? = null
        var approver: String? = null
        var beneficiaryType: String? = null
        var birthDate: String? = null
        var cashCardNo: String? = null
        var checkSurvivingSpouse: String? = null
        var claimNo: String? = null
        var countryOfBirth: String? = null
        var currAddBrgy: String? = null
        var currAddCity: String? = null
        var currAddProvince: String? = null
        var currAddStreet: String? = null
        var currAddZipCode: String? = null
        var dateApproved: String? = null
        var dateEncoded: String? = null
        var dateOfMarriage: String? = null
        var dateSubmitted: String? = null
        var declarationSurvSpouseType: String? = null
        var emailAddress: String? = null
        var encoder: String? = null
        // FName, LName and MName keep their capitalised spelling here, in the binder keys and in
        // the tag names toXml writes. All three places must change together, or a round trip loses
        // the value.
        var FName: String? = null
        var idType1: String? = null
        var idType2: String? = null
        var LName: String? = null
        var MName: String? = null
        var mobileCountryCode: String? = null
        var mobileNo: String? = null
        var placeOfBirthCity: String? = null
        var placeOfBirthProvince: String? = null
        var receiverType: String? = null
        // stage_id keeps its underscore in this field, in the binder key and in the tag toXml
        // writes.
        var stage_id: String? = null
        var suffix: String? = null
        var survSpouseLivingWithName: String? = null
        var survSpouseMarriageDate: String? = null
        var survSpouseMarriedToName: String? = null
        var telNo: String? = null
        var telNoAreaCode: String? = null
        var telNoCountryCode: String? = null
        var veteranBDate: String? = null
        var veteranDeathDate: String? = null
        var veteranFname: String? = null
        var veteranLname: String? = null
        var veteranMname: String? = null
        var veteranSuffix: String? = null
    }

    /**
     * Registers one binder per PvaoDetails property. Every binder follows the same pattern and
     * differs only in its key and the holder field it assigns. Adding a property therefore needs a
     * ValueHolder field, a binder here, an argument in the constructor call at the end of fromXml
     * and a block in toXml; if any of these is missing, the value is dropped in one direction.
     */
    init {

        // Binder for <applicationType>. fromXml calls it after reading the child's name, and it
        // first consumes the child's own attributes, then reads the child's text into
        // holder.applicationType.
        childElementBinders.put("applicationType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes are drained before nextTextContent is called. For example, in strict
                // mode <applicationType lang="x"> throws "Unread attribute 'lang' at path ...",
                // while an attribute named xmlns:a is passed over.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    // Only the name prefix is checked, so both "xmlns" and "xmlns:p" are tolerated
                    // even in strict mode. The message here is shorter than the one fromXml uses
                    // for root attributes.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        // In lenient mode every attribute reaches this branch, and its value is
                        // discarded so the reader can move on to the text.
                        reader.skipAttributeValue()
                    }
                }
                // The text is stored as returned, with no parsing or validation here. The binder
                // does not call endElement, because fromXml does that right after the binder
                // returns.
                holder.applicationType = reader.nextTextContent()
            }
        })

        // Binder for <applnno>, spelled exactly like the PvaoDetails property. It fills
        // holder.applnno using the same attribute-then-text steps as the applicationType binder.
        childElementBinders.put("applnno", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.applnno = reader.nextTextContent()
            }
        })

        // Fills holder.approver. If the input holds two <approver> children, the second call
        // overwrites the value from the first.
        childElementBinders.put("approver", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.approver = reader.nextTextContent()
            }
        })

        // Fills holder.beneficiaryType. Because lookup is case-sensitive, a <BeneficiaryType> tag
        // misses this key and takes the unknown-element path in fromXml.
        childElementBinders.put("beneficiaryType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.beneficiaryType = reader.nextTextContent()
            }
        })

        // Fills holder.birthDate with the raw text. No date parsing happens, so whatever format
        // the XML uses passes unchanged into PvaoDetails.
        childElementBinders.put("birthDate", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.birthDate = reader.nextTextContent()
            }
        })

        // Fills holder.cashCardNo. The value stays a String, so every character of the text,
        // including leading zeros, is kept.
        childElementBinders.put("cashCardNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.cashCardNo = reader.nextTextContent()
            }
        })

        // Fills holder.checkSurvivingSpouse with the element's text as a String; no conversion to
        // a boolean or number is done.
        childElementBinders.put("checkSurvivingSpouse", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.checkSurvivingSpouse = reader.nextTextContent()
            }
        })

        // Fills holder.claimNo. In strict mode, an attribute on <claimNo> fails the whole read
        // before the text is reached.
        childElementBinders.put("claimNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.claimNo = reader.nextTextContent()
            }
        })

        // Fills holder.countryOfBirth. The binder runs only when fromXml meets a child tagged
        // exactly countryOfBirth inside the element being read.
        childElementBinders.put("countryOfBirth", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.countryOfBirth = reader.nextTextContent()
            }
        })

        // Fills holder.currAddBrgy. Each of the currAdd keys must match the tag toXml writes for
        // the same field, or that address part does not survive a round trip.
        childElementBinders.put("currAddBrgy", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.currAddBrgy = reader.nextTextContent()
            }
        })

        // Fills holder.currAddCity. If the input leaves this element out, the field stays null
        // rather than becoming an empty string.
        childElementBinders.put("currAddCity", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.currAddCity = reader.nextTextContent()
            }
        })

        // Fills holder.currAddProvince. Sibling order does not matter, because fromXml dispatches
        // by name, so this element may come before or after currAddCity.
        childElementBinders.put("currAddProvince", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.currAddProvince = reader.nextTextContent()
            }
        })

        // Fills holder.currAddStreet. The binder applies no checks to the text, so any string the
        // reader returns reaches PvaoDetails.
        childElementBinders.put("currAddStreet", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.currAddStreet = reader.nextTextContent()
            }
        })

        // Fills holder.currAddZipCode as text, not as a number, so nothing in the code's
        // characters is lost.
        childElementBinders.put("currAddZipCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.currAddZipCode = reader.nextTextContent()
            }
        })

        // Fills holder.dateApproved. Like the other date fields, it stays a plain string.
        childElementBinders.put("dateApproved", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.dateApproved = reader.nextTextContent()
            }
        })

        // Fills holder.dateEncoded. Any IOException from the reader propagates out of fromXml, so
        // a failed read returns no partial PvaoDetails.
        childElementBinders.put("dateEncoded", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.dateEncoded = reader.nextTextContent()
            }
        })

        // Fills holder.dateOfMarriage. This key and survSpouseMarriageDate are separate, so each
        // element fills only its own field.
        childElementBinders.put("dateOfMarriage", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.dateOfMarriage = reader.nextTextContent()
            }
        })

        // Fills holder.dateSubmitted from the <dateSubmitted> child; toXml writes it back under
        // the same tag.
        childElementBinders.put("dateSubmitted", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.dateSubmitted = reader.nextTextContent()
            }
        })

        // Fills holder.declarationSurvSpouseType. The key must be spelled in full; a shortened tag
        // falls into the unknown-element branch of fromXml.
        childElementBinders.put("declarationSurvSpouseType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.declarationSurvSpouseType = reader.nextTextContent()
            }
        })

        // Fills holder.emailAddress with no format check.
        childElementBinders.put("emailAddress", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.emailAddress = reader.nextTextContent()
            }
        })

        // Fills holder.encoder, a plain text field handled the same way as approver.
        childElementBinders.put("encoder", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.encoder = reader.nextTextContent()
            }
        })

        // Key "FName" with a capital N. Because lookup is case-sensitive, <Fname> or <fname> is
        // rejected in strict mode and skipped otherwise.
        childElementBinders.put("FName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.FName = reader.nextTextContent()
            }
        })

        // Fills holder.idType1. idType1 and idType2 have separate binders, so the digit in the tag
        // chooses the field.
        childElementBinders.put("idType1", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.idType1 = reader.nextTextContent()
            }
        })

        // Fills holder.idType2. A tag such as <idType3> has no binder and takes the
        // unknown-element path.
        childElementBinders.put("idType2", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.idType2 = reader.nextTextContent()
            }
        })

        // Key "LName", paired with the LName tag that toXml writes.
        childElementBinders.put("LName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.LName = reader.nextTextContent()
            }
        })

        // Key "MName". When the element is absent, holder.MName stays null and toXml later omits
        // the tag.
        childElementBinders.put("MName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.MName = reader.nextTextContent()
            }
        })

        // Fills holder.mobileCountryCode, which is kept as a separate field from mobileNo; this
        // adapter never joins the two.
        childElementBinders.put("mobileCountryCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.mobileCountryCode = reader.nextTextContent()
            }
        })

        // Fills holder.mobileNo as text, so any leading plus sign or zero in the input is kept.
        childElementBinders.put("mobileNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.mobileNo = reader.nextTextContent()
            }
        })

        // Fills holder.placeOfBirthCity. The city and province of birth come from two separate
        // elements and are never combined here.
        childElementBinders.put("placeOfBirthCity", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.placeOfBirthCity = reader.nextTextContent()
            }
        })

        // Fills holder.placeOfBirthProvince, the second field of the place-of-birth pair.
        childElementBinders.put("placeOfBirthProvince", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.placeOfBirthProvince = reader.nextTextContent()
            }
        })

        // Fills holder.receiverType with the raw text; nothing limits it to a set of allowed
        // values.
        childElementBinders.put("receiverType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.receiverType = reader.nextTextContent()
            }
        })

        // This key keeps the underscore, unlike the camelCase keys around it, so a <stageId> tag
        // would not match.
        childElementBinders.put("stage_id", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.stage_id = reader.nextTextContent()
            }
        })

        // Fills holder.suffix. veteranSuffix has its own key, so <suffix> never fills that field.
        childElementBinders.put("suffix", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.suffix = reader.nextTextContent()
            }
        })

        // Fills holder.survSpouseLivingWithName. Each of the three survSpouse keys fills only its
        // matching field.
        childElementBinders.put("survSpouseLivingWithName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.survSpouseLivingWithName = reader.nextTextContent()
            }
        })

        // Fills holder.survSpouseMarriageDate as an unparsed string.
        childElementBinders.put("survSpouseMarriageDate", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.survSpouseMarriageDate = reader.nextTextContent()
            }
        })

        // Fills holder.survSpouseMarriedToName, the last of the survSpouse group.
        childElementBinders.put("survSpouseMarriedToName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.survSpouseMarriedToName = reader.nextTextContent()
            }
        })

        // Fills holder.telNo. telNo, telNoAreaCode and telNoCountryCode are three distinct keys,
        // and the map needs an exact match, so this binder never catches the longer names.
        childElementBinders.put("telNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.telNo = reader.nextTextContent()
            }
        })

        // Fills holder.telNoAreaCode from its own element.
        childElementBinders.put("telNoAreaCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.telNoAreaCode = reader.nextTextContent()
            }
        })

        // Fills holder.telNoCountryCode, a different field from mobileCountryCode even when both
        // carry the same code.
        childElementBinders.put("telNoCountryCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.telNoCountryCode = reader.nextTextContent()
            }
        })

        // Fills holder.veteranBDate. This key uses BDate while the other birth field's key is
        // birthDate, so the two tags are not interchangeable.
        childElementBinders.put("veteranBDate", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.veteranBDate = reader.nextTextContent()
            }
        })

        // Fills holder.veteranDeathDate as raw text.
        childElementBinders.put("veteranDeathDate", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.veteranDeathDate = reader.nextTextContent()
            }
        })

        // Key "veteranFname" has a lower-case n, unlike "FName", and each spelling matches only
        // itself.
        childElementBinders.put("veteranFname", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.veteranFname = reader.nextTextContent()
            }
        })

        // Fills holder.veteranLname; like veteranFname, its n is lower-case.
        childElementBinders.put("veteranLname", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.veteranLname = reader.nextTextContent()
            }
        })

        // Fills holder.veteranMname, following the same lower-case pattern as the other veteran
        // name keys.
        childElementBinders.put("veteranMname", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.veteranMname = reader.nextTextContent()
            }
        })

        // This is the last binder registered. After init the map holds 45 entries, one for each
        // ValueHolder field.
        childElementBinders.put("veteranSuffix", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.veteranSuffix = reader.nextTextContent()
            }
        })
    }

    /**
     * The first thing this reads is attributes, so the caller must already have begun the element.
     * In strict mode, <pvaoDetails><claimNo>C1</claimNo><extra/></pvaoDetails> stores claimNo and
     * then throws at <extra>. In lenient mode the same input yields a PvaoDetails with claimNo
     * "C1" and every other field null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): PvaoDetails {

        // A new holder is created for each call, so values from an earlier parse cannot leak into
        // this one.
        val valueHolder = ValueHolder()

        // Check how to handle attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // No attributes are mapped, so in strict mode any attribute other than a namespace
            // declaration fails. For example, <pvaoDetails id="7"> throws, while an attribute
            // named xmlns:x is skipped.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' " +
                        "at path " + reader.getPath() + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass handles one item: a child element, a run of text, or nothing, which ends the
        // loop. No endElement is called for the element being read, so its closing tag is not
        // consumed here.
        while (true) {
            if (reader.hasElement()) {

                // beginElement comes before nextElementName. After that, the binder sees the
                // child's attributes and text.
                reader.beginElement()
                val nextChildName = reader.nextElementName()

                // A null result means the tag has no binder under the case-sensitive key rule.
                val childElementBinder = childElementBinders.get(nextChildName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closes the child after its binder has read the text, so the next pass starts
                    // at the following sibling.
                    reader.endElement()
                } else {
                    // For an unknown child, strict mode fails, and the message carries the tag
                    // name and the reader's path.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(("Could not map the xml element with the tag name <"
                                + nextChildName + "> at path '" + reader.getPath()) + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder()"
                                + ".exceptionOnUnreadXml(false).build().")
                    } else {
                        // No endElement follows on this branch, so the skip itself must leave the
                        // reader past the unknown child, including anything nested in it.
                        reader.skipRemainingElement()
                    }
                }
            } else if (!reader.hasTextContent()) {
                // When no child element and no text remain, the element's content is used up and
                // building can begin.
                break
            } else {
                // Text directly inside the element, such as <pvaoDetails>abc<claimNo>..., maps to
                // no field. Strict mode throws here and lenient mode discards it.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path " +
                            "'" + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to " +
                            "map the xml element's text content? " +
                            "Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            }
        }
        // Every property is passed by name from the holder, so unset ones arrive as explicit
        // nulls, which match the defaults PvaoDetails declares.
        return PvaoDetails(
            applicationType = valueHolder.applicationType,
            applnno = valueHolder.applnno,
            approver = valueHolder.approver,
            beneficiaryType = valueHolder.beneficiaryType,
            birthDate = valueHolder.birthDate,
            cashCardNo = valueHolder.cashCardNo,
            checkSurvivingSpouse = valueHolder.checkSurvivingSpouse,
            claimNo = valueHolder.claimNo,
            countryOfBirth = valueHolder.countryOfBirth,
            currAddBrgy = valueHolder.currAddBrgy,
            currAddCity = valueHolder.currAddCity,
            currAddProvince = valueHolder.currAddProvince,
            currAddStreet = valueHolder.currAddStreet,
            currAddZipCode = valueHolder.currAddZipCode,
            dateApproved = valueHolder.dateApproved,
            dateEncoded = valueHolder.dateEncoded,
            dateOfMarriage = valueHolder.dateOfMarriage,
            dateSubmitted = valueHolder.dateSubmitted,
            declarationSurvSpouseType = valueHolder.declarationSurvSpouseType,
            emailAddress = valueHolder.emailAddress,
            encoder = valueHolder.encoder,
            FName = valueHolder.FName,
            idType1 = valueHolder.idType1,
            idType2 = valueHolder.idType2,
            LName = valueHolder.LName,
            MName = valueHolder.MName,
            mobileCountryCode = valueHolder.mobileCountryCode,
            mobileNo = valueHolder.mobileNo,
            placeOfBirthCity = valueHolder.placeOfBirthCity,
            placeOfBirthProvince = valueHolder.placeOfBirthProvince,
            receiverType = valueHolder.receiverType,
            stage_id = valueHolder.stage_id,
            suffix = valueHolder.suffix,
            survSpouseLivingWithName = valueHolder.survSpouseLivingWithName,
            survSpouseMarriageDate = valueHolder.survSpouseMarriageDate,
            survSpouseMarriedToName = valueHolder.survSpouseMarriedToName,
            telNo = valueHolder.telNo,
            telNoAreaCode = valueHolder.telNoAreaCode,
            telNoCountryCode = valueHolder.telNoCountryCode,
            veteranBDate = valueHolder.veteranBDate,
            veteranDeathDate = valueHolder.veteranDeathDate,
            veteranFname = valueHolder.veteranFname,
            veteranLname = valueHolder.veteranLname,
            veteranMname = valueHolder.veteranMname,
            veteranSuffix = valueHolder.veteranSuffix)
    }

    /**
     * A null value writes nothing at all, not even an empty root. Otherwise this writes one
     * element with a text child for each non-null property.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: PvaoDetails?, overridePath: String?) {
        if (value == null) {
            return
        }

        // The root tag is "pvaoDetails" unless the caller supplies overridePath. For example,
        // "details" gives <details>...</details>, and the final endElement closes whichever tag
        // was opened.
        if (overridePath == null) {
            writer.beginElement("pvaoDetails")
        } else {
            writer.beginElement(overridePath)
        }

        // Write child elements

        if (value.applicationType != null) {
            // Children are written in the fixed order of these blocks, which fromXml does not rely
            // on because it dispatches by name. A null applicationType writes no element, and
            // reading that output back leaves the field null, so nulls survive a round trip.
            writer.beginElement("applicationType")

            if (value.applicationType != null) {
                writer.textContent(value.applicationType!!)
            }

            writer.endElement()
        }

        if (value.applnno != null) {
            // Each tag name written here matches a binder key in init exactly. Renaming only one
            // side would stop the adapter from reading back what it writes.
            writer.beginElement("applnno")

            if (value.applnno != null) {
                writer.textContent(value.applnno!!)
            }

            writer.endElement()
        }

        if (value.approver != null) {
            writer.beginElement("approver")

            if (value.approver != null) {
                writer.textContent(value.approver!!)
            }

            writer.endElement()
        }

        if (value.beneficiaryType != null) {
            writer.beginElement("beneficiaryType")

            if (value.beneficiaryType != null) {
                writer.textContent(value.beneficiaryType!!)
            }

            writer.endElement()
        }

        if (value.birthDate != null) {
            writer.beginElement("birthDate")

            if (value.birthDate != null) {
                writer.textContent(value.birthDate!!)
            }

            writer.endElement()
        }

        if (value.cashCardNo != null) {
            writer.beginElement("cashCardNo")

            if (value.cashCardNo != null) {
                writer.textContent(value.cashCardNo!!)
            }

            writer.endElement()
        }

        if (value.checkSurvivingSpouse != null) {
            writer.beginElement("checkSurvivingSpouse")

            if (value.checkSurvivingSpouse != null) {
                writer.textContent(value.checkSurvivingSpouse!!)
            }

            writer.endElement()
        }

        if (value.claimNo != null) {
            writer.beginElement("claimNo")

            if (value.claimNo != null) {
                writer.textContent(value.claimNo!!)
            }

            writer.endElement()
        }

        if (value.countryOfBirth != null) {
            writer.beginElement("countryOfBirth")

            if (value.countryOfBirth != null) {
                writer.textContent(value.countryOfBirth!!)
            }

            writer.endElement()
        }

        if (value.currAddBrgy != null) {
            writer.beginElement("currAddBrgy")

            if (value.currAddBrgy != null) {
                writer.textContent(value.currAddBrgy!!)
            }

            writer.endElement()
        }

        if (value.currAddCity != null) {
            writer.beginElement("currAddCity")

            if (value.currAddCity != null) {
                writer.textContent(value.currAddCity!!)
            }

            writer.endElement()
        }

        if (value.currAddProvince != null) {
            writer.beginElement("currAddProvince")

            if (value.currAddProvince != null) {
                writer.textContent(value.currAddProvince!!)
            }

            writer.endElement()
        }

        if (value.currAddStreet != null) {
            writer.beginElement("currAddStreet")

            if (value.currAddStreet != null) {
                writer.textContent(value.currAddStreet!!)
            }

            writer.endElement()
        }

        if (value.currAddZipCode != null) {
            writer.beginElement("currAddZipCode")

            if (value.currAddZipCode != null) {
                writer.textContent(value.currAddZipCode!!)
            }

            writer.endElement()
        }

        if (value.dateApproved != null) {
            writer.beginElement("dateApproved")

            if (value.dateApproved != null) {
                writer.textContent(value.dateApproved!!)
            }

            writer.endElement()
        }

        if (value.dateEncoded != null) {
            writer.beginElement("dateEncoded")

            if (value.dateEncoded != null) {
                writer.textContent(value.dateEncoded!!)
            }

            writer.endElement()
        }

        if (value.dateOfMarriage != null) {
            writer.beginElement("dateOfMarriage")

            if (value.dateOfMarriage != null) {
                writer.textContent(value.dateOfMarriage!!)
            }

            writer.endElement()
        }

        if (value.dateSubmitted != null) {
            writer.beginElement("dateSubmitted")

            if (value.dateSubmitted != null) {
                writer.textContent(value.dateSubmitted!!)
            }

            writer.endElement()
        }

        if (value.declarationSurvSpouseType != null) {
            writer.beginElement("declarationSurvSpouseType")

            if (value.declarationSurvSpouseType != null) {
                writer.textContent(value.declarationSurvSpouseType!!)
            }

            writer.endElement()
        }

        if (value.emailAddress != null) {
            writer.beginElement("emailAddress")

            if (value.emailAddress != null) {
                writer.textContent(value.emailAddress!!)
            }

            writer.endElement()
        }

        if (value.encoder != null) {
            writer.beginElement("encoder")

            if (value.encoder != null) {
                writer.textContent(value.encoder!!)
            }

            writer.endElement()
        }

        if (value.FName != null) {
            // Written as <FName> with the capitalisation the FName binder expects.
            writer.beginElement("FName")

            if (value.FName != null) {
                writer.textContent(value.FName!!)
            }

            writer.endElement()
        }

        if (value.idType1 != null) {
            writer.beginElement("idType1")

            if (value.idType1 != null) {
                writer.textContent(value.idType1!!)
            }

            writer.endElement()
        }

        if (value.idType2 != null) {
            writer.beginElement("idType2")

            if (value.idType2 != null) {
                writer.textContent(value.idType2!!)
            }

            writer.endElement()
        }

        if (value.LName != null) {
            writer.beginElement("LName")

            if (value.LName != null) {
                writer.textContent(value.LName!!)
            }

            writer.endElement()
        }

        if (value.MName != null) {
            writer.beginElement("MName")

            if (value.MName != null) {
                writer.textContent(value.MName!!)
            }

            writer.endElement()
        }

        if (value.mobileCountryCode != null) {
            writer.beginElement("mobileCountryCode")

            if (value.mobileCountryCode != null) {
                writer.textContent(value.mobileCountryCode!!)
            }

            writer.endElement()
        }

        if (value.mobileNo != null) {
            writer.beginElement("mobileNo")

            if (value.mobileNo != null) {
                writer.textContent(value.mobileNo!!)
            }

            writer.endElement()
        }

        if (value.placeOfBirthCity != null) {
            writer.beginElement("placeOfBirthCity")

            if (value.placeOfBirthCity != null) {
                writer.textContent(value.placeOfBirthCity!!)
            }

            writer.endElement()
        }

        if (value.placeOfBirthProvince != null) {
            writer.beginElement("placeOfBirthProvince")

            if (value.placeOfBirthProvince != null) {
                writer.textContent(value.placeOfBirthProvince!!)
            }

            writer.endElement()
        }

        if (value.receiverType != null) {
            writer.beginElement("receiverType")

            if (value.receiverType != null) {
                writer.textContent(value.receiverType!!)
            }

            writer.endElement()
        }

        if (value.stage_id != null) {
            // Written with the underscore, matching the stage_id binder key.
            writer.beginElement("stage_id")

            if (value.stage_id != null) {
                writer.textContent(value.stage_id!!)
            }

            writer.endElement()
        }

        if (value.suffix != null) {
            writer.beginElement("suffix")

            if (value.suffix != null) {
                writer.textContent(value.suffix!!)
            }

            writer.endElement()
        }

        if (value.survSpouseLivingWithName != null) {
            writer.beginElement("survSpouseLivingWithName")

            if (value.survSpouseLivingWithName != null) {
                writer.textContent(value.survSpouseLivingWithName!!)
            }

            writer.endElement()
        }

        if (value.survSpouseMarriageDate != null) {
            writer.beginElement("survSpouseMarriageDate")

            if (value.survSpouseMarriageDate != null) {
                writer.textContent(value.survSpouseMarriageDate!!)
            }

            writer.endElement()
        }

        if (value.survSpouseMarriedToName != null) {
            writer.beginElement("survSpouseMarriedToName")

            if (value.survSpouseMarriedToName != null) {
                writer.textContent(value.survSpouseMarriedToName!!)
            }

            writer.endElement()
        }

        if (value.telNo != null) {
            writer.beginElement("telNo")

            if (value.telNo != null) {
                writer.textContent(value.telNo!!)
            }

            writer.endElement()
        }

        if (value.telNoAreaCode != null) {
            writer.beginElement("telNoAreaCode")

            if (value.telNoAreaCode != null) {
                writer.textContent(value.telNoAreaCode!!)
            }

            writer.endElement()
        }

        if (value.telNoCountryCode != null) {
            writer.beginElement("telNoCountryCode")

            if (value.telNoCountryCode != null) {
                writer.textContent(value.telNoCountryCode!!)
            }

            writer.endElement()
        }

        if (value.veteranBDate != null) {
            // Written as veteranBDate, not veteranBirthDate, to match its binder key.
            writer.beginElement("veteranBDate")

            if (value.veteranBDate != null) {
                writer.textContent(value.veteranBDate!!)
            }

            writer.endElement()
        }

        if (value.veteranDeathDate != null) {
            writer.beginElement("veteranDeathDate")

            if (value.veteranDeathDate != null) {
                writer.textContent(value.veteranDeathDate!!)
            }

            writer.endElement()
        }

        if (value.veteranFname != null) {
            writer.beginElement("veteranFname")

            if (value.veteranFname != null) {
                writer.textContent(value.veteranFname!!)
            }

            writer.endElement()
        }

        if (value.veteranLname != null) {
            writer.beginElement("veteranLname")

            if (value.veteranLname != null) {
                writer.textContent(value.veteranLname!!)
            }

            writer.endElement()
        }

        if (value.veteranMname != null) {
            writer.beginElement("veteranMname")

            if (value.veteranMname != null) {
                writer.textContent(value.veteranMname!!)
            }

            writer.endElement()
        }

        if (value.veteranSuffix != null) {
            // veteranSuffix is the last child written; any new property's block must also use the
            // tag its binder expects.
            writer.beginElement("veteranSuffix")

            if (value.veteranSuffix != null) {
                writer.textContent(value.veteranSuffix!!)
            }

            writer.endElement()
        }

        // Closes the root opened above. It runs even when every property is null, so an all-null
        // PvaoDetails becomes a root element with no children.
        writer.endElement()
    }
}
