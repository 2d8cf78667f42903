package nationality.data;

import kotlin.jvm.functions.Function2;

import Zc.l_2;

import app.model.Nationality;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import database.ReadDatabase;
import storage.SqlDataAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads Nationality rows through the SqlDataAccess default query helper, always against the
 * ReadDatabase passed in.
 */
public final class NationalityLocalDataSource implements SqlDataAccess {

    private final ReadDatabase readDatabase;

    public NationalityLocalDataSource(ReadDatabase readDatabase) {
        this.readDatabase = readDatabase;
    }

    /**
     * Only forwards to the interface default. The extractor maps each cursor row using the column
     * index map.
     */
    @Override
    public List getDataList(SQLiteOpenHelper dbHelper, String query, String[] selectionArgs, Function2<? super Cursor, ? super Map<String, Integer>, ?> itemExtractor) {
        return SqlDataAccess.super.getDataList(dbHelper, query, selectionArgs, itemExtractor);
    }

    public List<Nationality> getAllNationalities() {
        return getDataList(readDatabase,
                "SELECT * FROM Nationality",
                null,
                (cursor, indexMap) -> Nationality.Companion.fromCursor(cursor, indexMap)
        );
    }

    /**
     * code takes precedence, so description is ignored whenever uniqueKey passes the check. With
     * neither, an empty list is returned and no query runs.
     */
    public List<Nationality> searchNationalities(String uniqueKey, String description) {
        String searchCondition =  "";
        List<String> conditionParams = new ArrayList<>();

        if (uniqueKey != null && !l_2.a0(uniqueKey)) {
            searchCondition = "WHERE code = ?";
            conditionParams.add(uniqueKey);
        } else if (description != null && !l_2.a0(description)) {
            searchCondition = "WHERE description = ?";
            conditionParams.add(description);
        }

        String selectQuery = "SELECT DISTINCT code, description FROM Nationality";
        // Guard keeps this search from ever running unfiltered. No condition gives an empty list,
        // not the whole table.
        if (l_2.a0(searchCondition) || conditionParams.isEmpty())
            return new ArrayList<>();
        // The search value goes in as a bound ? parameter and is never concatenated into the SQL.
        selectQuery = selectQuery + " " + searchCondition + " ORDER BY description";
        return getDataList(readDatabase,
                selectQuery,
                conditionParams.toArray(new String[0]),
                (cursor, indexMap) -> Nationality.Companion.fromCursor(cursor, indexMap)
        );
    }
}
