package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps AppInfo to and from XML. The tag names written in toXml and the keys registered in init
 * must stay identical, or written values will not be read back. Tags do not always match property
 * names. tin uses the tag TIN. The c and p prefixed fields sit under curAddress and pmtAddress
 * with unprefixed child names.
 */
class `AppInfo$$TypeAdapter` : TypeAdapter<AppInfo> {
    /**
     * Must stay above the init block. Kotlin runs property initializers and init blocks in
     * declaration order. Placed below init, this line would reset the filled map to null, and
     * fromXml would then throw at the !! lookup.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>? = null
    /**
     * Reads one AppInfo element. A child element that never appears leaves its field null. If one
     * appears twice, the later value overwrites the earlier, because binders only assign into the
     * ValueHolder.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): AppInfo {
        val valueHolder = ValueHolder()
        // When tikXml.a() is true, any attribute whose name does not start with xmlns aborts the
        // read. Namespace declarations never throw here. Every attribute, accepted or not, is then
        // passed to reader.U().
        while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName
                        + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        // Runs until both reader.h() and reader.j() return false. Each pass handles either one
        // child element or one run of text content.
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                // The lookup uses the exact, case-sensitive tag name. The !! relies on init having
                // filled the map before any read.
                val binder = childElementBinders!![elementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // reader.d() follows every successful binder call, whether the binder is a
                    // leaf or one of the nested groups.
                    reader.d()
                } else if (tikXml.a()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"
                            + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            } else if (!reader.j()) {
                break
            } else if (tikXml.a()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.N0()
                        + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.s0()
            }
        }
        // Arguments are positional and follow the AppInfo declaration order, not the XML order. A
        // property added to or moved in AppInfo must be mirrored here and in ValueHolder.
        return AppInfo(
            valueHolder.tin, valueHolder.birthDate, valueHolder.civilStatus,
            valueHolder.cBarangay, valueHolder.cCity, valueHolder.cProvince,
            valueHolder.cStreet, valueHolder.cYears, valueHolder.cZipCode,
            valueHolder.emailPersonal, valueHolder.emailWork, valueHolder.facebookID,
            valueHolder.mobileCountry, valueHolder.mobileNumber, valueHolder.mortgagor,
            valueHolder.firstName, valueHolder.lastNmae, valueHolder.middleName,
            valueHolder.suffix, valueHolder.nationality, valueHolder.noOfDependents,
            valueHolder.pBarangay, valueHolder.pCity, valueHolder.pProvince,
            valueHolder.pStreet, valueHolder.pYears, valueHolder.pZipCode,
            valueHolder.sameAsCurrent, valueHolder.sex, valueHolder.sssNo,
            valueHolder.telCountry, valueHolder.telNumber
        )
    }

    /**
     * Writes appInfo under elementName, or under appInfo when elementName is null. A null appInfo
     * writes nothing. Null leaf fields produce no element. The five groups curAddress, mobileNo,
     * name, pmtAddress and telNoHome are always emitted, even when every field inside them is
     * null. Reading such an empty group back leaves those fields null, so the round trip still
     * holds.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, appInfo: AppInfo?, elementName: String?) {
        if (appInfo != null) {
            if (elementName == null) {
                writer.b("appInfo")
            } else {
                writer.b(elementName)
            }
            // Each leaf is written only when non-null, so a null field and an absent element look
            // the same after a round trip. fromXml looks tags up by name, so the order used here
            // only shapes the document and is not required on read.
            if (appInfo.tin != null) {
                writer.b("TIN")
                if (appInfo.tin != null) {
                    writer.o(appInfo.tin)
                }
                writer.d()
            }
            if (appInfo.birthDate != null) {
                writer.b("birthDate")
                if (appInfo.birthDate != null) {
                    writer.o(appInfo.birthDate)
                }
                writer.d()
            }
            if (appInfo.civilStatus != null) {
                writer.b("civilStatus")
                if (appInfo.civilStatus != null) {
                    writer.o(appInfo.civilStatus)
                }
                writer.d()
            }
            // This b call pairs with the d call after the zipCode block. Each field in between
            // must keep its own b, o, d sequence balanced, or later tags shift into the wrong
            // group.
            writer.b("curAddress")
            if (appInfo.cBarangay != null) {
                writer.b("barangay")
                if (appInfo.cBarangay != null) {
                    writer.o(appInfo.cBarangay)
                }
                writer.d()
            }
            if (appInfo.cCity != null) {
                writer.b("city")
                if (appInfo.cCity != null) {
                    writer.o(appInfo.cCity)
                }
                writer.d()
            }
            if (appInfo.cProvince != null) {
                writer.b("province")
                if (appInfo.cProvince != null) {
                    writer.o(appInfo.cProvince)
                }
                writer.d()
            }
            if (appInfo.cStreet != null) {
                writer.b("street")
                if (appInfo.cStreet != null) {
                    writer.o(appInfo.cStreet)
                }
                writer.d()
            }
            if (appInfo.cYears != null) {
                writer.b("years")
                if (appInfo.cYears != null) {
                    writer.o(appInfo.cYears)
                }
                writer.d()
            }
            if (appInfo.cZipCode != null) {
                writer.b("zipCode")
                if (appInfo.cZipCode != null) {
                    writer.o(appInfo.cZipCode)
                }
                writer.d()
            }
            writer.d()
            writer.b("mobileNo")
            if (appInfo.mobileCountry != null) {
                writer.b("country")
                if (appInfo.mobileCountry != null) {
                    writer.o(appInfo.mobileCountry)
                }
                writer.d()
            }
            if (appInfo.mobileNumber != null) {
                writer.b("number")
                if (appInfo.mobileNumber != null) {
                    writer.o(appInfo.mobileNumber)
                }
                writer.d()
            }
            writer.d()
            writer.b("name")
            if (appInfo.firstName != null) {
                writer.b("firstName")
                if (appInfo.firstName != null) {
                    writer.o(appInfo.firstName)
                }
                writer.d()
            }
            if (appInfo.lastNmae != null) {
                // The tag is lastNmae, spelled exactly as the property and the binder key. All
                // three must change together.
                writer.b("lastNmae")
                if (appInfo.lastNmae != null) {
                    writer.o(appInfo.lastNmae)
                }
                writer.d()
            }
            if (appInfo.middleName != null) {
                writer.b("middleName")
                if (appInfo.middleName != null) {
                    writer.o(appInfo.middleName)
                }
                writer.d()
            }
            if (appInfo.suffix != null) {
                writer.b("suffix")
                if (appInfo.suffix != null) {
                    writer.o(appInfo.suffix)
                }
                writer.d()
            }
            writer.d()
            // pmtAddress reuses the child tag names of curAddress. Only the enclosing group
            // decides whether a value lands in a c or a p field.
            writer.b("pmtAddress")
            if (appInfo.pBarangay != null) {
                writer.b("barangay")
                if (appInfo.pBarangay != null) {
                    writer.o(appInfo.pBarangay)
                }
                writer.d()
            }
            if (appInfo.pCity != null) {
                writer.b("city")
                if (appInfo.pCity != null) {
                    writer.o(appInfo.pCity)
                }
                writer.d()
            }
            if (appInfo.pProvince != null) {
                writer.b("province")
                if (appInfo.pProvince != null) {
                    writer.o(appInfo.pProvince)
                }
                writer.d()
            }
            if (appInfo.pStreet != null) {
                writer.b("street")
                if (appInfo.pStreet != null) {
                    writer.o(appInfo.pStreet)
                }
                writer.d()
            }
            if (appInfo.pYears != null) {
                writer.b("years")
                if (appInfo.pYears != null) {
                    writer.o(appInfo.pYears)
                }
                writer.d()
            }
            if (appInfo.pZipCode != null) {
                writer.b("zipCode")
                if (appInfo.pZipCode != null) {
                    writer.o(appInfo.pZipCode)
                }
                writer.d()
            }
            writer.d()
            // telNoHome reuses the country and number tags of mobileNo. The enclosing group
            // decides whether they map to the tel or the mobile fields.
            writer.b("telNoHome")
            if (appInfo.telCountry != null) {
                writer.b("country")
                if (appInfo.telCountry != null) {
                    writer.o(appInfo.telCountry)
                }
                writer.d()
            }
            if (appInfo.telNumber != null) {
                writer.b("number")
                if (appInfo.telNumber != null) {
                    writer.o(appInfo.telNumber)
                }
                writer.d()
            }
            writer.d()
            // The remaining leaves come after all groups, while the constructor interleaves them.
            // This ordering affects only the output layout.
            if (appInfo.emailPersonal != null) {
                writer.b("emailPersonal")
                if (appInfo.emailPersonal != null) {
                    writer.o(appInfo.emailPersonal)
                }
                writer.d()
            }
            if (appInfo.emailWork != null) {
                writer.b("emailWork")
                if (appInfo.emailWork != null) {
                    writer.o(appInfo.emailWork)
                }
                writer.d()
            }
            if (appInfo.facebookID != null) {
                writer.b("facebookID")
                if (appInfo.facebookID != null) {
                    writer.o(appInfo.facebookID)
                }
                writer.d()
            }
            if (appInfo.mortgagor != null) {
                writer.b("mortgagor")
                if (appInfo.mortgagor != null) {
                    writer.o(appInfo.mortgagor)
                }
                writer.d()
            }
            if (appInfo.nationality != null) {
                writer.b("nationality")
                if (appInfo.nationality != null) {
                    writer.o(appInfo.nationality)
                }
                writer.d()
            }
            if (appInfo.noOfDependents != null) {
                writer.b("noOfDependents")
                if (appInfo.noOfDependents != null) {
                    writer.o(appInfo.noOfDependents)
                }
                writer.d()
            }
            if (appInfo.sameAsCurrent != null) {
                writer.b("sameAsCurrent")
                if (appInfo.sameAsCurrent != null) {
                    writer.o(appInfo.sameAsCurrent)
                }
                writer.d()
            }
            if (appInfo.sex != null) {
                writer.b("sex")
                if (appInfo.sex != null) {
                    writer.o(appInfo.sex)
                }
                writer.d()
            }
            if (appInfo.sssNo != null) {
                writer.b("sssNo")
                if (appInfo.sssNo != null) {
                    writer.o(appInfo.sssNo)
                }
                writer.d()
            }
            // Pairs with the b call for the root element at the top of this method.
            writer.d()
        }
    }

    /**
     * Mutable staging area for fromXml, because AppInfo's properties are vals. Every field starts
     * null, which is what an absent element maps to.
     */
    class ValueHolder {
        var tin: String? = null
        var birthDate: String? = null
        var civilStatus: String? = null
        var cBarangay: String? = null
        var cCity: String? = null
        var cProvince: String? = null
        var cStreet: String? = null
        var cYears: String? = null
        var cZipCode: String? = null
        var emailPersonal: String? = null
        var emailWork: String? = null
        var facebookID: String? = null
        var mobileCountry: String? = null
        var mobileNumber: String? = null
        var mortgagor: String? = null
        var firstName: String? = null
        var lastNmae: String? = null
        var middleName: String? = null
        var suffix: String? = null
        var nationality: String? = null
        var noOfDependents: String? = null
        var pBarangay: String? = null
        var pCity: String? = null
        var pProvince: String? = null
        var pStreet: String? = null
        var pYears: String? = null
        var pZipCode: String? = null
        var sameAsCurrent: String? = null
        var sex: String? = null
        var sssNo: String? = null
        var telCountry: String? = null
        var telNumber: String? = null
    }

    /**
     * Builds the tag-to-binder table once per adapter instance. Top-level keys cover leaf tags and
     * the five group tags. Leaf tags inside a group are registered only in that group's own map,
     * so a barangay tag placed directly under appInfo counts as unmapped.
     */
    init {
        val map = HashMap<String, ChildElementBinder<ValueHolder>>()

        // Pattern used by every leaf binder: reject stray attributes under the same rule as the
        // outer read, then store reader.s() into one ValueHolder field. The key is TIN while the
        // field is tin.
        map.put("TIN", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                // The value from reader.s() is stored as returned. This adapter adds no trimming
                // or format check, so birthDate, years, zip codes and sssNo all stay raw strings.
                valueHolder.tin = reader.s()
            }

        })
        map.put("birthDate", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.birthDate = reader.s()
            }

        })
        map.put("civilStatus", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.civilStatus = reader.s()
            }

        })
        // Inside this object, childElementBinders is the map inherited from
        // NestedChildElementBinder, not the adapter's nullable property. Each group gets its own
        // map, so the same child tag can feed different fields in different groups.
        map.put("curAddress", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("barangay", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        // The same barangay tag fills pBarangay in the pmtAddress group. Only the
                        // parent tag tells them apart.
                        valueHolder.cBarangay = reader.s()
                    }

                })
                childElementBinders.put("city", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.cCity = reader.s()
                    }

                })
                childElementBinders.put("province", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.cProvince = reader.s()
                    }

                })
                childElementBinders.put("street", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.cStreet = reader.s()
                    }

                })
                childElementBinders.put("years", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.cYears = reader.s()
                    }

                })
                childElementBinders.put("zipCode", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.cZipCode = reader.s()
                    }

                })
            }
        })
        map.put("emailPersonal", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.emailPersonal = reader.s()
            }

        })
        map.put("emailWork", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.emailWork = reader.s()
            }

        })
        map.put("facebookID", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.facebookID = reader.s()
            }

        })
        // mobileNo and telNoHome share the child tags country and number. Their separate maps
        // route them to separate fields.
        map.put("mobileNo", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("country", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.mobileCountry = reader.s()
                    }

                })
                childElementBinders.put("number", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.mobileNumber = reader.s()
                    }

                })
            }
        })
        map.put("mortgagor", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.mortgagor = reader.s()
            }

        })
        map.put("name", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("firstName", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.firstName = reader.s()
                    }

                })
                // This key must match the lastNmae tag written in toXml character for character.
                childElementBinders.put("lastNmae", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.lastNmae = reader.s()
                    }

                })
                childElementBinders.put("middleName", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.middleName = reader.s()
                    }

                })
                childElementBinders.put("suffix", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.suffix = reader.s()
                    }

                })
            }
        })
        map.put("nationality", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.nationality = reader.s()
            }

        })
        map.put("noOfDependents", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.noOfDependents = reader.s()
            }

        })
        map.put("pmtAddress", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("barangay", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.pBarangay = reader.s()
                    }

                })
                childElementBinders.put("city", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.pCity = reader.s()
                    }

                })
                childElementBinders.put("province", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.pProvince = reader.s()
                    }

                })
                childElementBinders.put("street", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.pStreet = reader.s()
                    }

                })
                childElementBinders.put("years", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.pYears = reader.s()
                    }

                })
                childElementBinders.put("zipCode", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.pZipCode = reader.s()
                    }

                })
            }
        })
        // sameAsCurrent is read as an independent string. Nothing here copies current-address
        // values into the p fields, whatever its content.
        map.put("sameAsCurrent", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.sameAsCurrent = reader.s()
            }

        })
        map.put("sex", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.sex = reader.s()
            }

        })
        map.put("sssNo", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val nextAttributeName = reader.o()
                    if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.sssNo = reader.s()
            }

        })
        map.put("telNoHome", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("country", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.telCountry = reader.s()
                    }

                })
                childElementBinders.put("number", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.g()) {
                            val nextAttributeName = reader.o()
                            if (tikXml.a() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.N0())
                            }
                            reader.U()
                        }
                        valueHolder.telNumber = reader.s()
                    }

                })
            }
        })
        // Assigned only after every entry is added, so the property never holds a partly filled
        // map.
        this.childElementBinders = map
    }
}
