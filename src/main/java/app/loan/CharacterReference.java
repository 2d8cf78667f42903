/*
 * Stores one reference contact as seven non-null strings for the name parts, relationship, contact
 * number and address. Five more strings, declared after them, default to "" and take no part in
 * equality. Several alias setters write the same field: relation writes relationship, and
 * mobileNumber, contactNumber and mobile all write contactNo. Those alias setters turn null into
 * "" where the original setters throw. equals, hashCode and toString cover only the seven
 * constructor fields.
 */
package app.loan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CharacterReference {
   private String lastName;
   private String firstName;
   private String middleName;
   private String suffix;
   private String relationship;
   private String contactNo;
   private String address;

   /**
    * All seven arguments are checked for null before any is stored.
    */
   public CharacterReference(String lastName, String firstName, String middleName, String suffix, String relationship, String contactNo, String address) {
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(middleName, "middleName");
      Intrinsics.checkNotNullParameter(suffix, "suffix");
      Intrinsics.checkNotNullParameter(relationship, "relationship");
      Intrinsics.checkNotNullParameter(contactNo, "contactNo");
      Intrinsics.checkNotNullParameter(address, "address");
      this.lastName = lastName;
      this.firstName = firstName;
      this.middleName = middleName;
      this.suffix = suffix;
      this.relationship = relationship;
      this.contactNo = contactNo;
      this.address = address;
   }

   // Default-arguments constructor: every argument whose bit is set in mask becomes "".
   public CharacterReference(String lastName, String firstName, String middleName, String suffix, String relationship, String contactNo, String address, int mask, DefaultConstructorMarker marker) {
      // The bits run from 1 for lastName to 64 for address. For example, mask 72 (8 + 64) blanks
      // suffix and address and keeps the other five.
      this((mask & 1) != 0 ? "" : lastName,
            (mask & 2) != 0 ? "" : firstName,
            (mask & 4) != 0 ? "" : middleName,
            (mask & 8) != 0 ? "" : suffix,
            (mask & 16) != 0 ? "" : relationship,
            (mask & 32) != 0 ? "" : contactNo,
            (mask & 64) != 0 ? "" : address);
   }

   public final String getLastName() {
      return this.lastName;
   }

   /**
    * The original setters throw on null. setRelation and the contact-number aliases below store ""
    * instead.
    */
   public final void setLastName(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.lastName = value;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final void setFirstName(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.firstName = value;
   }

   public final String getMiddleName() {
      return this.middleName;
   }

   public final void setMiddleName(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.middleName = value;
   }

   public final String getSuffix() {
      return this.suffix;
   }

   public final void setSuffix(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.suffix = value;
   }

   public final String getRelationship() {
      return this.relationship;
   }

   public final void setRelationship(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.relationship = value;
   }

   public final String getContactNo() {
      return this.contactNo;
   }

   public final void setContactNo(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.contactNo = value;
   }

   public final String getAddress() {
      return this.address;
   }

   public final void setAddress(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.address = value;
   }

   @Override
   public String toString() {
      return "CharacterReference(lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", suffix=" + this.suffix + ", relationship=" + this.relationship + ", contactNo=" + this.contactNo + ", address=" + this.address + ')';
   }

   @Override
   public int hashCode() {
      // Folds the seven hashes as h = h * 31 + next in declaration order, wrapping on overflow.
      // For example, lastName "a" and firstName "b" give 97 * 31 + 98 = 3105 at the first step.
      // The constructor and every setter keep these fields non-null, so the calls cannot fail.
      return (((((this.lastName.hashCode() * 31 + this.firstName.hashCode()) * 31 + this.middleName.hashCode()) * 31 + this.suffix.hashCode()) * 31 + this.relationship.hashCode()) * 31 + this.contactNo.hashCode()) * 31 + this.address.hashCode();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CharacterReference)) {
         return false;
      } else {
         CharacterReference other = (CharacterReference)o;
         // Compares the same seven fields in the same order as hashCode, stopping at the first
         // mismatch.
         if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.middleName, other.middleName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.suffix, other.suffix)) {
            return false;
         } else if (!Intrinsics.areEqual(this.relationship, other.relationship)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contactNo, other.contactNo)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.address, other.address);
         }
      }
   }

    // Members the form, its view model and the request builder read and write under these names.
    private String name = "";
    /**
     * name is a separate field, not built from lastName, firstName or middleName, and setting
     * either side leaves the other untouched. It starts as "", accepts null and is not part of
     * equals, hashCode or toString.
     */
    public final String getName() { return this.name; }
    public final void setName(String value) { this.name = value; }
    public final String getRelation() { return this.relationship; }
    /**
     * Mapping null to "" keeps relationship non-null, so hashCode can always call its hashCode.
     * Any other value, blank included, is stored as given.
     */
    public final void setRelation(String value) { this.relationship = value == null ? "" : value; }
    public final String getMobileNumber() { return this.contactNo; }
    /**
     * These three aliases and setContactNo all write contactNo, so the last call wins. For
     * example, setMobile("1") followed by setContactNumber("2") leaves getMobileNumber returning
     * "2".
     */
    public final void setMobileNumber(String value) { this.contactNo = value == null ? "" : value; }
    public final String getContactNumber() { return this.contactNo; }
    public final void setContactNumber(String value) { this.contactNo = value == null ? "" : value; }
    public final String getMobile() { return this.contactNo; }
    public final void setMobile(String value) { this.contactNo = value == null ? "" : value; }
    /**
     * telephoneNumber is a separate field from contactNo. It accepts null and does not affect
     * equality.
     */
    private String telephoneNumber = "";
    public final String getTelephoneNumber() { return this.telephoneNumber; }
    public final void setTelephoneNumber(String value) { this.telephoneNumber = value; }
    private String emailAddress = "";
    public final String getEmailAddress() { return this.emailAddress; }
    public final void setEmailAddress(String value) { this.emailAddress = value; }
    /**
     * email and emailAddress share one field, so either setter overwrites the value the other
     * returns.
     */
    public final String getEmail() { return this.emailAddress; }
    public final void setEmail(String value) { this.emailAddress = value; }
    private String occupation = "";
    public final String getOccupation() { return this.occupation; }
    public final void setOccupation(String value) { this.occupation = value; }
    /**
     * Like the other fields declared in this block, occupation and remarks accept null and are
     * left out of equals, hashCode and toString.
     */
    private String remarks = "";
    public final String getRemarks() { return this.remarks; }
    public final void setRemarks(String value) { this.remarks = value; }
}
