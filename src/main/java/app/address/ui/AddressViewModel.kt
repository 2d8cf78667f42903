/*
 * Holds the state of an address form and loads province, city and barangay lists from the
 * repository on a background dispatcher, emitting each through a shared flow. Each list is cached
 * in a private field and re-emitted on later loads until cleared. loadCities and loadDistricts
 * look up names in the cached lists, so provinces must be loaded first, and cities before
 * districts.
 */
package app.address.ui

import address.AddressRepository
import model.Barangay
import model.City
import model.Province
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddressViewModel(private val addressesRepository: AddressRepository) : ViewModel() {
    companion object Factory {
        /**
         * The repository is read from CreationExtras under the initializer key, so callers must
         * supply it there before creating the view model.
         */
        val viewModelFactory = viewModelFactory {
            initializer { AddressViewModel(this[initializer] as AddressRepository) }
        }
        val initializer = object : CreationExtras.Key<AddressRepository> {}
    }

    /**
     * Starts at 0; as a StateFlow it does not re-emit when the new index equals the current one.
     */
    private val selectedIndexState = MutableStateFlow(0)
    val selectedIndexFlow = selectedIndexState.asStateFlow()
    fun setSelectedIndex( index: Int) {
        selectedIndexState.value = index
    }

    private var provinces = emptyList<Province>()
    private var cities = emptyList<City>()
    private var districts = emptyList<Barangay>()

    /**
     * Created with no replay, so a list emitted before a collector subscribes is not delivered to
     * it; calling the load method again re-emits the cached list.
     */
    private val provinceEvents = MutableSharedFlow<List<Province>>()
    val provinceState = provinceEvents.asSharedFlow()

    private val cityEvents = MutableSharedFlow<List<City>>()
    val cityState = cityEvents.asSharedFlow()

    private val districtEvents = MutableSharedFlow<List<Barangay>>()
    val districtState = districtEvents.asSharedFlow()

    var isLoading = false
    var note = ""
    var mapLocation: Pair<String, String> = Pair("","")
    var homeLocation: Pair<String, String> = Pair("","")
    var workLocation: Pair<String, String> = Pair("","")
    var officeLocation: Pair<String, String> = Pair("","")
    var currentLocation: Pair<String, String> = Pair("","")
    var country = ""
    var postalCode: String? = null
    var street: String? = null
    var addressDetails = ""
    var neighborhoodId = ""
    var buildingNo = ""
    var unitNo = ""
    var cityId = ""
    var districtId =""
    private val fields = listOf<String?>(null, null, null, null, null, null, null)
    var provinceId = ""
        private set

    fun onResume() {

    }

    fun clearDistricts() { districts = emptyList() }
    fun clearCitiesAndDistricts() {
        cities = emptyList()
        districts = emptyList()
    }

    fun loadProvinces() {
        viewModelScope.launch(Dispatchers.Default) {
            // Only the first call queries the repository, with null as the region; later calls
            // re-emit the cached list.
            if (provinces.isEmpty()) {
                provinces = addressesRepository.getProvincesByRegion(null)
                provinceEvents.emit(provinces)
            } else {
                provinceEvents.emit(provinces)
            }
        }
    }

    fun selectProvince(provinceName: String) {
        // first throws NoSuchElementException when no cached province has this name, including
        // when provinces is still empty.
        val selectedProvince = provinces.first {
            it.name == provinceName
        }
        // Runs on the calling thread, unlike the load methods; provinceId takes the code of the
        // first region returned for the province, not the province's own code.
        val regionOfProvince = addressesRepository.getRegionsByProvince(selectedProvince.code).first()
        provinceId = regionOfProvince.code
    }

    fun loadDistricts(provinceName: String, cityName: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Cached districts are reused whatever city is passed, so clearDistricts must run
            // after choosing another city.
            if (districts.isEmpty()) {
                val selectedCity = cities.first {
                    it.name == cityName
                }
                val selectedProvince = provinces.first {
                    it.name == provinceName
                }
                districts = addressesRepository.getBarangaysByCityMunicipality(selectedCity.code, selectedProvince.code)
                districtEvents.emit(districts)
            } else {
                districtEvents.emit(districts)
            }
        }
    }

    fun loadCities(provinceName: String) {
        viewModelScope.launch(Dispatchers.Default) {
            if (cities.isEmpty()) {
                val selectedProvince = provinces.first {
                    it.name == provinceName
                }
                cities = addressesRepository.getCityMunicipalitiesByProvince(selectedProvince.code)
                cityEvents.emit(cities)
            } else {
                cityEvents.emit(cities)
            }
            // Clearing districts here makes the next loadDistricts query again.
            districts = emptyList()
        }
    }
}
