/*
 * Notification is an immutable message record with id, type, timestamp, title, body, an optional
 * image URL and a read flag. It is passed around as a Parcel: writeToParcel and the Parcel
 * constructor must keep the same seven-field order, and CREATOR is the factory Android uses to
 * rebuild it. Only imageUrl may be null; title and body are required. equals, hashCode and
 * toString cover every field.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Notification implements Parcelable {
    public static final NotificationCreator CREATOR = new NotificationCreator(null);
    private final String body;
    private final long date;
    private final int id;
    private final String imageUrl;
    private final boolean read;
    private final String title;
    private final int type;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Title and body must be non-null; imageUrl may be null, and read is taken as given.
     */
    public Notification(int id, int type, long date, String title, String body, String imageUrl, boolean read) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.type = type;
        this.date = date;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.read = read;
    }

    /**
     * With bit 64 of the mask set, the read argument is ignored and the notification starts
     * unread.
     */
    public /* synthetic */ Notification(int i, int i2, long j, String str, String str2, String str3, boolean z, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, i2, j, str, str2, str3, (i3 & 64) != 0 ? false : z);
    }

    public final int getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean isRead() {
        return this.read;
    }

    public Notification(Parcel parcel) {
        // Reads int, int, long, three strings and a byte, matching writeToParcel. String.valueOf
        // turns a null title or body into the text "null" rather than failing, while imageUrl
        // stays null. Any nonzero byte counts as read.
        this(parcel.readInt(), parcel.readInt(), parcel.readLong(), String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), parcel.readString(), parcel.readByte() != 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeInt(this.type);
        parcel.writeLong(this.date);
        parcel.writeString(this.title);
        parcel.writeString(this.body);
        parcel.writeString(this.imageUrl);
        // The boolean is stored as one byte: 1 for read, 0 for unread.
        parcel.writeByte(this.read ? (byte) 1 : (byte) 0);
    }

    public static final class NotificationCreator implements Parcelable.Creator<Notification> {
        public /* synthetic */ NotificationCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private NotificationCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public Notification createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Notification(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Notification)) {
            return false;
        }
        Notification notification = (Notification) other;
        if (this.id != notification.id) {
            return false;
        }
        if (this.type != notification.type) {
            return false;
        }
        if (this.date != notification.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, notification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, notification.body)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, notification.imageUrl) && this.read == notification.read;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null imageUrl contributes 0, so it hashes without throwing. The running result is then
        // multiplied by 31 before read adds 1 or 0.
        int iHashCode = ((((((((((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.type)) * 31) + Long.hashCode(this.date)) * 31) + this.title.hashCode()) * 31) + this.body.hashCode()) * 31) + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        boolean z = this.read;
        int i = z ? 1 : 0;
        return iHashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Notification(id=" + this.id + ", type=" + this.type + ", date=" + this.date + ", title=" + this.title + ", body=" + this.body + ", imageUrl=" + this.imageUrl + ", read=" + this.read + ')';
    }
}
