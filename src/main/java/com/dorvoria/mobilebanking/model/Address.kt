/*
 * Holds a customer address whose JSON field names are mapped for Gson through @SerializedName,
 * with private parts exposed by explicit getters that demand non-null values. getAddressString
 * joins street, barangay, city, province and zip in that order, so every one of them must be set
 * first. Only the no-argument constructor initialises all of them to empty strings.
 */
package com.dorvoria.mobilebanking.model

import android.os.Parcel
import app.util2.TextFormatter
import com.google.gson.annotations.SerializedName

class Address  {

    @SerializedName("floor_building")
    var floorBuilding: String? = null

    /**
     * Private, so it is read through getBrgyVillage and written through setBrgyVillage or setBrgy.
     */
    @SerializedName("brgy_village")
    private var brgyVillage: String? = null

    @SerializedName("city_code")
    var cityCode: String? = null

    @SerializedName("province_code")
    var provinceCode: String? = null
    var region: String? = null

    @SerializedName("region_code")
    var regionCode: String? = null

    private var zip: String? = null

    @SerializedName("country_code")
    var countryCode: String? = null

    @SerializedName("area_code")
    var areaCode: String? = null
    var phoneNumber: String? = null

    private var street: String? = null

    private var city: String? = null
    private var province: String? = null

    @JvmField
    var country: String? = null
    @JvmField
    var homeOwnership: String? = null
    @JvmField
    var residenceSince: String? = null

    constructor(
        street: String?,
        brgyVillage: String?,
        province: String?,
        city: String?,
        homeOwnership: String?
    ) {
        this.street = street
        this.brgyVillage = brgyVillage
        this.province = province
        this.city = city
        this.homeOwnership = homeOwnership
    }

    constructor(street: String?, brgyVillage: String?, province: String?, city: String?) {
        this.street = street
        this.brgyVillage = brgyVillage
        this.province = province
        this.city = city
    }

    /**
     * Fills the other parts with empty strings but leaves zip null, so getZip still throws until
     * setZip is called.
     */
    constructor(country: String?, province: String?) {
        street = ""
        brgyVillage = ""
        this.city = ""
        this.province = province
        this.country = country
        this.homeOwnership = ""
        this.residenceSince = ""
    }

    /**
     * Reads strings in a fixed order that must match how they were written to the parcel; zip and
     * the code fields stay null.
     */
    protected constructor(`in`: Parcel) {
        street = `in`.readString()
        brgyVillage = `in`.readString()
        province = `in`.readString()
        city = `in`.readString()
        homeOwnership = `in`.readString()
        floorBuilding = `in`.readString()
    }

    /**
     * The private parts' getters use !!, so they throw NullPointerException when the part was
     * never set.
     */
    fun getStreet(): String {
        return street!!
    }

    fun setStreet(street: String?) {
        this.street = street
    }

    fun getBrgyVillage(): String {
        return brgyVillage!!
    }

    fun setBrgyVillage(brgyVillage: String?) {
        this.brgyVillage = brgyVillage
    }

    fun getCity(): String {
        return city!!
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun getProvince(): String {
        return province!!
    }

    fun setProvince(province: String?) {
        this.province = province
    }

    fun getZip(): String {
        return zip!!
    }

    fun setZip(zip: String) {
        this.zip = zip
    }

    fun getAddressString(): String {
        var address = ""

        // A part is added only when TextFormatter.isBlank rejects it, and the separator only when
        // text already exists, so there is no leading comma. For example, street "12 Main", blank
        // barangay, city "Town", province "Prov" and zip "1000" yield "12 Main, Town, Prov, 1000".
        if (!TextFormatter.isBlank(getStreet())) {
            if (!TextFormatter.isBlank(address)) {
                address += ", "
            }
            address += getStreet()
        }

        if (!TextFormatter.isBlank(getBrgyVillage())) {
            if (!TextFormatter.isBlank(address)) {
                address += ", "
            }
            address += getBrgyVillage()
        }

        if (!TextFormatter.isBlank(getCity())) {
            if (!TextFormatter.isBlank(address)) {
                address += ", "
            }
            address += getCity()
        }

        if (!TextFormatter.isBlank(getProvince())) {
            if (!TextFormatter.isBlank(address)) {
                address += ", "
            }
            address += getProvince()
        }

        if (!TextFormatter.isBlank(getZip())) {
            if (!TextFormatter.isBlank(address)) {
                address += ", "
            }
            address += getZip()
        }

        return address
    }

    /**
     * Same effect as setBrgyVillage.
     */
    fun setBrgy(brgy: String?) {
        this.brgyVillage = brgy
    }

    constructor() {
        street = ""
        brgyVillage = ""
        province = ""
        city = ""
        homeOwnership = ""
        floorBuilding = ""
        cityCode = ""
        provinceCode = ""
        region = ""
        regionCode = ""
        zip = ""
        countryCode = ""
        areaCode = ""
        phoneNumber = ""
    }

    /**
     * Copies only the four core parts through the four-argument constructor, whose order is
     * street, barangay, province, city. Zip, home ownership and the codes are not carried over, so
     * the copy's zip is null.
     */
    fun getThisPermanentAddress() : Address{
        return Address(getStreet(), getBrgyVillage(), getProvince(), getCity())
    }

    /**
     * Lists every field except country and residenceSince, and prints null for unset ones; the
     * quote characters are converted to strings before concatenation.
     */
    override fun toString(): String {
        return "Address{" +
                "street='" + street + '\''.toString() +
                ", brgy_village='" + brgyVillage + '\''.toString() +
                ", province='" + province + '\''.toString() +
                ", city='" + city + '\''.toString() +
                ", homeOwnership='" + homeOwnership + '\''.toString() +
                ", floor_building='" + floorBuilding + '\''.toString() +
                ", city_code='" + cityCode + '\''.toString() +
                ", province_code='" + provinceCode + '\''.toString() +
                ", region='" + region + '\''.toString() +
                ", region_code='" + regionCode + '\''.toString() +
                ", zip='" + zip + '\''.toString() +
                ", country_code='" + countryCode + '\''.toString() +
                ", area_code='" + areaCode + '\''.toString() +
                ", phoneNumber='" + phoneNumber + '\''.toString() +
                '}'.toString()
    }
}
