/*
 * Holds a borrower's birth date, civil status, sex, sssNo, tin and photo as strings; all but the
 * photo are null until set.
 */
package documents;

/**
 * A borrower's personal details and photo (Base64).
 */
public class PersonalInfo {

    private String birthDate;
    private String civilStatus;
    private String sex;
    private String sssNo;
    private String tin;
    private String photo = "";

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCivilStatus() {
        return civilStatus;
    }

    public void setCivilStatus(String civilStatus) {
        this.civilStatus = civilStatus;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSssNo() {
        return sssNo;
    }

    public void setSssNo(String sssNo) {
        this.sssNo = sssNo;
    }

    public String getTin() {
        return tin;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Package-private, so outside this package the photo changes only through Borrower.setPhoto;
     * photo starts as an empty string rather than null.
     */
    void setPhoto(String photo) {
        this.photo = photo;
    }
}
