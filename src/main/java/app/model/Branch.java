/*
 * Branch is an immutable record of a branch: id, name, address, coordinates, an integer type and a
 * status string. Instances come from three paths: the public constructor, a Parcel through
 * CREATOR, or a database row through CREATOR.fromCursor. They leave through writeToParcel or
 * toContentValues. The Parcel path carries all seven fields in one fixed order, while the row path
 * stores only six and leaves status out, so a branch reloaded from a row always has an empty
 * status. equals, hashCode and toString cover all seven fields.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Objects;

public final class Branch implements Parcelable {
    /**
     * Android finds the Parcelable factory through this public static field named CREATOR; it also
     * holds fromCursor.
     */
    public static final BranchCreator CREATOR = new BranchCreator(null);
    private final String address;
    private final int branchId;
    private final double latitude;
    private final double longitude;
    private final String name;
    private final String status;
    private final int type;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Name, address and status must be non-null; a null argument throws before any field is set.
     */
    public Branch(int branchId, String name, String address, double latitude, double longitude, int type, String status) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(status, "status");
        this.branchId = branchId;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
        this.status = status;
    }

    /**
     * Bit 64 of the mask stands for the seventh argument. When it is set, the passed status is
     * ignored and the empty string is used, which is how fromCursor builds a branch without a
     * status column.
     */
    public /* synthetic */ Branch(int i, String str, String str2, double d, double d2, int i2, String str3, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, str, str2, d, d2, i2, (i3 & 64) != 0 ? "" : str3);
    }

    public final int getBranchId() {
        return this.branchId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Keys here must match the column names fromCursor reads back. Status is not written, so after
     * a store and reload a branch equals the original only when its status was empty.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("branchID", Integer.valueOf(this.branchId));
        contentValues.put("branchName", this.name);
        contentValues.put("branchAddress", this.address);
        contentValues.put("branchLatitude", Double.valueOf(this.latitude));
        contentValues.put("branchLongitude", Double.valueOf(this.longitude));
        contentValues.put("type", Integer.valueOf(this.type));
        return contentValues;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: int, two strings, two doubles,
     * int, string. Reordering either side shifts every later field. A null string in the parcel
     * throws NullPointerException.
     */
    public Branch(Parcel parcel) {
        this(parcel.readInt(), Objects.requireNonNull(parcel.readString()), Objects.requireNonNull(parcel.readString()), parcel.readDouble(), parcel.readDouble(), parcel.readInt(), Objects.requireNonNull(parcel.readString()));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.branchId);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeInt(this.type);
        parcel.writeString(this.status);
    }

    public static final class BranchCreator implements Parcelable.Creator<Branch> {
        public /* synthetic */ BranchCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private BranchCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public Branch createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Branch(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Branch[] newArray(int size) {
            return new Branch[size];
        }

        /**
         * The columns map gives the cursor index for each column name. A name missing from the map
         * makes get return null, and intValue then throws. The cursor must already sit on a row.
         */
        public final Branch fromCursor(Cursor cursor, Map<String, Integer> columns) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Intrinsics.checkNotNullParameter(columns, "columns");
            int branchId = cursor.getInt(columns.get("branchID").intValue());
            String name = cursor.getString(columns.get("branchName").intValue());
            // Throws if the name column holds null, since name must be non-null; the same holds
            // for address below.
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            String address = cursor.getString(columns.get("branchAddress").intValue());
            Intrinsics.checkNotNullExpressionValue(address, "getString(...)");
            // Mask 64 with a null status makes the new branch's status the empty string.
            return new Branch(branchId, name, address, cursor.getDouble(columns.get("branchLatitude").intValue()), cursor.getDouble(columns.get("branchLongitude").intValue()), cursor.getInt(columns.get("type").intValue()), null, 64, null);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Branch)) {
            return false;
        }
        Branch branch = (Branch) other;
        if (this.branchId != branch.branchId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, branch.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, branch.address)) {
            return false;
        }
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, which keeps
        // equals in step with Double.hashCode.
        if (Double.compare(this.latitude, branch.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, branch.longitude) != 0) {
            return false;
        }
        return this.type == branch.type && Intrinsics.areEqual(this.status, branch.status);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the seven fields in the same order equals checks them, multiplying by 31 at each
        // step, so equal branches hash alike; int overflow simply wraps.
        return (((((((((((Integer.hashCode(this.branchId) * 31) + this.name.hashCode()) * 31) + this.address.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude)) * 31) + Integer.hashCode(this.type)) * 31) + this.status.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Branch(id=" + this.branchId + ", name=" + this.name + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", type=" + this.type + ", status=" + this.status + ')';
    }
}
