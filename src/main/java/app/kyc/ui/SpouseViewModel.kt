/*
 * Keeps the spouse step's address picks and checks the step's required fields. The get functions
 * return country, place and address lists straight from the repositories. The select functions
 * store the picks that save later checks by code. save gathers a label and a tag for each blank
 * required value, then posts either those lists with a field to focus, or the step count. Each
 * result goes out wrapped in a OneShotHolder on LiveData.
 */
package app.kyc.ui

import address.AddressRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.security.OneShotHolder
import app.model.Nationality
import model.Barangay
import model.City
import model.Province
import nationality.data.NationalityRepository

/**
 * The spouse part of the veteran form: its address picks (province, city, barangay) and the
 * countries, read from the local address and nationality databases.
 */
class SpouseViewModel(
    private val addressRepository: AddressRepository,
    private val nationalityRepository: NationalityRepository
) : ViewModel() {

    /**
     * Placeholders until a pick is stored. save checks each pick's code, so a pick with a blank
     * code counts as missing.
     */
    var selectedProvince = Province("", "")
    var selectedCity = City("", "")
    var selectedBarangay = Barangay("", "", "")

    fun getCountries(): List<Nationality> = nationalityRepository.getAllNationalities()

    fun getPlaceOfBirthOptions(): List<String> = addressRepository.getCityMunicipalityLabels()

    fun getProvinces(): List<Province> = addressRepository.getProvincesByRegion(null)

    fun getCitiesFor(provinceCode: String): List<City> = addressRepository.getCityMunicipalitiesByProvince(provinceCode)

    /**
     * Barangays are looked up by city code together with province code.
     */
    fun getBarangaysFor(cityCode: String, provinceCode: String): List<Barangay> =
        addressRepository.getBarangaysByCityMunicipality(cityCode, provinceCode)

    /**
     * Only replaces the province: selectedCity and selectedBarangay keep any earlier picks until
     * they are selected again.
     */
    fun selectProvince(province: Province) {
        selectedProvince = province
    }

    fun selectCity(city: City) {
        selectedCity = city
    }

    fun selectBarangay(barangay: Barangay) {
        selectedBarangay = barangay
    }

    /**
     * The mutable sources are private, so save is the only place that posts. The screen observes
     * the read-only views.
     */
    private val _errorMessages = MutableLiveData<OneShotHolder<List<String>>>()
    val errorMessages: LiveData<OneShotHolder<List<String>>> = _errorMessages

    private val _requiredFieldTags = MutableLiveData<OneShotHolder<List<String>>>()
    val requiredFieldTags: LiveData<OneShotHolder<List<String>>> = _requiredFieldTags

    private val _validFieldTags = MutableLiveData<OneShotHolder<List<String>>>()
    val validFieldTags: LiveData<OneShotHolder<List<String>>> = _validFieldTags

    private val _focusFieldTag = MutableLiveData<OneShotHolder<String>>()
    val focusFieldTag: LiveData<OneShotHolder<String>> = _focusFieldTag

    private val _stepLiveData = MutableLiveData<OneShotHolder<Int>>()
    val stepLiveData: LiveData<OneShotHolder<Int>> = _stepLiveData

    /**
     * Checks the spouse and veteran details. Blank required fields are named in errorMessages and
     * tagged in requiredFieldTags, the first of them is focused; with none missing, stepCount goes
     * out on stepLiveData so the form saves them.
     */
    fun save(
        stepCount: Int, isAubClient: String, cashcardNo: String, spouseLastName: String, spouseFirstName: String,
        spouseMiddleName: String, spouseSuffixName: String, spouseBirthDate: String, spouseCountryBirth: String,
        spousePlaceBirth: String, spouseEmail: String, spouseMobileNo: String, spouseHomeNo: String,
        spouseStreet: String, spouseZip: String, spouseClaimNo: String, status: String, beneficiaryType: String,
        veteranLastName: String, veteranFirstName: String, veteranMiddleName: String, veteranSuffixName: String,
        veteranBirthDate: String, veteranDeathDate: String, veteranMarriageDate: String, survivingSpouse: String,
        remarriedSpouseNo: Boolean, remarriedSpouseName: String, remarriedSpouseDate: String,
        cohabitSpouseYes: Boolean, cohabitSpouseName: String
    ) {
        val messages = ArrayList<String>()
        val tags = ArrayList<String>()
        // Adds the label and tag together only when the value is empty or whitespace, so both
        // lists stay the same length and keep the order of the calls below.
        fun require(value: String, message: String, tag: String) {
            if (value.isBlank()) {
                messages.add(message)
                tags.add(tag)
            }
        }
        // This call order sets the order of the labels and which field gets focus. For example,
        // with only the province and zip blank, tags is spouse_province, spouse_zip and focus goes
        // to spouse_province.
        require(spouseLastName, "Last Name", "spouse_last_name")
        require(spouseFirstName, "First Name", "spouse_first_name")
        require(spouseBirthDate, "Date of Birth", "spouse_birth_date")
        require(spouseCountryBirth, "Country of Birth", "spouse_country_birth")
        require(spouseMobileNo, "Mobile Number", "spouse_mobile_no")
        require(spouseStreet, "House No. / Street", "spouse_street")
        require(selectedProvince.code, "Province", "spouse_province")
        require(selectedCity.code, "City / Municipality", "spouse_city")
        require(selectedBarangay.code, "Barangay", "spouse_barangay")
        require(spouseZip, "Zip Code", "spouse_zip")
        require(spouseClaimNo, "Claim Number", "spouse_claim_no")
        require(status, "Status", "spouse_status")
        require(beneficiaryType, "Beneficiary Type", "beneficiary_type")
        require(veteranLastName, "Veteran's Last Name", "veteran_last_name")
        require(veteranFirstName, "Veteran's First Name", "veteran_first_name")
        require(veteranBirthDate, "Veteran's Date of Birth", "veteran_birth_date")
        // Checked only when remarriedSpouseNo is true. When it is false, the new spouse's name and
        // date may stay blank.
        if (remarriedSpouseNo) {
            require(remarriedSpouseName, "Name of New Spouse", "spouse_remarried_name")
            require(remarriedSpouseDate, "Date of Remarriage", "spouse_remarried_date")
        }
        // The partner's name is required only when cohabitSpouseYes is true.
        if (cohabitSpouseYes) {
            require(cohabitSpouseName, "Name of Partner", "spouse_cohabit_name")
        }
        // Every message has a tag at the same index, so tags[0] exists whenever messages is
        // non-empty. Setting value needs the main thread.
        if (messages.isNotEmpty()) {
            _errorMessages.value = OneShotHolder(messages)
            _requiredFieldTags.value = OneShotHolder(tags)
            _focusFieldTag.value = OneShotHolder(tags[0])
        } else {
            // Only a check with nothing missing posts the step, so a failed check leaves
            // stepLiveData as it was.
            _stepLiveData.value = OneShotHolder(stepCount)
        }
    }
}
