/*
 * ContactNumber is an immutable phone number record tied to a branch by branchId, with a number
 * type, number, area code, country code and a status string. Database rows become instances
 * through Companion.fromCursor, and instances become rows through toContentValues. Both use the
 * same six column names and neither carries status, so a loaded number always has an empty status.
 * equals, hashCode and toString cover all seven fields.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Map;

public final class ContactNumber {
    /**
     * Holds fromCursor, the only shown way to build a number from a database row.
     */
    public static final Companion Companion = new Companion(null);
    private final String areaCode;
    private final int branchId;
    private final String countryCode;
    private final int contactNumberId;
    private final String number;
    private final String numberType;
    private final String status;

    /**
     * All five string arguments must be non-null; the two ints are taken as given.
     */
    public ContactNumber(int contactNumberId, int branchId, String numberType, String number, String areaCode, String countryCode, String status) {
        Intrinsics.checkNotNullParameter(numberType, "numberType");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(status, "status");
        this.contactNumberId = contactNumberId;
        this.branchId = branchId;
        this.numberType = numberType;
        this.number = number;
        this.areaCode = areaCode;
        this.countryCode = countryCode;
        this.status = status;
    }

    /**
     * When bit 64 of the mask is set, the seventh argument is dropped and status becomes the empty
     * string; fromCursor relies on this.
     */
    public /* synthetic */ ContactNumber(int i, int i2, String str, String str2, String str3, String str4, String str5, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, i2, str, str2, str3, str4, (i3 & 64) != 0 ? "" : str5);
    }

    public final int getContactNumberId() {
        return this.contactNumberId;
    }

    public final String getNumberType() {
        return this.numberType;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getAreaCode() {
        return this.areaCode;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Writes six columns under the keys fromCursor reads back. Status is left out, so it does not
     * survive a store and reload.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("contactNumberID", Integer.valueOf(this.contactNumberId));
        contentValues.put("branchID", Integer.valueOf(this.branchId));
        contentValues.put("numberType", this.numberType);
        contentValues.put("number", this.number);
        contentValues.put("areaCode", this.areaCode);
        contentValues.put("countryCode", this.countryCode);
        return contentValues;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Each column index comes from the columns map, so a name absent from the map throws
         * NullPointerException on intValue. Every string column must be non-null, or the check
         * after it throws. The cursor must already be positioned on a row.
         */
        public final ContactNumber fromCursor(Cursor cursor, Map<String, Integer> columns) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Intrinsics.checkNotNullParameter(columns, "columns");
            int i = cursor.getInt(columns.get("contactNumberID").intValue());
            int i2 = cursor.getInt(columns.get("branchID").intValue());
            String string = cursor.getString(columns.get("numberType").intValue());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = cursor.getString(columns.get("number").intValue());
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = cursor.getString(columns.get("areaCode").intValue());
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = cursor.getString(columns.get("countryCode").intValue());
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            // Mask 64 with null for status gives a number whose status is empty.
            return new ContactNumber(i, i2, string, string2, string3, string4, null, 64, null);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactNumber)) {
            return false;
        }
        ContactNumber contactNumber = (ContactNumber) other;
        if (this.contactNumberId != contactNumber.contactNumberId) {
            return false;
        }
        if (this.branchId != contactNumber.branchId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberType, contactNumber.numberType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, contactNumber.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaCode, contactNumber.areaCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryCode, contactNumber.countryCode) && Intrinsics.areEqual(this.status, contactNumber.status);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines fields in the order equals compares them, multiplying by 31 at each step, so
        // equal numbers share a hash.
        return (((((((((((Integer.hashCode(this.contactNumberId) * 31) + Integer.hashCode(this.branchId)) * 31) + this.numberType.hashCode()) * 31) + this.number.hashCode()) * 31) + this.areaCode.hashCode()) * 31) + this.countryCode.hashCode()) * 31) + this.status.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ContactNumber(id=" + this.contactNumberId + ", branchId=" + this.branchId + ", numberType=" + this.numberType + ", number=" + this.number + ", areaCode=" + this.areaCode + ", countryCode=" + this.countryCode + ", status=" + this.status + ')';
    }
}
