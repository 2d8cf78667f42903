package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps an XML element to AppInfo and back. The XML tag names are the keys of childElementBinders,
 * not the Kotlin property names. Two of them differ: "TIN" for tin and "curAddress" for
 * currAddress.
 */
class `AppInfo$$TypeAdapter` : TypeAdapter<AppInfo> {

    /**
     * AppInfo is immutable and child elements can arrive in any order, so values are gathered here
     * and the object is built once at the end. A child that never appears leaves its field null.
     * If the same child appears twice, the later assignment overwrites the earlier one, so the
     * last one wins.
     */
    private class ValueHolder {
        var tin: String? = null
        var birthDate: String? = null
        var bspBorrowerType: String? = null
        var bspEconAct: String? = null
        var bspIndustryAct: String? = null
        var bspSubIndustryAct: String? = null
        var cifNo: String? = null
        var civilStatus: String? = null
        var clientInfo: String? = null
        var countryOfBirth: String? = null
        var currAddress: Address? = null
        var dosriTag: String? = null
        var emailPersonal: String? = null
        var emailWork: String? = null
        var emergencyContact: String? = null
        var emergencyNo: String? = null
        var facebookID: String? = null
        var faxNo: TelNo? = null
        var idNo1: String? = null
        var idNo2: String? = null
        var idType: String? = null
        var instagramID: String? = null
        var mobileNo: TelNo? = null
        var mobileNo2: TelNo? = null
        var mortgagor: String? = null
        var motherName: Name? = null
        var name: Name? = null
        var nationality: String? = null
        var nboType: String? = null
        var noOfDependents: String? = null
        var pepTag: String? = null
        var placeOfBirth: String? = null
        var pmtAddress: Address? = null
        var relationship: String? = null
        var sameAsCurrent: String? = null
        var schoolName: String? = null
        var sex: String? = null
        var sssNo: String? = null
        var telNoHome: TelNo? = null
        var telNoWork: TelNo? = null
        var twitterID: String? = null
    }


    /**
     * Lookup is an exact, case-sensitive String match on the tag. A tag spelled "tin" or
     * "currAddress" finds no binder and goes down the unmapped-element path in fromXml.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // The tag is uppercase "TIN" here and in toXml. Both places must change together, or a
        // written TIN no longer reads back.
        childElementBinders.put("TIN", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes on a plain text child are never mapped to anything. Any attribute
                // whose name does not start with "xmlns" throws an IOException when the tikXml
                // check passes, and is passed over otherwise. The prefix test is case-sensitive,
                // so "XMLNS..." is not exempt.
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                // The value is assigned only after the attribute loop finishes. Every text binder
                // below repeats this same loop-then-read shape.
                holder.tin = reader.s()
            }
        })
        childElementBinders.put("birthDate", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.birthDate = reader.s()
            }
        })
        childElementBinders.put("bspBorrowerType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.bspBorrowerType = reader.s()
            }
        })
        childElementBinders.put("bspEconAct", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.bspEconAct = reader.s()
            }
        })
        childElementBinders.put("bspIndustryAct", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.bspIndustryAct = reader.s()
            }
        })
        childElementBinders.put("bspSubIndustryAct", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.bspSubIndustryAct = reader.s()
            }
        })
        childElementBinders.put("cifNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.cifNo = reader.s()
            }
        })
        childElementBinders.put("civilStatus", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.civilStatus = reader.s()
            }
        })
        childElementBinders.put("clientInfo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.clientInfo = reader.s()
            }
        })
        childElementBinders.put("countryOfBirth", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.countryOfBirth = reader.s()
            }
        })
        // The tag is "curAddress" while the property is currAddress. toXml also writes
        // "curAddress", so a round trip works. Renaming either side alone makes the address go
        // missing on read, or throw as an unmapped element.
        childElementBinders.put("curAddress", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // There is no attribute loop here. The whole nested element goes to the Address
                // adapter that tikXml returns, and that adapter's own rules decide what is
                // accepted.
                holder.currAddress = tikXml.b(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Address::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("dosriTag", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.dosriTag = reader.s()
            }
        })
        childElementBinders.put("emailPersonal", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.emailPersonal = reader.s()
            }
        })
        childElementBinders.put("emailWork", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.emailWork = reader.s()
            }
        })
        childElementBinders.put("emergencyContact", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.emergencyContact = reader.s()
            }
        })
        childElementBinders.put("emergencyNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.emergencyNo = reader.s()
            }
        })
        childElementBinders.put("facebookID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.facebookID = reader.s()
            }
        })
        // faxNo, mobileNo, mobileNo2, telNoHome and telNoWork all go through the TelNo adapter.
        // Only the tag decides which field receives the result.
        childElementBinders.put("faxNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.faxNo = tikXml.b(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("idNo1", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.idNo1 = reader.s()
            }
        })
        childElementBinders.put("idNo2", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.idNo2 = reader.s()
            }
        })
        childElementBinders.put("idType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.idType = reader.s()
            }
        })
        childElementBinders.put("instagramID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.instagramID = reader.s()
            }
        })
        childElementBinders.put("mobileNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.mobileNo = tikXml.b(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("mobileNo2", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.mobileNo2 = tikXml.b(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("mortgagor", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.mortgagor = reader.s()
            }
        })
        // motherName and name share the Name adapter. Swapping the two tag keys would silently
        // swap the two people's names.
        childElementBinders.put("motherName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.motherName = tikXml.b(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Name::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.name = tikXml.b(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Name::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("nationality", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.nationality = reader.s()
            }
        })
        childElementBinders.put("nboType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.nboType = reader.s()
            }
        })
        childElementBinders.put("noOfDependents", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.noOfDependents = reader.s()
            }
        })
        childElementBinders.put("pepTag", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.pepTag = reader.s()
            }
        })
        childElementBinders.put("placeOfBirth", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.placeOfBirth = reader.s()
            }
        })
        // pmtAddress uses the same Address adapter as curAddress. The tag alone separates the
        // permanent address from the current one.
        childElementBinders.put("pmtAddress", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.pmtAddress = tikXml.b(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Address::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("relationship", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.relationship = reader.s()
            }
        })
        childElementBinders.put("sameAsCurrent", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.sameAsCurrent = reader.s()
            }
        })
        childElementBinders.put("schoolName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.schoolName = reader.s()
            }
        })
        childElementBinders.put("sex", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.sex = reader.s()
            }
        })
        childElementBinders.put("sssNo", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.sssNo = reader.s()
            }
        })
        childElementBinders.put("telNoHome", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.telNoHome = tikXml.b(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("telNoWork", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.telNoWork = tikXml.b(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.TelNo::class.java).fromXml(reader, tikXml)
            }
        })
        childElementBinders.put("twitterID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {

                    val attribute = reader.o()
                    if (tikXml.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.twitterID = reader.s()
            }
        })

    }

    /**
     * Any IOException thrown by a binder or by the checks below propagates out. No partially
     * filled AppInfo is returned in that case.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): AppInfo {

        val holder = ValueHolder()

        // Attributes on the root element follow the same rule as on children. Names starting with
        // "xmlns" are always tolerated. Any other name throws when the tikXml check passes and is
        // passed over otherwise.
        while (reader.g()) {
            val attribute = reader.o()
            if (tikXml.a() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attribute' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        // Each pass takes one of three branches. Going by the error messages, the first handles a
        // child element and the second handles text content directly inside the root. Anything
        // else ends the loop.
        while (true) {
            if (reader.h()) {

                reader.a()
                val tagName = reader.p()

                // An unknown tag yields null here rather than an exception, and the branch below
                // decides what happens.
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(tagName)

                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    // An unmapped child element throws with its tag and path when the tikXml check
                    // passes. Otherwise the element is skipped and its content is dropped, and
                    // parsing continues with the next sibling.
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                // Loose text directly inside the root has no field to go to. It either throws or
                // is discarded.
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }

        // The object is built from whatever the holder collected, and no field is required. An
        // empty root element yields an AppInfo with every field null. A field added to AppInfo
        // needs a holder var, a binder, a line here and a block in toXml. Otherwise it stays null
        // on read and is never written.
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
     * A null value writes nothing at all, not even an empty element. The caller cannot distinguish
     * that from a value that was simply left out.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: AppInfo?, elementName: String?) {

        if(value == null) { return }

        // When the caller supplies no name, the root tag is "appInfo" with a lowercase a. A parent
        // adapter can pass its own name instead.
        if (elementName == null) {
            writer.b("appInfo")
        } else {
            writer.b(elementName)
        }

        // A null field is skipped entirely, so it reads back as null and a round trip keeps it. An
        // empty string is not null and still produces an element. Children are written in this
        // fixed order whatever order they were read in, and fromXml accepts any order.
        if (value.tin != null) {
            writer.b("TIN")
            if (value.tin != null) {
                writer.o(value.tin)
            }
            writer.d()
        }

        if (value.birthDate != null) {
            writer.b("birthDate")
            if (value.birthDate != null) {
                writer.o(value.birthDate)
            }
            writer.d()
        }

        if (value.bspBorrowerType != null) {
            writer.b("bspBorrowerType")
            if (value.bspBorrowerType != null) {
                writer.o(value.bspBorrowerType)
            }
            writer.d()
        }

        if (value.bspEconAct != null) {
            writer.b("bspEconAct")
            if (value.bspEconAct != null) {
                writer.o(value.bspEconAct)
            }
            writer.d()
        }

        if (value.bspIndustryAct != null) {
            writer.b("bspIndustryAct")
            if (value.bspIndustryAct != null) {
                writer.o(value.bspIndustryAct)
            }
            writer.d()
        }

        if (value.bspSubIndustryAct != null) {
            writer.b("bspSubIndustryAct")
            if (value.bspSubIndustryAct != null) {
                writer.o(value.bspSubIndustryAct)
            }
            writer.d()
        }

        if (value.cifNo != null) {
            writer.b("cifNo")
            if (value.cifNo != null) {
                writer.o(value.cifNo)
            }
            writer.d()
        }

        if (value.civilStatus != null) {
            writer.b("civilStatus")
            if (value.civilStatus != null) {
                writer.o(value.civilStatus)
            }
            writer.d()
        }

        if (value.clientInfo != null) {
            writer.b("clientInfo")
            if (value.clientInfo != null) {
                writer.o(value.clientInfo)
            }
            writer.d()
        }

        if (value.countryOfBirth != null) {
            writer.b("countryOfBirth")
            if (value.countryOfBirth != null) {
                writer.o(value.countryOfBirth)
            }
            writer.d()
        }

        if (value.currAddress != null) {
            // The nested Address adapter receives the tag "curAddress" to write under, matching
            // the binder key used on read.
            tikXml.b(Address::class.java).toXml(writer, tikXml, value.currAddress, "curAddress")
        }

        if (value.dosriTag != null) {
            writer.b("dosriTag")
            if (value.dosriTag != null) {
                writer.o(value.dosriTag)
            }
            writer.d()
        }

        if (value.emailPersonal != null) {
            writer.b("emailPersonal")
            if (value.emailPersonal != null) {
                writer.o(value.emailPersonal)
            }
            writer.d()
        }

        if (value.emailWork != null) {
            writer.b("emailWork")
            if (value.emailWork != null) {
                writer.o(value.emailWork)
            }
            writer.d()
        }

        if (value.emergencyContact != null) {
            writer.b("emergencyContact")
            if (value.emergencyContact != null) {
                writer.o(value.emergencyContact)
            }
            writer.d()
        }

        if (value.emergencyNo != null) {
            writer.b("emergencyNo")
            if (value.emergencyNo != null) {
                writer.o(value.emergencyNo)
            }
            writer.d()
        }

        if (value.facebookID != null) {
            writer.b("facebookID")
            if (value.facebookID != null) {
                writer.o(value.facebookID)
            }
            writer.d()
        }

        if (value.faxNo != null) {
            // Each TelNo field passes its own tag to the shared TelNo adapter. These strings must
            // match the binder keys, or the numbers are written but never read back into the right
            // field.
            tikXml.b(TelNo::class.java).toXml(writer, tikXml, value.faxNo, "faxNo")
        }

        if (value.idNo1 != null) {
            writer.b("idNo1")
            if (value.idNo1 != null) {
                writer.o(value.idNo1)
            }
            writer.d()
        }

        if (value.idNo2 != null) {
            writer.b("idNo2")
            if (value.idNo2 != null) {
                writer.o(value.idNo2)
            }
            writer.d()
        }

        if (value.idType != null) {
            writer.b("idType")
            if (value.idType != null) {
                writer.o(value.idType)
            }
            writer.d()
        }

        if (value.instagramID != null) {
            writer.b("instagramID")
            if (value.instagramID != null) {
                writer.o(value.instagramID)
            }
            writer.d()
        }

        if (value.mobileNo != null) {
            tikXml.b(TelNo::class.java).toXml(writer, tikXml, value.mobileNo, "mobileNo")
        }

        if (value.mobileNo2 != null) {
            tikXml.b(TelNo::class.java).toXml(writer, tikXml, value.mobileNo2, "mobileNo2")
        }

        if (value.mortgagor != null) {
            writer.b("mortgagor")
            if (value.mortgagor != null) {
                writer.o(value.mortgagor)
            }
            writer.d()
        }

        if (value.motherName != null) {
            // The Name adapter writes under the tag passed here, so "motherName" and "name" must
            // stay aligned with their binder keys.
            tikXml.b(Name::class.java).toXml(writer, tikXml, value.motherName, "motherName")
        }

        if (value.name != null) {
            tikXml.b(Name::class.java).toXml(writer, tikXml, value.name, "name")
        }

        if (value.nationality != null) {
            writer.b("nationality")
            if (value.nationality != null) {
                writer.o(value.nationality)
            }
            writer.d()
        }

        if (value.nboType != null) {
            writer.b("nboType")
            if (value.nboType != null) {
                writer.o(value.nboType)
            }
            writer.d()
        }

        if (value.noOfDependents != null) {
            writer.b("noOfDependents")
            if (value.noOfDependents != null) {
                writer.o(value.noOfDependents)
            }
            writer.d()
        }

        if (value.pepTag != null) {
            writer.b("pepTag")
            if (value.pepTag != null) {
                writer.o(value.pepTag)
            }
            writer.d()
        }

        if (value.placeOfBirth != null) {
            writer.b("placeOfBirth")
            if (value.placeOfBirth != null) {
                writer.o(value.placeOfBirth)
            }
            writer.d()
        }

        if (value.pmtAddress != null) {
            tikXml.b(Address::class.java).toXml(writer, tikXml, value.pmtAddress, "pmtAddress")
        }

        if (value.relationship != null) {
            writer.b("relationship")
            if (value.relationship != null) {
                writer.o(value.relationship)
            }
            writer.d()
        }

        if (value.sameAsCurrent != null) {
            writer.b("sameAsCurrent")
            if (value.sameAsCurrent != null) {
                writer.o(value.sameAsCurrent)
            }
            writer.d()
        }

        if (value.schoolName != null) {
            writer.b("schoolName")
            if (value.schoolName != null) {
                writer.o(value.schoolName)
            }
            writer.d()
        }

        if (value.sex != null) {
            writer.b("sex")
            if (value.sex != null) {
                writer.o(value.sex)
            }
            writer.d()
        }

        if (value.sssNo != null) {
            writer.b("sssNo")
            if (value.sssNo != null) {
                writer.o(value.sssNo)
            }
            writer.d()
        }

        if (value.telNoHome != null) {
            tikXml.b(TelNo::class.java).toXml(writer, tikXml, value.telNoHome, "telNoHome")
        }

        if (value.telNoWork != null) {
            tikXml.b(TelNo::class.java).toXml(writer, tikXml, value.telNoWork, "telNoWork")
        }

        if (value.twitterID != null) {
            writer.b("twitterID")
            if (value.twitterID != null) {
                writer.o(value.twitterID)
            }
            writer.d()
        }

        writer.d()

    }
}
