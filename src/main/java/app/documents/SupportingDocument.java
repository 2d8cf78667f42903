package app.documents;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo of a supporting document attached to a form: its label (the title the review list
 * shows), the path of the saved image and its file name in the app's internal storage.
 */
public class SupportingDocument implements Parcelable {
    private final String label;
    private final String filePath;
    private final String fileName;

    public SupportingDocument(String label, String filePath, String fileName) {
        this.label = label;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    protected SupportingDocument(Parcel in) {
        this(in.readString(), in.readString(), in.readString());
    }

    public String getLabel() {
        return label;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return label;
    }

    public String getPath() {
        return filePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(filePath);
        dest.writeString(fileName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SupportingDocument> CREATOR = new Creator<SupportingDocument>() {
        @Override
        public SupportingDocument createFromParcel(Parcel in) {
            return new SupportingDocument(in);
        }

        @Override
        public SupportingDocument[] newArray(int size) {
            return new SupportingDocument[size];
        }
    };
}
