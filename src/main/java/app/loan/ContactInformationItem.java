/*
 * Holds contact details: two Address2 values fixed at construction, a text flag
 * sameAsCurrentHomeAddress, and home, mobile, work phone, email, work email and facebookId strings
 * that null-checked setters can change. The mask constructor fills defaults, building a fresh
 * Address2 for each defaulted address slot, before delegating to the main constructor. Alias
 * accessors at the end read or write these same fields under other names. The extra fields
 * declared there stay outside equals, hashCode and toString.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** @noinspection CanBeFinal*/
public final class ContactInformationItem {

    /**
     * Stores each argument as given with no null check; a null here would make hashCode throw,
     * because it calls hashCode on all nine fields, both addresses included.
     */
    public ContactInformationItem(
            @NotNull final Address2 currentHomeAddress,
            @NotNull final String sameAsCurrentHomeAddress,
            @NotNull final Address2 permanentHomeAddress,
            @NotNull final String homeNo,
            @NotNull final String mobileNo,
            @NotNull final String email,
            @NotNull final String facebookId,
            @NotNull final String workPhoneNo,
            @NotNull final String workEmail
    ) {
        this.currentHomeAddress = currentHomeAddress;
        this.sameAsCurrentHomeAddress = sameAsCurrentHomeAddress;
        this.permanentHomeAddress = permanentHomeAddress;
        this.homeNo = homeNo;
        this.mobileNo = mobileNo;
        this.email = email;
        this.facebookId = facebookId;
        this.workPhoneNo = workPhoneNo;
        this.workEmail = workEmail;
    }

    // Each set bit in dummy replaces the matching argument with its default value.
    public ContactInformationItem(
            Address2 currentHomeAddress,
            String sameAsCurrentHomeAddress,
            Address2 permanentHomeAddress,
            String homeNo,
            String mobileNo,
            String email,
            String facebookId,
            String workPhoneNo,
            String workEmail,
            int dummy,
            kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // Bits 0x01 and 0x04 each build a new Address2 from the same literal arguments, so the
        // defaulted current and permanent addresses are separate objects, not one shared instance.
        // Bit 0x02 sets the flag to the string "true", and bits 0x08 to 0x100 set the six phone,
        // email and facebook strings to "". For example, dummy 0x00000007 defaults both addresses
        // and the flag while keeping every phone and email argument.
        this(
                (dummy & 0x00000001) != 0 ? new Address2(
                        null,
                        null,
                        "METRO MANILA (NCR)",
                        null,
                        "608",
                        null,
                        null,
                        null,
                        "39",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        130795,
                        null
                ) : currentHomeAddress,
                (dummy & 0x00000002) != 0 ? "true" : sameAsCurrentHomeAddress,
                (dummy & 0x00000004) != 0 ? new Address2(
                        null,
                        null,
                        "METRO MANILA (NCR)",
                        null,
                        "608",
                        null,
                        null,
                        null,
                        "39",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        130795,
                        null
                ) : permanentHomeAddress,
                (dummy & 0x00000008) != 0 ? "" : homeNo,
                (dummy & 0x00000010) != 0 ? "" : mobileNo,
                (dummy & 0x00000020) != 0 ? "" : email,
                (dummy & 0x00000040) != 0 ? "" : facebookId,
                (dummy & 0x00000080) != 0 ? "" : workPhoneNo,
                (dummy & 0x00000100) != 0 ? "" : workEmail
        );
    }

    @NotNull
    public final Address2 getCurrentHomeAddress() {
        return this.currentHomeAddress;
    }

    /**
     * Final with no setter, so the reference cannot be replaced after construction;
     * getCurrentHomeAddress, getPresentAddress, getHomeAddress and getAddress all return this same
     * object.
     */
    @NotNull
    private final Address2 currentHomeAddress;

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(@NotNull String email) {
        // Like every checked setter in this class, this rejects null before assigning, leaving the
        // old value in place.
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    @NotNull
    private String email;

    @NotNull
    public final String getFacebookId() {
        return this.facebookId;
    }

    public final void setFacebookId(@NotNull String facebookId) {
        Intrinsics.checkNotNullParameter(facebookId, "<set-?>");
        this.facebookId = facebookId;
    }

    @NotNull
    private String facebookId;

    @NotNull
    public final String getHomeNo() {
        return this.homeNo;
    }

    public final void setHomeNo(@NotNull String homeNo) {
        Intrinsics.checkNotNullParameter(homeNo, "<set-?>");
        this.homeNo = homeNo;
    }

    @NotNull
    private String homeNo;

    @NotNull
    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final void setMobileNo(@NotNull String mobileNo) {
        Intrinsics.checkNotNullParameter(mobileNo, "<set-?>");
        this.mobileNo = mobileNo;
    }

    @NotNull
    private String mobileNo;

    @NotNull
    public final Address2 getPermanentHomeAddress() {
        return this.permanentHomeAddress;
    }

    /**
     * Also final; getPermanentAddress and getMailingAddress return this same object, and no code
     * in this class copies the current address into it when the flag is "true".
     */
    @NotNull
    private final Address2 permanentHomeAddress;

    @NotNull
    public final String getSameAsCurrentHomeAddress() {
        return this.sameAsCurrentHomeAddress;
    }

    public final void setSameAsCurrentHomeAddress(@NotNull String sameAsCurrentHomeAddress) {
        Intrinsics.checkNotNullParameter(sameAsCurrentHomeAddress, "<set-?>");
        this.sameAsCurrentHomeAddress = sameAsCurrentHomeAddress;
    }

    /**
     * Kept as text, not a boolean: the mask default is "true", and any other string is stored
     * unchanged, since nothing in this class parses it.
     */
    @NotNull
    private String sameAsCurrentHomeAddress;

    @NotNull
    public final String getWorkEmail() {
        return this.workEmail;
    }

    public final void setWorkEmail(@NotNull String workEmail) {
        Intrinsics.checkNotNullParameter(workEmail, "<set-?>");
        this.workEmail = workEmail;
    }

    @NotNull
    private String workEmail;

    @NotNull
    public final String getWorkPhoneNo() {
        return this.workPhoneNo;
    }

    public final void setWorkPhoneNo(@NotNull String workPhoneNo) {
        Intrinsics.checkNotNullParameter(workPhoneNo, "<set-?>");
        this.workPhoneNo = workPhoneNo;
    }

    @NotNull
    private String workPhoneNo;

    /**
     * Prints both addresses through their own toString, then the flag and the six contact strings
     * in constructor order.
     */
    @NotNull
    public String toString() {
        return "ContactInformationItem(currentHomeAddress="
                + this.currentHomeAddress
                + ", "
                + "sameAsCurrentHomeAddress="
                + this.sameAsCurrentHomeAddress
                + ", "
                + "permanentHomeAddress="
                + this.permanentHomeAddress
                + ", "
                + "homeNo="
                + this.homeNo
                + ", "
                + "mobileNo="
                + this.mobileNo
                + ", "
                + "email="
                + this.email
                + ", "
                + "facebookId="
                + this.facebookId
                + ", "
                + "workPhoneNo="
                + this.workPhoneNo
                + ", "
                + "workEmail="
                + this.workEmail
                + ")";
    }

    /**
     * Compares the nine constructor fields in constructor order and stops at the first difference.
     * The addresses are compared through Address2.equals by way of Intrinsics.areEqual. The extra
     * fields declared at the end, such as faxNumber or yearsOfStay, are not compared.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactInformationItem)) {
            return false;
        } else {
            ContactInformationItem that = (ContactInformationItem) other;

            if (!Intrinsics.areEqual(this.currentHomeAddress, that.currentHomeAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sameAsCurrentHomeAddress, that.sameAsCurrentHomeAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.permanentHomeAddress, that.permanentHomeAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.homeNo, that.homeNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobileNo, that.mobileNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.facebookId, that.facebookId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.workPhoneNo, that.workPhoneNo)) {
                return false;
            } else {
                return (
                        (Intrinsics.areEqual(this.workEmail, that.workEmail))
                );
            }
        }
    }

    /**
     * Folds the nine field hashes as h * 31 + next in the same order equals uses, wrapping on int
     * overflow. workEmail is folded last with no multiplier, so changing it from "a" (97) to "b"
     * (98) raises the result by exactly 1. Setters change fields used here, so an item must not be
     * changed while it serves as a hash key.
     */
    public int hashCode() {
        return (((((((this.currentHomeAddress.hashCode() * 31 + this.sameAsCurrentHomeAddress.hashCode())
                * 31 + this.permanentHomeAddress.hashCode())
                * 31 + this.homeNo.hashCode())
                * 31 + this.mobileNo.hashCode())
                * 31 + this.email.hashCode())
                * 31 + this.facebookId.hashCode())
                * 31 + this.workPhoneNo.hashCode())
                * 31 + this.workEmail.hashCode();
    }

    // Members the form, its view model and the request builder read and write under these names.
    public final String getEmailAddress() { return this.email; }
    /**
     * EmailAddress and ContactEmail both write the email field, not workEmail.
     */
    public final void setEmailAddress(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.email = value; }
    public final String getContactEmail() { return this.email; }
    public final void setContactEmail(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.email = value; }
    /**
     * MobileNumber, PhoneNumber and ContactMobile all map to mobileNo, so a value set through any
     * of them replaces what the others return.
     */
    public final String getMobileNumber() { return this.mobileNo; }
    public final void setMobileNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.mobileNo = value; }
    public final String getPhoneNumber() { return this.mobileNo; }
    public final void setPhoneNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.mobileNo = value; }
    public final String getContactMobile() { return this.mobileNo; }
    public final void setContactMobile(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.mobileNo = value; }
    /**
     * LandlineNumber and Telephone map to homeNo, and OfficePhone below maps to workPhoneNo.
     */
    public final String getLandlineNumber() { return this.homeNo; }
    public final void setLandlineNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.homeNo = value; }
    public final String getTelephone() { return this.homeNo; }
    public final void setTelephone(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.homeNo = value; }
    public final String getOfficePhone() { return this.workPhoneNo; }
    public final void setOfficePhone(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.workPhoneNo = value; }
    /**
     * faxNumber, yearsOfStay, monthsOfStay, residenceType and mobileCarrier are separate fields
     * whose setters skip the null check, so a null passed in is stored and returned as is.
     */
    private String faxNumber = "";
    public final String getFaxNumber() { return this.faxNumber; }
    public final void setFaxNumber(String value) { this.faxNumber = value; }
    /**
     * yearsOfStay and monthsOfStay are separate strings; nothing here combines them or carries
     * months over into years.
     */
    private String yearsOfStay = "";
    public final String getYearsOfStay() { return this.yearsOfStay; }
    public final void setYearsOfStay(String value) { this.yearsOfStay = value; }
    private String monthsOfStay = "";
    public final String getMonthsOfStay() { return this.monthsOfStay; }
    public final void setMonthsOfStay(String value) { this.monthsOfStay = value; }
    private String residenceType = "";
    public final String getResidenceType() { return this.residenceType; }
    public final void setResidenceType(String value) { this.residenceType = value; }
    private String mobileCarrier = "";
    public final String getMobileCarrier() { return this.mobileCarrier; }
    public final void setMobileCarrier(String value) { this.mobileCarrier = value; }
    /**
     * SameAsPresentAddress and SameAddress read and write the same sameAsCurrentHomeAddress text.
     */
    public final String getSameAsPresentAddress() { return this.sameAsCurrentHomeAddress; }
    public final void setSameAsPresentAddress(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.sameAsCurrentHomeAddress = value; }
    public final String getSameAddress() { return this.sameAsCurrentHomeAddress; }
    public final void setSameAddress(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.sameAsCurrentHomeAddress = value; }
    /**
     * These getters return the stored Address2 reference itself. There are no matching setters,
     * since both address fields are final.
     */
    public final Address2 getPresentAddress() { return this.currentHomeAddress; }
    public final Address2 getHomeAddress() { return this.currentHomeAddress; }
    public final Address2 getAddress() { return this.currentHomeAddress; }
    public final Address2 getPermanentAddress() { return this.permanentHomeAddress; }
    public final Address2 getMailingAddress() { return this.permanentHomeAddress; }
    /**
     * Calls getHomeOwnership on the current address at each call, and getContactOwnership does the
     * same; no ownership value is held in this class, and the permanent address is never
     * consulted.
     */
    public final String getOwnership() { return this.currentHomeAddress.getHomeOwnership(); }
    public final String getContactOwnership() { return this.currentHomeAddress.getHomeOwnership(); }
}
