/*
 * Converts a record of 32 optional text values between XML and AppInfo, using TikXml's XmlReader
 * and XmlWriter. The init block builds childElementBinders once: 17 top-level tag names. Twelve of
 * them point to leaf binders, and the other five (curAddress, mobileNo, name, pmtAddress,
 * telNoHome) point to nested binders that hold their own maps of child tags. fromXml looks up each
 * child tag in that tree and fills a fresh ValueHolder. It then passes the holder's fields to the
 * AppInfo constructor in one call. toXml writes the same tree back out with the same tag names, so
 * anything it writes has a matching binder on the read side.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * The only state kept between calls is the binder map, and this class never changes it after init.
 * Each fromXml call works on its own ValueHolder, so one adapter instance can serve any number of
 * reads.
 */
class `AppInfo$$TypeAdapter` : TypeAdapter<AppInfo> {
    /**
     * Kotlin runs property initializers and init blocks in source order. This null therefore runs
     * first, and init's assignment at the bottom replaces it. If this declaration were moved below
     * the init block, it would reset the field to null, and the !! in fromXml would then fail on
     * every read.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>? = null
    /**
     * Expects the reader to be just inside the record's start tag, with its attributes not yet
     * read. It reads attributes, then children, and returns without calling endElement for the
     * record itself, so the caller must close that element.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): AppInfo {
        // Every field starts as null. A tag that is missing from the input therefore gives null in
        // the result. A tag that appears twice keeps the value of the later one, because the
        // binder simply assigns again.
        val valueHolder = ValueHolder()
        // When tikXml.exceptionOnUnreadXml() is true, any attribute whose name does not start with xmlns aborts the
        // read. Namespace declarations never throw here. Every attribute, accepted or not, is then
        // passed to reader.skipAttributeValue().
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName
                        + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Runs until both reader.hasElement() and reader.hasTextContent() return false. Each pass handles either one
        // child element or one run of text content.
        while (true) {
            // The element check comes before the text check. Child elements and text runs are
            // therefore consumed one at a time, in document order, rather than all elements first.
            if (reader.hasElement()) {
                reader.beginElement()
                // The tag name read here is the lookup key. HashMap keys are case-sensitive, so
                // <tin> does not match the TIN binder and is treated as an unknown element.
                val elementName = reader.nextElementName()
                // Only the 17 top-level names are keys in this map. Leaf tags such as city,
                // country or number live only in a group's nested map, so a bare <city> directly
                // under the record counts as unknown here.
                val binder = childElementBinders!![elementName]
                if (binder != null) {
                    // For a group tag, the nested binder reads the inner elements with its own
                    // map, writing into this same valueHolder. That is how barangay inside
                    // curAddress fills cBarangay, while barangay inside pmtAddress fills
                    // pBarangay.
                    binder.fromXml(reader, tikXml, valueHolder)
                    // reader.endElement() follows every successful binder call, whether the binder is a
                    // leaf or one of the nested groups.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    // In strict mode, one unknown child tag aborts the whole read, and no partly
                    // filled AppInfo is returned.
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"
                            + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode, the unknown element and everything nested in it are passed
                    // over, and their content is not kept anywhere.
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // This is the normal way out: with no further child element and no text, the
                // record's content is used up.
                break
            } else if (tikXml.exceptionOnUnreadXml()) {
                // Text placed directly inside the record, outside any child tag, has no field to
                // go to, so strict mode rejects it.
                throw IOException("Could not map the xml element's text content at path '" + reader.path
                        + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // In lenient mode, such stray text is dropped and the loop goes on to the next
                // child.
                reader.skipTextContent()
            }
        }
        // All 32 arguments are positional and every one is String?, so the compiler cannot catch
        // two swapped values. This list must follow AppInfo's parameter order exactly, from tin
        // through telNumber. Example: reading
        // <TIN>123</TIN><curAddress><city>X</city></curAddress> inside the record gives tin = 123
        // and cCity = X, and the other 30 fields are null.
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
     * A null appInfo writes nothing at all, not even an empty element. A non-null elementName
     * replaces the default tag appInfo. Tags are written in a different order from the
     * constructor, which fromXml accepts because it dispatches by name, not by position.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, appInfo: AppInfo?, elementName: String?) {
        if (appInfo != null) {
            if (elementName == null) {
                // This is the default tag, used when the caller gives no name of its own.
                writer.beginElement("appInfo")
            } else {
                writer.beginElement(elementName)
            }
            // Each leaf tag is written only when its value is non-null. A null field therefore
            // produces no element and reads back as null.
            if (appInfo.tin != null) {
                writer.beginElement("TIN")
                if (appInfo.tin != null) {
                    writer.textContent(appInfo.tin)
                }
                writer.endElement()
            }
            if (appInfo.birthDate != null) {
                writer.beginElement("birthDate")
                if (appInfo.birthDate != null) {
                    writer.textContent(appInfo.birthDate)
                }
                writer.endElement()
            }
            if (appInfo.civilStatus != null) {
                writer.beginElement("civilStatus")
                if (appInfo.civilStatus != null) {
                    writer.textContent(appInfo.civilStatus)
                }
                writer.endElement()
            }
            // Group tags are opened with no null check. An AppInfo whose six current-address
            // fields are all null still produces an empty curAddress element, and reading that
            // element back leaves those fields null.
            writer.beginElement("curAddress")
            // The inner tags barangay, city, province, street, years and zipCode are the same
            // under pmtAddress. Only the enclosing group tells the c-prefixed fields from the
            // p-prefixed ones.
            if (appInfo.cBarangay != null) {
                writer.beginElement("barangay")
                if (appInfo.cBarangay != null) {
                    writer.textContent(appInfo.cBarangay)
                }
                writer.endElement()
            }
            if (appInfo.cCity != null) {
                writer.beginElement("city")
                if (appInfo.cCity != null) {
                    writer.textContent(appInfo.cCity)
                }
                writer.endElement()
            }
            if (appInfo.cProvince != null) {
                writer.beginElement("province")
                if (appInfo.cProvince != null) {
                    writer.textContent(appInfo.cProvince)
                }
                writer.endElement()
            }
            if (appInfo.cStreet != null) {
                writer.beginElement("street")
                if (appInfo.cStreet != null) {
                    writer.textContent(appInfo.cStreet)
                }
                writer.endElement()
            }
            if (appInfo.cYears != null) {
                writer.beginElement("years")
                if (appInfo.cYears != null) {
                    writer.textContent(appInfo.cYears)
                }
                writer.endElement()
            }
            if (appInfo.cZipCode != null) {
                writer.beginElement("zipCode")
                if (appInfo.cZipCode != null) {
                    writer.textContent(appInfo.cZipCode)
                }
                writer.endElement()
            }
            // This closes curAddress. Each beginElement in this method is paired with exactly one
            // endElement, and one missing pair would nest every later tag inside this group.
            writer.endElement()
            // mobileNo carries mobileCountry and mobileNumber under the tags country and number.
            writer.beginElement("mobileNo")
            if (appInfo.mobileCountry != null) {
                writer.beginElement("country")
                if (appInfo.mobileCountry != null) {
                    writer.textContent(appInfo.mobileCountry)
                }
                writer.endElement()
            }
            if (appInfo.mobileNumber != null) {
                writer.beginElement("number")
                if (appInfo.mobileNumber != null) {
                    writer.textContent(appInfo.mobileNumber)
                }
                writer.endElement()
            }
            writer.endElement()
            // The name group holds four tags. The tag lastNmae must stay spelled exactly as the
            // key in the reader's name map, or the written value would be treated as unknown on
            // the next read.
            writer.beginElement("name")
            if (appInfo.firstName != null) {
                writer.beginElement("firstName")
                if (appInfo.firstName != null) {
                    writer.textContent(appInfo.firstName)
                }
                writer.endElement()
            }
            if (appInfo.lastNmae != null) {
                writer.beginElement("lastNmae")
                if (appInfo.lastNmae != null) {
                    writer.textContent(appInfo.lastNmae)
                }
                writer.endElement()
            }
            if (appInfo.middleName != null) {
                writer.beginElement("middleName")
                if (appInfo.middleName != null) {
                    writer.textContent(appInfo.middleName)
                }
                writer.endElement()
            }
            if (appInfo.suffix != null) {
                writer.beginElement("suffix")
                if (appInfo.suffix != null) {
                    writer.textContent(appInfo.suffix)
                }
                writer.endElement()
            }
            writer.endElement()
            // pmtAddress repeats curAddress tag for tag but reads from the p-prefixed fields.
            writer.beginElement("pmtAddress")
            if (appInfo.pBarangay != null) {
                writer.beginElement("barangay")
                if (appInfo.pBarangay != null) {
                    writer.textContent(appInfo.pBarangay)
                }
                writer.endElement()
            }
            if (appInfo.pCity != null) {
                writer.beginElement("city")
                if (appInfo.pCity != null) {
                    writer.textContent(appInfo.pCity)
                }
                writer.endElement()
            }
            if (appInfo.pProvince != null) {
                writer.beginElement("province")
                if (appInfo.pProvince != null) {
                    writer.textContent(appInfo.pProvince)
                }
                writer.endElement()
            }
            if (appInfo.pStreet != null) {
                writer.beginElement("street")
                if (appInfo.pStreet != null) {
                    writer.textContent(appInfo.pStreet)
                }
                writer.endElement()
            }
            if (appInfo.pYears != null) {
                writer.beginElement("years")
                if (appInfo.pYears != null) {
                    writer.textContent(appInfo.pYears)
                }
                writer.endElement()
            }
            if (appInfo.pZipCode != null) {
                writer.beginElement("zipCode")
                if (appInfo.pZipCode != null) {
                    writer.textContent(appInfo.pZipCode)
                }
                writer.endElement()
            }
            writer.endElement()
            // telNoHome uses the same inner tags as mobileNo, country and number, but takes its
            // values from telCountry and telNumber.
            writer.beginElement("telNoHome")
            if (appInfo.telCountry != null) {
                writer.beginElement("country")
                if (appInfo.telCountry != null) {
                    writer.textContent(appInfo.telCountry)
                }
                writer.endElement()
            }
            if (appInfo.telNumber != null) {
                writer.beginElement("number")
                if (appInfo.telNumber != null) {
                    writer.textContent(appInfo.telNumber)
                }
                writer.endElement()
            }
            writer.endElement()
            // After the five groups come the last nine top-level leaves, written in alphabetical
            // order of tag. The order does not matter to fromXml.
            if (appInfo.emailPersonal != null) {
                writer.beginElement("emailPersonal")
                if (appInfo.emailPersonal != null) {
                    writer.textContent(appInfo.emailPersonal)
                }
                writer.endElement()
            }
            if (appInfo.emailWork != null) {
                writer.beginElement("emailWork")
                if (appInfo.emailWork != null) {
                    writer.textContent(appInfo.emailWork)
                }
                writer.endElement()
            }
            if (appInfo.facebookID != null) {
                writer.beginElement("facebookID")
                if (appInfo.facebookID != null) {
                    writer.textContent(appInfo.facebookID)
                }
                writer.endElement()
            }
            if (appInfo.mortgagor != null) {
                writer.beginElement("mortgagor")
                if (appInfo.mortgagor != null) {
                    writer.textContent(appInfo.mortgagor)
                }
                writer.endElement()
            }
            if (appInfo.nationality != null) {
                writer.beginElement("nationality")
                if (appInfo.nationality != null) {
                    writer.textContent(appInfo.nationality)
                }
                writer.endElement()
            }
            if (appInfo.noOfDependents != null) {
                writer.beginElement("noOfDependents")
                if (appInfo.noOfDependents != null) {
                    writer.textContent(appInfo.noOfDependents)
                }
                writer.endElement()
            }
            // This value is written as stored. Nothing in this adapter copies or compares the
            // c-prefixed and p-prefixed fields based on it.
            if (appInfo.sameAsCurrent != null) {
                writer.beginElement("sameAsCurrent")
                if (appInfo.sameAsCurrent != null) {
                    writer.textContent(appInfo.sameAsCurrent)
                }
                writer.endElement()
            }
            if (appInfo.sex != null) {
                writer.beginElement("sex")
                if (appInfo.sex != null) {
                    writer.textContent(appInfo.sex)
                }
                writer.endElement()
            }
            if (appInfo.sssNo != null) {
                writer.beginElement("sssNo")
                if (appInfo.sssNo != null) {
                    writer.textContent(appInfo.sssNo)
                }
                writer.endElement()
            }
            // This closes the record element opened at the top, whether it was named appInfo or
            // elementName.
            writer.endElement()
        }
    }

    /**
     * A mutable scratch record used for one read. Binders assign its fields in whatever order the
     * tags arrive, and fromXml turns it into an AppInfo at the end. Its field names match
     * AppInfo's one to one.
     */
    class ValueHolder {
        var tin: String? = null
        var birthDate: String? = null
        var civilStatus: String? = null
        /**
         * The six c-prefixed fields are filled only by children of curAddress.
         */
        var cBarangay: String? = null
        var cCity: String? = null
        var cProvince: String? = null
        var cStreet: String? = null
        var cYears: String? = null
        var cZipCode: String? = null
        var emailPersonal: String? = null
        var emailWork: String? = null
        var facebookID: String? = null
        /**
         * These two fields are filled only by children of mobileNo.
         */
        var mobileCountry: String? = null
        var mobileNumber: String? = null
        var mortgagor: String? = null
        /**
         * These four fields are filled only by children of the name group.
         */
        var firstName: String? = null
        var lastNmae: String? = null
        var middleName: String? = null
        var suffix: String? = null
        var nationality: String? = null
        var noOfDependents: String? = null
        /**
         * The six p-prefixed fields are filled only by children of pmtAddress.
         */
        var pBarangay: String? = null
        var pCity: String? = null
        var pProvince: String? = null
        var pStreet: String? = null
        var pYears: String? = null
        var pZipCode: String? = null
        var sameAsCurrent: String? = null
        var sex: String? = null
        var sssNo: String? = null
        /**
         * These two fields are filled only by children of telNoHome.
         */
        var telCountry: String? = null
        var telNumber: String? = null
    }

    /**
     * Builds the whole dispatch tree once per adapter. That is 12 leaf binders plus 5 nested
     * groups holding 20 more leaves, which makes exactly one binder for each of the 32 fields. The
     * keys are the exact XML tag names.
     */
    init {
        // The map is filled completely before the field is pointed at it, so fromXml never sees a
        // half-built map.
        val map = HashMap<String, ChildElementBinder<ValueHolder>>()

        // Pattern used by every leaf binder: reject stray attributes under the same rule as the
        // outer read, then store reader.nextTextContent() into one ValueHolder field. The key is TIN while the
        // field is tin.
        map.put("TIN", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // The value from reader.nextTextContent() is stored as returned. This adapter adds no trimming
                // or format check, so birthDate, years, zip codes and sssNo all stay raw strings.
                valueHolder.tin = reader.nextTextContent()
            }

        })
        // Each binder assigns exactly one ValueHolder field and reads none. The binders are
        // therefore independent of one another, and tags can arrive in any order.
        map.put("birthDate", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.birthDate = reader.nextTextContent()
            }

        })
        // HashMap.put replaces any earlier entry with the same key without warning. Each tag name
        // may appear only once per map, or one binder would be lost.
        map.put("civilStatus", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.civilStatus = reader.nextTextContent()
            }

        })
        // This nested group's own childElementBinders map, filled in the init block below, routes
        // its six child tags to the c-prefixed fields.
        map.put("curAddress", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Each group gets a fresh HashMap. Its keys can therefore repeat those of other
                // groups, as barangay, city and the other address tags do in pmtAddress.
                childElementBinders = HashMap()
                childElementBinders.put("barangay", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.cBarangay = reader.nextTextContent()
                    }

                })
                childElementBinders.put("city", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.cCity = reader.nextTextContent()
                    }

                })
                childElementBinders.put("province", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.cProvince = reader.nextTextContent()
                    }

                })
                childElementBinders.put("street", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.cStreet = reader.nextTextContent()
                    }

                })
                childElementBinders.put("years", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        // Stored as read from the element. For example, a value of 3 stays the
                        // one-character string 3 in cYears.
                        valueHolder.cYears = reader.nextTextContent()
                    }

                })
                childElementBinders.put("zipCode", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.cZipCode = reader.nextTextContent()
                    }

                })
            }
        })
        // Back at top level. The remaining put calls run in alphabetical key order, mixing leaves
        // and groups, and lookup does not depend on that order.
        map.put("emailPersonal", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.emailPersonal = reader.nextTextContent()
            }

        })
        map.put("emailWork", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.emailWork = reader.nextTextContent()
            }

        })
        map.put("facebookID", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.facebookID = reader.nextTextContent()
            }

        })
        // Inside this group, country goes to mobileCountry and number goes to mobileNumber. The
        // same tag names under telNoHome go to telCountry and telNumber instead.
        map.put("mobileNo", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("country", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.mobileCountry = reader.nextTextContent()
                    }

                })
                childElementBinders.put("number", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.mobileNumber = reader.nextTextContent()
                    }

                })
            }
        })
        map.put("mortgagor", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.mortgagor = reader.nextTextContent()
            }

        })
        // This nested map holds only firstName, lastNmae, middleName and suffix. Any other tag
        // inside name goes to the nested binder's own handling, not to a field.
        map.put("name", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("firstName", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.firstName = reader.nextTextContent()
                    }

                })
                // The key must match the tag written by toXml, spelled as is, for a written value
                // to read back.
                childElementBinders.put("lastNmae", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.lastNmae = reader.nextTextContent()
                    }

                })
                childElementBinders.put("middleName", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.middleName = reader.nextTextContent()
                    }

                })
                childElementBinders.put("suffix", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.suffix = reader.nextTextContent()
                    }

                })
            }
        })
        map.put("nationality", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.nationality = reader.nextTextContent()
            }

        })
        // This value stays a string. Text such as 2 is not converted to a number, and text that is
        // not numeric is stored unchanged.
        map.put("noOfDependents", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.noOfDependents = reader.nextTextContent()
            }

        })
        // Same six tags as curAddress, but every binder here must assign a p-prefixed field. A
        // binder copied from curAddress without changing its target field would send pmtAddress
        // values into the c-prefixed fields.
        map.put("pmtAddress", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("barangay", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.pBarangay = reader.nextTextContent()
                    }

                })
                childElementBinders.put("city", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.pCity = reader.nextTextContent()
                    }

                })
                childElementBinders.put("province", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.pProvince = reader.nextTextContent()
                    }

                })
                childElementBinders.put("street", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.pStreet = reader.nextTextContent()
                    }

                })
                childElementBinders.put("years", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.pYears = reader.nextTextContent()
                    }

                })
                childElementBinders.put("zipCode", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.pZipCode = reader.nextTextContent()
                    }

                })
            }
        })
        // Stored as text only. Reading does not fill the p-prefixed fields from the c-prefixed
        // ones, whatever this value holds.
        map.put("sameAsCurrent", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.sameAsCurrent = reader.nextTextContent()
            }

        })
        map.put("sex", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.sex = reader.nextTextContent()
            }

        })
        map.put("sssNo", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.sssNo = reader.nextTextContent()
            }

        })
        // This is the last group. country and number here fill telCountry and telNumber.
        map.put("telNoHome", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("country", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.telCountry = reader.nextTextContent()
                    }

                })
                childElementBinders.put("number", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val nextAttributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + nextAttributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        valueHolder.telNumber = reader.nextTextContent()
                    }

                })
            }
        })
        // Assigned last, once all 17 top-level keys are in place. The !! in fromXml depends on
        // this assignment.
        this.childElementBinders = map
    }
}
