/*
 * Holds a borrower's name as four strings, each null until set and stored exactly as given;
 * Borrower.getFullName reads them in first, middle, last, suffix order, trimming them and skipping
 * null or blank ones.
 */
package documents;

/**
 * A borrower's name in its four parts.
 */
public class DocumentFile {

    private String firstName;
    private String middleName;
    private String lastName;
    private String suffixName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSuffixName() {
        return suffixName;
    }

    public void setSuffixName(String suffixName) {
        this.suffixName = suffixName;
    }
}
