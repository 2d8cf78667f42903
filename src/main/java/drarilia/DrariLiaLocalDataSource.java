/*
 * Reads NatureOfBusiness rows from the injected ReadDatabase and turns each row into a DrariLia
 * through a mapper bound to DrariLia.Companion. Both queries go through the SqlDataAccess default
 * helpers. The search builds an optional WHERE clause with one bound argument. The full listing
 * selects every column and passes no arguments.
 */
package drarilia;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import database.ReadDatabase;

import android.database.sqlite.SQLiteOpenHelper;

import app.model.DrariLia;

import storage.SqlDataAccess;

import java.util.ArrayList;
import java.util.List;

public final class DrariLiaLocalDataSource implements SqlDataAccess {
    private final ReadDatabase readDatabase;

    public DrariLiaLocalDataSource(ReadDatabase readDatabase) {
        Intrinsics.checkNotNullParameter(readDatabase, "readDatabase");
        this.readDatabase = readDatabase;
    }

    @Override
    public List getDataList(SQLiteOpenHelper helper, String query, String[] selectionArgs, Function2 mapRow) {
        return SqlDataAccess.SqlDataAccessDefaults.rawQueryList(this, helper, query, selectionArgs, mapRow);
    }

    // Filters by code if given, otherwise by description; returns an empty list when neither is given.
    public final List findByCodeOrDescription(String code, String description) {
        ArrayList<String> whereArgs = new ArrayList<>();
        String whereClause;
        // Code wins when both are supplied, and null or whitespace-only values count as absent, so
        // code "  " with description "Retail" filters by description.
        if (code != null && !StringsKt.isBlank(code)) {
            whereArgs.add(code);
            whereClause = "WHERE code = ?";
        } else if (description != null && !StringsKt.isBlank(description)) {
            whereArgs.add(description);
            whereClause = "WHERE description = ?";
        } else {
            whereClause = "";
        }
        // The value reaches the single ? placeholder through selectionArgs, and DISTINCT drops
        // duplicate code and description pairs.
        return !StringsKt.isBlank(whereClause) && !whereArgs.isEmpty()
                ? getDataList(readDatabase,
                "SELECT DISTINCT code, description FROM NatureOfBusiness " + whereClause + " ORDER BY description",
                whereArgs.toArray(new String[0]), new SearchMapper(DrariLia.Companion))
                : new ArrayList<>();
    }

    public final List getAllBusinessNatures() {
        return SqlDataAccess.SqlDataAccessDefaults.getDataList(this, readDatabase, "SELECT * FROM NatureOfBusiness",
                null, new ListMapper(DrariLia.Companion), 4, null);
    }

}
