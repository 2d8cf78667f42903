/*
 * Passes address lookups through to AddressLocalDataSource and adds one derived view: "province,
 * city" labels built from every distinct province and city/municipality pairing. The list and
 * zipcode methods reject null codes before delegating. The single-item lookups and
 * getProvincesByRegion accept nullable arguments and leave blank handling to the data source.
 */
package address;

import kotlin.jvm.internal.Intrinsics;

import model.Barangay;
import model.City;
import model.PlaceOfBirth;
import model.Province;
import model.Region;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddressRepository {

	private final AddressLocalDataSource dataSource;

	public AddressRepository(AddressLocalDataSource addressesLocalDataSource) {
		Intrinsics.checkNotNullParameter(addressesLocalDataSource, "addressesLocalDataSource");
		this.dataSource = addressesLocalDataSource;
	}

	public final Barangay getBarangay(String barangayCode, String barangayName, String cityMunicipality, String province) {
		return this.dataSource.getBarangay(barangayCode, barangayName, cityMunicipality, province);
	}

	public final List<Barangay> getBarangaysByCityMunicipality(String municipalityCode, String provinceCode) {
		Intrinsics.checkNotNullParameter(municipalityCode, "municipalityCode");
		Intrinsics.checkNotNullParameter(provinceCode, "provinceCode");
		return this.dataSource.getBarangaysByCityMunicipality(municipalityCode, provinceCode);
	}

	public final List<City> getCityMunicipalitiesByProvince(String provinceCode) {
		Intrinsics.checkNotNullParameter(provinceCode, "provinceCode");
		return this.dataSource.getCityMunicipalitiesByProvince(provinceCode);
	}

	public final City getCityMunicipality(String cityMunicipalityCode, String cityMunicipality, String provinceCode, String province) {
		return this.dataSource.getCityMunicipality(cityMunicipalityCode, cityMunicipality, provinceCode, province);
	}

	/**
	 * Each label is the province name, a comma and space, then the city/municipality name, e.g.
	 * province "A" and city "B" give "A, B"; order follows the data source's sort by
	 * city/municipality.
	 */
	public final List<String> getCityMunicipalityLabels() {
		ArrayList arrayList = new ArrayList();
		for (PlaceOfBirth placeOfBirth : this.dataSource.getProvinceCityMunicipalities()) {
			arrayList.add(placeOfBirth.getProvince().getName() + ", " + placeOfBirth.getCityMunicipality().getName());
		}
		// Copies the labels with toList rather than returning the working list.
		return CollectionsKt.toList(arrayList);
	}

	public final Province getProvince(String provinceCode, String provinceName) {
		return this.dataSource.getProvince(provinceCode, provinceName);
	}

	// Default-argument bridge: bit 1 in mask makes the region code null
	public static List getProvincesByRegionWithDefaults$default(AddressRepository addressRepository, String regionCode, int mask, Object marker) {
		// Bit 1 nulls the region code, which makes getProvincesByRegion list provinces of every
		// region; the marker argument is never read.
		if ((mask & 1) != 0) {
			regionCode = null;
		}
		return addressRepository.getProvincesByRegion(regionCode);
	}

	public final List<Province> getProvincesByRegion(String regionCode) {
		return this.dataSource.getProvincesByRegion(regionCode);
	}

	public final List<Region> getRegionsByProvince(String provinceCode) {
		Intrinsics.checkNotNullParameter(provinceCode, "provinceCode");
		return this.dataSource.getRegionsByProvince(provinceCode);
	}

	/**
	 * Both codes must be non-null here, though the data source still returns "" when either is
	 * blank.
	 */
	public final String getZipcode(String municipalityCode, String provinceCode) {
		Intrinsics.checkNotNullParameter(municipalityCode, "municipalityCode");
		Intrinsics.checkNotNullParameter(provinceCode, "provinceCode");
		return this.dataSource.getZipcode(municipalityCode, provinceCode);
	}
}
