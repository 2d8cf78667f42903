/*
 * Looks up Philippine-style address levels in the Address table through the injected database.
 * Each method picks a WHERE clause from whichever arguments are non-blank and binds them as
 * selection arguments. It then hands the SQL and a per-type cursor adapter to getDataList, which
 * forwards to the SqlDataAccess default rawQueryList. Single-value lookups take the first mapped
 * row, or return an object of empty strings without querying when no usable argument was given.
 * The static mask helpers and one-argument overloads let callers pass only a code, with the other
 * arguments blanked to "".
 */
package address;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import database.ReadDatabase;

import model.Barangay;
import model.City;
import model.PlaceOfBirth;
import model.Province;
import model.Region;

import kotlin.text.StringsKt;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import storage.SqlDataAccess;

public final class AddressLocalDataSource implements SqlDataAccess {

	/**
	 * Passed as the SQLiteOpenHelper to every query; it is set once in the constructor and is the
	 * only state an instance holds.
	 */
	private final ReadDatabase database;

	public AddressLocalDataSource(ReadDatabase readDatabase) {
		// A null database throws here, so no later query can receive a null helper.
		Intrinsics.checkNotNullParameter(readDatabase, "readDatabase");
		this.database = readDatabase;
	}

	// Default-argument bridge: each set bit in mask replaces that argument with ""
	public static Barangay getBarangayWithDefaults$default(AddressLocalDataSource addressLocalDataSource, String barangayCode, String barangayName, String cityMunicipality, String province, int mask, Object marker) {
		// Bits 1, 2, 4 and 8 stand for code, name, city/municipality and province in that order;
		// the marker argument is never read.
		if ((mask & 1) != 0) {
			barangayCode = "";
		}
		if ((mask & 2) != 0) {
			barangayName = "";
		}
		if ((mask & 4) != 0) {
			cityMunicipality = "";
		}
		if ((mask & 8) != 0) {
			province = "";
		}
		// Blanked values fail the non-blank checks in getBarangay, so the mask decides which WHERE
		// branch can be chosen.
		return addressLocalDataSource.getBarangay(barangayCode, barangayName, cityMunicipality, province);
	}

	// Default-argument bridge: each set bit in mask replaces that argument with ""
	public static Province getProvinceWithDefaults$default(AddressLocalDataSource addressLocalDataSource, String provinceCode, String provinceName, int mask, Object marker) {
		// Bit 1 blanks the code and bit 2 the name; the marker argument is never read.
		if ((mask & 1) != 0) {
			provinceCode = "";
		}
		if ((mask & 2) != 0) {
			provinceName = "";
		}
		return addressLocalDataSource.getProvince(provinceCode, provinceName);
	}

	// The loan repository looks a province or barangay up by its code alone; the name defaults to "".
	public final Province getProvince(String provinceCode) {
		// Mask 2 blanks only the name, so the lookup uses the provincecode branch, or returns
		// Province("", "") when the code is null or blank.
		return getProvinceWithDefaults$default(this, provinceCode, null, 2, null);
	}

	public final Barangay getBarangay(String barangayCode) {
		// Mask 14 = 2 + 4 + 8 blanks name, city/municipality and province, leaving only the
		// barangaycode branch; a null or blank code yields Barangay("", "", "").
		return getBarangayWithDefaults$default(this, barangayCode, null, null, null, 14, null);
	}

	@Override
	public List getDataList(SQLiteOpenHelper helper, String query, String[] selectionArgs, Function2 mapper) {
		// Every query in this class goes through this override, which passes the helper, SQL,
		// bound arguments and row mapper on to the SqlDataAccess default rawQueryList.
		return SqlDataAccess.SqlDataAccessDefaults.rawQueryList(this, helper, query, selectionArgs, mapper);
	}

	public final Barangay getBarangay(String barangayCode, String barangayName, String cityMunicipality, String province) {
		// Selection arguments are added in the same order as the ? placeholders of the clause
		// chosen below.
		ArrayList arrayList = new ArrayList();
		String whereClause = "";
		// A non-blank code wins: name, city/municipality and province are then ignored even if
		// given.
		if (barangayCode != null && !StringsKt.isBlank(barangayCode)) {
			arrayList.add(barangayCode);
			whereClause = "WHERE barangaycode = ?";
		} else if (barangayName != null && !StringsKt.isBlank(barangayName) && cityMunicipality != null && !StringsKt.isBlank(cityMunicipality) && province != null && !StringsKt.isBlank(province)) {
			// The name lookup needs all three of barangay, city/municipality and province
			// non-blank; with any one missing, no clause is set.
			arrayList.add(barangayName);
			arrayList.add(cityMunicipality);
			arrayList.add(province);
			whereClause = "WHERE barangay = ? AND city_municipality = ? AND province = ?";
		}
		// Neither branch matched, so no query runs and a placeholder of empty strings comes back.
		if (StringsKt.isBlank(whereClause) || arrayList.isEmpty()) {
			return new Barangay("", "", "");
		}
		// Results are sorted by barangay name and only the first mapped row is returned, even when
		// several rows match.
		return (Barangay) getDataList(database, "SELECT barangaycode, barangay, zipcode FROM Address " + whereClause + " ORDER BY barangay", (String[]) arrayList.toArray(new String[0]), new BarangayCursorAdapter(Barangay.CURSOR_MAPPER)).get(0);
	}

	public final List<Barangay> getBarangaysByCityMunicipality(String cityMunicipalityCode, String provinceCode) {
		// Unlike the single-item lookups, the list queries reject null codes outright instead of
		// falling back to an empty result.
		Intrinsics.checkNotNullParameter(cityMunicipalityCode, "cityMunicipalityCode");
		Intrinsics.checkNotNullParameter(provinceCode, "provinceCode");
		// Filtering on both codes together returns barangays of that city/municipality within that
		// province only, sorted by name.
		return getDataList(database, "SELECT barangaycode, barangay, zipcode FROM Address WHERE city_municipalitycode = ? AND provincecode = ? ORDER BY barangay",
			new String[] {cityMunicipalityCode, provinceCode}, new BarangayListCursorAdapter(Barangay.CURSOR_MAPPER));
	}

	public final List<City> getCityMunicipalitiesByProvince(String provinceCode) {
		Intrinsics.checkNotNullParameter(provinceCode, "provinceCode");
		// DISTINCT keeps one row per city/municipality code and name, since the Address rows also
		// carry barangay columns and can repeat a city.
		return getDataList(database, "SELECT DISTINCT city_municipalitycode, city_municipality FROM Address WHERE provincecode = ? ORDER BY city_municipality",
			new String[] {provinceCode}, new CityMunicipalityListCursorAdapter(City.CURSOR_MAPPER));
	}

	public final City getCityMunicipality(String cityMunicipalityCode, String cityMunicipality, String provinceCode, String province) {
		ArrayList arrayList = new ArrayList();
		String whereClause = "";
		// The code path needs both city/municipality and province codes; otherwise it falls back
		// to the two names, which must also both be non-blank.
		if (cityMunicipalityCode != null && !StringsKt.isBlank(cityMunicipalityCode) && provinceCode != null && !StringsKt.isBlank(provinceCode)) {
			arrayList.add(cityMunicipalityCode);
			arrayList.add(provinceCode);
			whereClause = "WHERE city_municipalitycode = ? AND provincecode = ?";
		} else if (cityMunicipality != null && !StringsKt.isBlank(cityMunicipality) && province != null && !StringsKt.isBlank(province)) {
			arrayList.add(cityMunicipality);
			arrayList.add(province);
			whereClause = "WHERE city_municipality = ? AND province = ?";
		}
		// With no clause, City("", "") is returned without a query; otherwise the first row
		// ordered by city/municipality name.
		return (StringsKt.isBlank(whereClause) || arrayList.isEmpty()) ? new City("", "") : (City) getDataList(database, "SELECT DISTINCT city_municipalitycode, city_municipality FROM Address " + whereClause + " ORDER BY city_municipality", (String[]) arrayList.toArray(new String[0]), new CityMunicipalityCursorAdapter(City.CURSOR_MAPPER)).get(0);
	}

	/**
	 * Lists each distinct province and city/municipality pairing, sorted by city/municipality
	 * name, with no filter and no selection arguments.
	 */
	public final List<PlaceOfBirth> getProvinceCityMunicipalities() {
		// Mask 4 leaves the selection arguments at their default
		return SqlDataAccess.SqlDataAccessDefaults.getDataList(this, database, "SELECT DISTINCT provincecode, province, city_municipalitycode, city_municipality FROM Address ORDER BY city_municipality ASC", null, new PlaceOfBirthCursorAdapter(PlaceOfBirth.CURSOR_MAPPER), 4, null);
	}

	public final Province getProvince(String provinceCode, String provinceName) {
		ArrayList arrayList = new ArrayList();
		String whereClause = "";
		// Code first, then name: provinceName is used only when the code is null or blank.
		if (provinceCode != null && !StringsKt.isBlank(provinceCode)) {
			arrayList.add(provinceCode);
			whereClause = "WHERE provincecode = ?";
		} else if (provinceName != null && !StringsKt.isBlank(provinceName)) {
			arrayList.add(provinceName);
			whereClause = "WHERE province = ?";
		}
		// Province("", "") when neither argument is usable; otherwise the first row sorted by
		// province name.
		return (StringsKt.isBlank(whereClause) || arrayList.isEmpty()) ? new Province("", "") : (Province) getDataList(database, "SELECT DISTINCT provincecode, province FROM Address " + whereClause + " ORDER BY province", (String[]) arrayList.toArray(new String[0]), new ProvinceCursorAdapter(Province.CURSOR_MAPPER)).get(0);
	}

	public final List<Province> getProvincesByRegion(String regionCode) {
		// A null or blank regionCode drops the WHERE clause and passes null arguments, so
		// provinces of all regions are listed; the same test is made twice to keep clause and
		// arguments in step.
		return getDataList(database, "SELECT DISTINCT provincecode, province FROM Address " + (regionCode != null && !StringsKt.isBlank(regionCode) ? "WHERE regioncode = ?" : "") + " ORDER BY province", regionCode != null && !StringsKt.isBlank(regionCode) ? new String[] {regionCode} : null, new ProvinceListCursorAdapter(Province.CURSOR_MAPPER));
	}

	public final List<Region> getRegionsByProvince(String provinceCode) {
		List arrayList;
		Intrinsics.checkNotNullParameter(provinceCode, "provinceCode");
		// A blank code returns an empty list without touching the database; a matching query
		// returns its rows unsorted.
		if (!StringsKt.isBlank(provinceCode)) {
			arrayList = getDataList(database, "SELECT DISTINCT regioncode, region FROM Address " + "WHERE provincecode = ?", new String[] {provinceCode}, new RegionCursorAdapter(Region.CURSOR_MAPPER));
		} else {
			arrayList = new ArrayList();
		}
		return arrayList;
	}

	public final String getZipcode(String cityMunicipalityCode, String provinceCode) {
		String zipcode;
		ArrayList arrayList = new ArrayList();
		// Only non-null codes are added; when either is missing the list goes unused because the
		// check below returns "" first.
		if (cityMunicipalityCode != null) {
			arrayList.add(cityMunicipalityCode);
		}
		if (provinceCode != null) {
			arrayList.add(provinceCode);
		}
		if (cityMunicipalityCode == null || StringsKt.isBlank(cityMunicipalityCode) || provinceCode == null || StringsKt.isBlank(provinceCode)) {
			zipcode = "";
		} else {
			// Reads the zipcode column of the first matching row through the shared
			// ZipcodeCursorReader instance.
			Object firstRow = getDataList(database, "SELECT zipcode FROM Address " + "WHERE city_municipalitycode = ? AND provincecode = ?", (String[]) arrayList.toArray(new String[0]), ZipcodeCursorReader.INSTANCE).get(0);
			// A null first value throws here, so a row without a zipcode fails instead of
			// returning null.
			Intrinsics.checkNotNullExpressionValue(firstRow, "get(...)");
			zipcode = (String) firstRow;
		}
		return zipcode;
	}
}
