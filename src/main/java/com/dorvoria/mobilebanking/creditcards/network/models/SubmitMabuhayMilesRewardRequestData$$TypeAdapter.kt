package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

// The class name follows the "$$TypeAdapter" naming TikXml uses to find adapters.
class `SubmitMabuhayMilesRewardRequestData$$TypeAdapter` : TypeAdapter<SubmitMabuhayMilesRewardRequestData> {
    /**
     * Keyed by the exact child element name and filled once in init. fromXml treats a name with no
     * entry here as unmapped, so each key must match the name toXml writes for that field, or a
     * round trip loses it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Writes nothing at all when value is null. A null optional field produces no element, and the
     * fields that are present are written in this fixed order. A non-null tag replaces the default
     * root name.
     */
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitMabuhayMilesRewardRequestData?,
        tag: String?
    ) {
        if (value != null) {
            if (tag == null) {
                // Default root name, used only when the caller passes no tag.
                writer.b("ns1:submitMabuhayMilesReward2")
            } else {
                writer.b(tag)
            }
            if (value.sessionId != null) {
                writer.b("sessionId")
                if (value.sessionId != null) {
                    writer.o(value.sessionId)
                }
                writer.d()
            }
            if (value.deviceId != null) {
                writer.b("deviceId")
                if (value.deviceId != null) {
                    writer.o(value.deviceId)
                }
                writer.d()
            }
            if (value.cardHoldersName != null) {
                writer.b("cardHoldersName")
                if (value.cardHoldersName != null) {
                    writer.o(value.cardHoldersName)
                }
                writer.d()
            }
            if (value.creditCardNo != null) {
                writer.b("creditCardNo")
                if (value.creditCardNo != null) {
                    writer.o(value.creditCardNo)
                }
                writer.d()
            }
            if (value.cardType != null) {
                writer.b("cardType")
                if (value.cardType != null) {
                    writer.o(value.cardType)
                }
                writer.d()
            }
            if (value.emailAddress != null) {
                writer.b("emailAddress")
                if (value.emailAddress != null) {
                    writer.o(value.emailAddress)
                }
                writer.d()
            }
            if (value.mobileNumber != null) {
                writer.b("mobileNumber")
                if (value.mobileNumber != null) {
                    writer.o(value.mobileNumber)
                }
                writer.d()
            }
            if (value.bestTimeToCall != null) {
                writer.b("bestTimeToCall")
                if (value.bestTimeToCall != null) {
                    writer.o(value.bestTimeToCall)
                }
                writer.d()
            }
            // availablePoints, totalRequiredPoints and totalMiles are non-null in the data class,
            // so these three always produce an element.
            if (value.availablePoints != null) {
                writer.b("availablePoints")
                if (value.availablePoints != null) {
                    writer.o(value.availablePoints)
                }
                writer.d()
            }
            if (value.mabuhayMilesAccountName != null) {
                writer.b("mabuhayMilesAccountName")
                if (value.mabuhayMilesAccountName != null) {
                    writer.o(value.mabuhayMilesAccountName)
                }
                writer.d()
            }
            if (value.mabuhayMilesAccountNumber != null) {
                writer.b("mabuhayMilesAccountNumber")
                if (value.mabuhayMilesAccountNumber != null) {
                    writer.o(value.mabuhayMilesAccountNumber)
                }
                writer.d()
            }
            // Each entry is written as its own palMilesRequest element with no wrapper. An empty
            // list therefore writes the same output as null, and reading it back gives null rather
            // than an empty list.
            if (value.palMilesRequestList != null) {
                val palMilesRequestList = value.palMilesRequestList
                val size = palMilesRequestList.size
                var i = 0
                while (i < size) {
                    val request = palMilesRequestList[i]
                    (tikXml.b(PalMilesRequest::class.java) as TypeAdapter<PalMilesRequest?>)
                        .toXml(writer, tikXml, request, "palMilesRequest")
                    ++i
                }
            }
            if (value.totalRequiredPoints != null) {
                writer.b("totalRequiredPoints")
                if (value.totalRequiredPoints != null) {
                    writer.o(value.totalRequiredPoints)
                }
                writer.d()
            }
            if (value.totalMiles != null) {
                writer.b("totalMiles")
                if (value.totalMiles != null) {
                    writer.o(value.totalMiles)
                }
                writer.d()
            }
            if (value.comments != null) {
                writer.b("comments")
                if (value.comments != null) {
                    writer.o(value.comments)
                }
                writer.d()
            }
            writer.d()
        }
    }

    /**
     * Children are matched by name, so their order in the input does not matter. If a scalar
     * element appears twice, the later value overwrites the earlier one in the holder.
     */
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): SubmitMabuhayMilesRewardRequestData {
        val holder = ValueHolder()
        // Attributes on the root. When tikXml.a() is true, any name not starting with "xmlns"
        // raises IOException. Otherwise reader.U() is called for each one and the loop goes on.
        // Names starting with "xmlns" are always accepted.
        while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                // A name with no binder throws when tikXml.a() is true and goes to reader.g0()
                // otherwise. Either way, the holder is left untouched.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.g0()
                }
            } else if (!reader.j()) {
                // Reached when reader.j() is false. The result is built from whatever the binders
                // collected; fields never seen stay null.
                val sessionId = holder.sessionId;
                val deviceId = holder.deviceId;
                val cardHoldersName = holder.cardHoldersName;
                val creditCardNo = holder.creditCardNo;
                val cardType = holder.cardType;
                val emailAddress = holder.emailAddress;
                val mobileNumber = holder.mobileNumber;
                val bestTimeToCall = holder.bestTimeToCall;
                val availablePoints = holder.availablePoints;
                val mabuhayMilesAccountName = holder.mabuhayMilesAccountName;
                val mabuhayMilesAccountNumber = holder.mabuhayMilesAccountNumber;
                val palMilesRequest = holder.palMilesRequestList;
                val totalRequiredPoints = holder.totalRequiredPoints;
                val totalMiles = holder.totalMiles;
                val comments = holder.comments;
                // availablePoints, totalRequiredPoints and totalMiles must each have appeared at
                // least once. If any is missing, the !! throws NullPointerException rather than
                // the IOException raised for unmapped input. For example, input carrying only
                // availablePoints and totalMiles fails on totalRequiredPoints.
                return SubmitMabuhayMilesRewardRequestData(
                    sessionId,
                    deviceId,
                    cardHoldersName,
                    creditCardNo,
                    cardType,
                    emailAddress,
                    mobileNumber,
                    bestTimeToCall,
                    availablePoints!!,
                    mabuhayMilesAccountName,
                    mabuhayMilesAccountNumber,
                    palMilesRequest,
                    totalRequiredPoints!!,
                    totalMiles!!,
                    comments);
            } else {
                // Text placed directly in the root has no field to go into. It raises IOException
                // when tikXml.a() is true; otherwise reader.s0() is called and reading continues.
                if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.s0()
            }
        }
    }

    /**
     * Every field is nullable so values can arrive one at a time and in any order. The required
     * fields are checked only when the final object is built.
     */
    internal class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardHoldersName: String? = null
        var creditCardNo: String? = null
        var cardType: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        var bestTimeToCall: String? = null
        var availablePoints: String? = null
        var mabuhayMilesAccountName: String? = null
        var mabuhayMilesAccountNumber: String? = null
        var palMilesRequestList: MutableList<PalMilesRequest>? = null
        var totalRequiredPoints: String? = null
        var totalMiles: String? = null
        var comments: String? = null
    }

    init {
        // Each scalar binder has the same shape. It checks the element's own attributes under the
        // same rule as the root, with xmlns names always accepted, and then stores reader.s() in
        // the holder field of the same name.
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.sessionId = reader.s()
            }
        }
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.deviceId = reader.s()
            }
        }
        childElementBinders["cardHoldersName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.cardHoldersName = reader.s()
            }
        }
        childElementBinders["creditCardNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.creditCardNo = reader.s()
            }
        }
        childElementBinders["cardType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.cardType = reader.s()
            }
        }
        childElementBinders["emailAddress"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.emailAddress = reader.s()
            }
        }
        childElementBinders["mobileNumber"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.mobileNumber = reader.s()
            }
        }
        childElementBinders["bestTimeToCall"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.bestTimeToCall = reader.s()
            }
        }
        childElementBinders["availablePoints"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.availablePoints = reader.s()
            }
        }
        childElementBinders["mabuhayMilesAccountName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.mabuhayMilesAccountName = reader.s()
            }
        }
        childElementBinders["mabuhayMilesAccountNumber"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.mabuhayMilesAccountNumber = reader.s()
            }
        }
        // The list is created on the first palMilesRequest element, and each later one is appended
        // in document order. If no such element appears, the list stays null rather than empty.
        // Unlike the scalar binders, this one runs no attribute loop of its own before handing the
        // element to the PalMilesRequest adapter.
        childElementBinders["palMilesRequest"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                if (holder.palMilesRequestList == null) {
                    holder.palMilesRequestList = ArrayList()
                }
                // If the element adapter returns null, the cast to PalMilesRequest throws
                // NullPointerException, so the list never holds a null entry.
                holder.palMilesRequestList!!.add(
                    (tikXml.b(PalMilesRequest::class.java) as TypeAdapter<PalMilesRequest?>)
                        .fromXml(reader, tikXml) as PalMilesRequest
                )
            }
        }
        childElementBinders["totalRequiredPoints"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.totalRequiredPoints = reader.s()
            }
        }
        childElementBinders["totalMiles"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.totalMiles = reader.s()
            }
        }
        childElementBinders["comments"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attrName = reader.o()
                    if (tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.comments = reader.s()
            }
        }
    }
}
