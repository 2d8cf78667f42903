/*
 * Nationality is an immutable code and description pair with value equality over both fields.
 * Companion.fromCursor reads one from a database row through a column name-to-index map. Two extra
 * getters expose the same two fields under other names, so callers may use either pair
 * interchangeably.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import java.util.Map;

public final class Nationality {
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final String description;

    public Nationality(String code, String description) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Returns the same field as getCode.
     */
    public final String getNationality_code() {
        return this.code;
    }

    /**
     * Returns the description field, the same value as getDescription.
     */
    public final String getNationality() {
        return this.description;
    }

    public final String getDescription() {
        return this.description;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The cursor must sit on a row. A column name missing from the map throws
         * NullPointerException on intValue, and a null in either column fails the non-null check
         * after it.
         */
        public final Nationality fromCursor(Cursor cursor, Map<String, Integer> columns) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Intrinsics.checkNotNullParameter(columns, "columns");
            String string = cursor.getString(columns.get("code").intValue());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = cursor.getString(columns.get("description").intValue());
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return new Nationality(string, string2);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Nationality)) {
            return false;
        }
        Nationality nationality = (Nationality) other;
        return Intrinsics.areEqual(this.code, nationality.code) && Intrinsics.areEqual(this.description, nationality.description);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Built from the same two fields equals compares, so equal instances hash alike.
        return (this.code.hashCode() * 31) + this.description.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Nationality(code=" + this.code + ", description=" + this.description + ')';
    }
}
