package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local reference database, read by the address pickers and the country lists: one
 * Address row a barangay (with its city or municipality, province, region and zip code) and
 * the Nationality list. The tables and their rows are written when the database is first opened.
 */
public class ReadDatabase extends SQLiteOpenHelper {
    private static final String NAME = "reference.db";
    private static final int VERSION = 1;
    private static ReadDatabase instance;

    /** region code, region, province code, province, city code, city, barangay code, barangay, zip code */
    private static final String[][] ADDRESSES = {
            {"13", "NCR", "1339", "Metro Manila", "133900", "Manila", "133901001", "Binondo", "1006"},
            {"13", "NCR", "1339", "Metro Manila", "133900", "Manila", "133902001", "Ermita", "1000"},
            {"13", "NCR", "1339", "Metro Manila", "137404", "Quezon City", "137404001", "Bagong Pag-asa", "1105"},
            {"13", "NCR", "1339", "Metro Manila", "137404", "Quezon City", "137404002", "Diliman", "1101"},
            {"13", "NCR", "1339", "Metro Manila", "137602", "Makati", "137602001", "Bel-Air", "1209"},
            {"13", "NCR", "1339", "Metro Manila", "137602", "Makati", "137602002", "Poblacion", "1210"},
            {"04", "Region IV-A", "0421", "Cavite", "042103", "Bacoor", "042103001", "Molino I", "4102"},
            {"04", "Region IV-A", "0421", "Cavite", "042106", "Dasmarinas", "042106001", "Salitran I", "4114"},
            {"04", "Region IV-A", "0434", "Laguna", "043404", "Calamba", "043404001", "Parian", "4027"},
            {"07", "Region VII", "0722", "Cebu", "072217", "Cebu City", "072217001", "Lahug", "6000"},
            {"07", "Region VII", "0722", "Cebu", "072217", "Cebu City", "072217002", "Mabolo", "6000"},
            {"11", "Region XI", "1124", "Davao del Sur", "112402", "Davao City", "112402001", "Poblacion District", "8000"},
    };

    /** code, description */
    private static final String[][] NATIONALITIES = {
            {"PH", "Philippines"}, {"US", "United States"}, {"JP", "Japan"}, {"KR", "South Korea"},
            {"SG", "Singapore"}, {"HK", "Hong Kong"}, {"AU", "Australia"}, {"GB", "United Kingdom"},
            {"AE", "United Arab Emirates"}, {"CA", "Canada"},
    };

    public ReadDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized ReadDatabase getInstance(Context context) {
        if (instance == null) instance = new ReadDatabase(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Address (regioncode TEXT, region TEXT, provincecode TEXT, province TEXT, "
                + "city_municipalitycode TEXT, city_municipality TEXT, barangaycode TEXT PRIMARY KEY, barangay TEXT, zipcode TEXT)");
        db.execSQL("CREATE TABLE Nationality (code TEXT PRIMARY KEY, description TEXT)");
        for (String[] row : ADDRESSES)
            db.execSQL("INSERT INTO Address (regioncode, region, provincecode, province, city_municipalitycode, "
                    + "city_municipality, barangaycode, barangay, zipcode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", row);
        for (String[] row : NATIONALITIES)
            db.execSQL("INSERT INTO Nationality (code, description) VALUES (?, ?)", row);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
