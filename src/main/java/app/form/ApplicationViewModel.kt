/*
 * Gives the loan form's pickers their option lists and stores what was picked. Provinces, cities,
 * barangays and place-of-birth labels come from AddressRepository, and countries come from
 * NationalityRepository. Provinces are loaded once, while cities and barangays are queried on
 * every call with the codes the caller passes. Each setter only writes its argument into one
 * field, and the matching getter or code flow reads it back. The levels are not linked: storing a
 * province leaves the stored city and barangay as they were.
 */
package app.form

import address.AddressRepository
import androidx.lifecycle.ViewModel
import app.model.Nationality
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Barangay
import model.City
import model.Province
import nationality.data.NationalityRepository

/**
 * The loan form's address and country choices, read from the local address and nationality
 * databases. Holds the province, city and barangay picked for each address of the form: present
 * (c_), permanent (p_), borrower employer (b_e_) and spouse employer (s_e_), and the province,
 * city, barangay and dealer location of the collateral.
 */
class ApplicationViewModel(
    private val addressRepository: AddressRepository,
    private val nationalityRepository: NationalityRepository
) : ViewModel() {

    /**
     * Loaded on first read and then reused for the view model's life; provinceOptions returns this
     * same list.
     */
    val provinces: List<Province> by lazy { addressRepository.getProvincesByRegion(null) }

    // Collateral and dealer location
    var selectedProvince = Province("", "")
    /**
     * setCity writes this field. The present-address property city has its JVM setter renamed to
     * cityValue, so a Java call to setCity still changes the collateral city.
     */
    var selectedCity = City("", "")
    var selectedBarangay = Barangay("", "", "")
    var selectedDealerLocation = Province("", "")
    var selectedDistrict = City("", "")
    var selectedMunicipality = City("", "")
    var selectedStreet = City("", "")

    // Provinces of the four addresses
    @get:JvmName("currentProvinceValue")
    var currentProvince = Province("", "")
    var borrowerProvince = Province("", "")
    /**
     * currentProvince's getter is renamed to currentProvinceValue because getCurrentProvince is
     * declared below. Likewise this setter is renamed because setEmployerProvince is declared
     * below, and both write this same field.
     */
    @set:JvmName("employerProvinceValue")
    var employerProvince = Province("", "")
    var selfEmployedProvince = Province("", "")

    // Cities of the four addresses: present, permanent, borrower employer, spouse employer
    @set:JvmName("cityValue")
    var city = City("", "")
    var district = City("", "")
    var municipality = City("", "")
    var barangay = City("", "")

    // Barangays of the four addresses
    var zipBarangay = Barangay("", "", "")
    var streetBarangay = Barangay("", "", "")
    private var employerBarangayValue = Barangay("", "", "")
    private var spouseEmployerBarangayValue = Barangay("", "", "")

    private var employerCountry = Nationality("", "")
    private var spouseEmployerCountry = Nationality("", "")

    /**
     * Queries the repository on every call, with no caching. citiesFor, getOptions and cityOptions
     * all end here.
     */
    fun getCities(provinceCode: String): List<City> = addressRepository.getCityMunicipalitiesByProvince(provinceCode)

    /**
     * Takes the city code first and the province code second, and hands both to the repository in
     * that order.
     */
    fun getBarangays(cityCode: String, provinceCode: String): List<Barangay> =
        addressRepository.getBarangaysByCityMunicipality(cityCode, provinceCode)

    fun citiesFor(provinceCode: String): List<City> = getCities(provinceCode)

    fun barangaysFor(cityCode: String, provinceCode: String): List<Barangay> = getBarangays(cityCode, provinceCode)

    fun getOptions(provinceCode: String): List<City> = getCities(provinceCode)

    fun getBarangayOptions(cityCode: String, provinceCode: String): List<Barangay> = getBarangays(cityCode, provinceCode)

    fun cityOptions(provinceCode: String): List<City> = getCities(provinceCode)

    /**
     * The argument order is the reverse of barangaysFor's and is swapped before the call. For
     * example, barangayOptions("P1", "C1") becomes getBarangays("C1", "P1").
     */
    fun barangayOptions(provinceCode: String, cityCode: String): List<Barangay> = getBarangays(cityCode, provinceCode)

    fun provinceOptions(): List<Province> = provinces

    fun placeOfBirthOptions(): List<String> = addressRepository.getCityMunicipalityLabels()

    fun nationalityOptions(): List<Nationality> = nationalityRepository.getAllNationalities()

    /** The collateral's city. */
    fun setCity(city: City) {
        selectedCity = city
    }

    fun setBarangay(barangay: Barangay) {
        selectedBarangay = barangay
    }

    /**
     * Writes the dealer location, not selectedProvince. selectedProvince, selectedDistrict,
     * selectedMunicipality and selectedStreet have no setter function in this class, so they
     * change only through their properties.
     */
    fun setProvinceAlt(province: Province) {
        selectedDealerLocation = province
    }

    fun setPresentProvince(province: Province) {
        currentProvince = province
    }

    fun setPresentCity(city: City) {
        this.city = city
    }

    fun setPresentBarangay(barangay: Barangay) {
        zipBarangay = barangay
    }

    fun setPermanentProvince(province: Province) {
        borrowerProvince = province
    }

    fun setPermanentCity(city: City) {
        district = city
    }

    fun setPermanentBarangay(barangay: Barangay) {
        streetBarangay = barangay
    }

    fun setEmployerCountry(country: Nationality) {
        employerCountry = country
    }

    fun setEmployerProvince(province: Province) {
        employerProvince = province
    }

    fun setEmployerCity(city: City) {
        municipality = city
    }

    fun setEmployerBarangay(barangay: Barangay) {
        employerBarangayValue = barangay
    }

    fun setSpouseEmployerCountry(country: Nationality) {
        spouseEmployerCountry = country
    }

    fun setSpouseEmployerProvince(province: Province) {
        selfEmployedProvince = province
    }

    fun setSpouseEmployerCity(city: City) {
        barangay = city
    }

    fun setSpouseEmployerBarangay(barangay: Barangay) {
        spouseEmployerBarangayValue = barangay
    }

    fun getCurrentProvince(): Province = currentProvince

    fun getPermanentProvince(): Province = borrowerProvince

    fun getBorrowerEmployerProvince(): Province = employerProvince

    fun getSpouseEmployerProvince(): Province = selfEmployedProvince

    /**
     * Returns the single City that setPresentCity last stored in the property city.
     */
    fun currentCities(): City = city

    fun permanentCities(): City = district

    fun borrowerEmployerCities(): City = municipality

    fun spouseEmployerCities(): City = barangay

    fun currentBarangay(): Barangay = zipBarangay

    fun permanentBarangay(): Barangay = streetBarangay

    fun employerBarangay(): Barangay = employerBarangayValue

    fun spouseEmployerBarangay(): Barangay = spouseEmployerBarangayValue

    /** The borrower's employer country. */
    fun borrowerInfo(): Nationality = employerCountry

    /** The spouse's employer country. */
    fun spouseInfo(): Nationality = spouseEmployerCountry

    // The codes picked so far, as the pickers test and pass them
    fun presentProvince(): StateFlow<String> = MutableStateFlow(currentProvince.code)

    /**
     * Like presentProvince, each of these functions builds a new flow holding the code at the
     * moment of the call. A later setter call does not update a flow already returned, so a caller
     * sees a new pick only by calling again.
     */
    fun presentCity(): StateFlow<String> = MutableStateFlow(city.code)

    fun permanentProvince(): StateFlow<String> = MutableStateFlow(borrowerProvince.code)

    fun permanentCity(): StateFlow<String> = MutableStateFlow(district.code)

    /**
     * Inside this function, employerProvince.code reads the property. Kotlin keeps a property and
     * a zero-argument function of the same name apart.
     */
    fun employerProvince(): StateFlow<String> = MutableStateFlow(employerProvince.code)

    fun employerCity(): StateFlow<String> = MutableStateFlow(municipality.code)

    fun spouseEmployerProvince(): StateFlow<String> = MutableStateFlow(selfEmployedProvince.code)

    /**
     * Reads the property barangay, which holds the spouse employer's city as stored by
     * setSpouseEmployerCity.
     */
    fun spouseEmployerCity(): StateFlow<String> = MutableStateFlow(barangay.code)
}
