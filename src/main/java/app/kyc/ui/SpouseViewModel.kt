package app.kyc.ui

import address.AddressRepository
import androidx.lifecycle.ViewModel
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

    var selectedProvince = Province("", "")
    var selectedCity = City("", "")
    var selectedBarangay = Barangay("", "", "")

    fun getCountries(): List<Nationality> = nationalityRepository.getAllNationalities()

    fun getPlaceOfBirthOptions(): List<String> = addressRepository.getCityMunicipalityLabels()

    fun getProvinces(): List<Province> = addressRepository.getProvincesByRegion(null)

    fun getCitiesFor(provinceCode: String): List<City> = addressRepository.getCityMunicipalitiesByProvince(provinceCode)

    fun getBarangaysFor(cityCode: String, provinceCode: String): List<Barangay> =
        addressRepository.getBarangaysByCityMunicipality(cityCode, provinceCode)

    fun selectProvince(province: Province) {
        selectedProvince = province
    }

    fun selectCity(city: City) {
        selectedCity = city
    }

    fun selectBarangay(barangay: Barangay) {
        selectedBarangay = barangay
    }
}
