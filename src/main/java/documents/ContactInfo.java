package documents;

import com.dorvoria.mobilebanking.model.Address;

/**
 * A borrower's addresses and contact numbers. The region, province, city, barangay and zip code
 * are those of the present address. Both addresses start empty, so the details screen can show
 * them before the application has loaded.
 */
public class ContactInfo {

    private Address presentAddress = new Address();
    private Address permanentAddress = new Address();
    private String telNumber;
    private String mobileNumber;
    private String email;
    private String facebookId;

    public Address getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(Address presentAddress) {
        this.presentAddress = presentAddress;
    }

    public Address getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(Address permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getRegion() {
        return presentAddress.getRegion();
    }

    public String getProvince() {
        return presentAddress.getProvince();
    }

    public String getCity() {
        return presentAddress.getCity();
    }

    public String getBarangay() {
        return presentAddress.getBrgyVillage();
    }

    public String getZipCode() {
        return presentAddress.getZip();
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }
}
