/*
 * Holds the borrower side of a loan application: a client-type string, account and card numbers,
 * personal, contact and financial sections for borrower and spouse, two character references,
 * photo and signature strings, one DocumentGroup of photos and four lists of DocumentGroup for
 * identification and KYC documents. Nested sections are final and edited through their getters,
 * while strings, lists and the photo group are replaced through null-rejecting setters. The mask
 * constructor supplies defaults, including "NEW_INDIVIDUAL" as the client type. Equality, hashing
 * and toString cover the 31 constructor fields. The fields declared at the end of the class, with
 * their alias members, sit outside those three methods.
 */
package app.loan;

import java.util.ArrayList;
import java.util.List;
import app.document.DocumentGroup;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The 31 constructor fields are non-null from construction on and their setters keep them so.
 * customerId, referenceNo and the six signature-name fields start as empty strings, but their
 * setters store whatever is passed, null included.
 */
public final class LoanBorrowerItem {
    private String applicantPhotoBase64String;
    private String applicantPhotoPath;
    private String borrowerAccountNumber;
    private final ContactInformationItem borrowerContactInformation;
    private String borrowerCreditCardNumber;
    private final FinancialInformationItem borrowerFinancialInformation;
    private final PersonalInformationItem borrowerPersonalInformation;
    private final CharacterReference characterReference1;
    private final CharacterReference characterReference2;
    private List identificationList;
    private List kycDocumentList;

    @NotNull
    private java.lang.String isAubClient;
    /**
     * A single DocumentGroup rather than a list. The mask constructor defaults it to a fresh new
     * DocumentGroup().
     */
    private DocumentGroup remPhotoList;
    /**
     * Three borrower signature strings, each paired with a WhiteBg variant. The pairs are stored
     * independently, so nothing here keeps a signature and its WhiteBg form in step.
     */
    private String signature1;
    private String signature1WhiteBg;
    private String signature2;
    private String signature2WhiteBg;
    private String signature3;
    private String signature3WhiteBg;
    /**
     * The last constructor argument, defaulted by bit 1073741824 (bit 30) of the mask. It is
     * compared and hashed last.
     */
    private String signatureBase64String;
    private final ContactInformationItem spouseContactInformation;
    private final FinancialInformationItem spouseFinancialInformation;
    /**
     * The spouse's document lists mirror the borrower's identification and KYC lists. They are
     * separate objects by default, so adding to one never affects the other.
     */
    private List spouseIdentificationList;
    private List spouseKycDocumentList;
    private final PersonalInformationItem spousePersonalInformation;
    /**
     * Spouse signatures follow the same plain and WhiteBg pairing as the borrower's. The fourth to
     * sixth numbered signature aliases write the plain ones.
     */
    private String spouseSignature1;
    private String spouseSignature1WhiteBg;
    private String spouseSignature2;
    private String spouseSignature2WhiteBg;
    private String spouseSignature3;
    private String spouseSignature3WhiteBg;

    /**
     * Checks all 31 arguments for null before assigning any field. Values are stored as given: the
     * four lists and the DocumentGroup are kept by reference, not copied.
     */
    public LoanBorrowerItem(@NotNull String isAubClient, @NotNull String borrowerAccountNumber, @NotNull String borrowerCreditCardNumber, @NotNull PersonalInformationItem borrowerPersonalInformation, @NotNull ContactInformationItem borrowerContactInformation, @NotNull FinancialInformationItem borrowerFinancialInformation, @NotNull PersonalInformationItem spousePersonalInformation, @NotNull ContactInformationItem spouseContactInformation, @NotNull FinancialInformationItem spouseFinancialInformation, @NotNull CharacterReference characterReference1, @NotNull CharacterReference characterReference2, @NotNull String applicantPhotoBase64String, @NotNull String applicantPhotoPath, @NotNull DocumentGroup remPhotoList, @NotNull List kycDocumentList, @NotNull List identificationList, @NotNull List spouseKycDocumentList, @NotNull List spouseIdentificationList, @NotNull String signature1, @NotNull String signature2, @NotNull String signature3, @NotNull String signature1WhiteBg, @NotNull String signature2WhiteBg, @NotNull String signature3WhiteBg, @NotNull String spouseSignature1, @NotNull String spouseSignature2, @NotNull String spouseSignature3, @NotNull String spouseSignature1WhiteBg, @NotNull String spouseSignature2WhiteBg, @NotNull String spouseSignature3WhiteBg, @NotNull String signatureBase64String) {
        Intrinsics.checkNotNullParameter(isAubClient, "isAubClient");
        Intrinsics.checkNotNullParameter(borrowerAccountNumber, "borrowerAccountNumber");
        Intrinsics.checkNotNullParameter(borrowerCreditCardNumber, "borrowerCreditCardNumber");
        Intrinsics.checkNotNullParameter(borrowerPersonalInformation, "borrowerPersonalInformation");
        Intrinsics.checkNotNullParameter(borrowerContactInformation, "borrowerContactInformation");
        Intrinsics.checkNotNullParameter(borrowerFinancialInformation, "borrowerFinancialInformation");
        Intrinsics.checkNotNullParameter(spousePersonalInformation, "spousePersonalInformation");
        Intrinsics.checkNotNullParameter(spouseContactInformation, "spouseContactInformation");
        Intrinsics.checkNotNullParameter(spouseFinancialInformation, "spouseFinancialInformation");
        Intrinsics.checkNotNullParameter(characterReference1, "characterReference1");
        Intrinsics.checkNotNullParameter(characterReference2, "characterReference2");
        Intrinsics.checkNotNullParameter(applicantPhotoBase64String, "applicantPhotoBase64String");
        Intrinsics.checkNotNullParameter(applicantPhotoPath, "applicantPhotoPath");
        Intrinsics.checkNotNullParameter(remPhotoList, "remPhotoList");
        Intrinsics.checkNotNullParameter(kycDocumentList, "kycDocumentList");
        Intrinsics.checkNotNullParameter(identificationList, "identificationList");
        Intrinsics.checkNotNullParameter(spouseKycDocumentList, "spouseKycDocumentList");
        Intrinsics.checkNotNullParameter(spouseIdentificationList, "spouseIdentificationList");
        Intrinsics.checkNotNullParameter(signature1, "signature1");
        Intrinsics.checkNotNullParameter(signature2, "signature2");
        Intrinsics.checkNotNullParameter(signature3, "signature3");
        Intrinsics.checkNotNullParameter(signature1WhiteBg, "signature1WhiteBg");
        Intrinsics.checkNotNullParameter(signature2WhiteBg, "signature2WhiteBg");
        Intrinsics.checkNotNullParameter(signature3WhiteBg, "signature3WhiteBg");
        Intrinsics.checkNotNullParameter(spouseSignature1, "spouseSignature1");
        Intrinsics.checkNotNullParameter(spouseSignature2, "spouseSignature2");
        Intrinsics.checkNotNullParameter(spouseSignature3, "spouseSignature3");
        Intrinsics.checkNotNullParameter(spouseSignature1WhiteBg, "spouseSignature1WhiteBg");
        Intrinsics.checkNotNullParameter(spouseSignature2WhiteBg, "spouseSignature2WhiteBg");
        Intrinsics.checkNotNullParameter(spouseSignature3WhiteBg, "spouseSignature3WhiteBg");
        Intrinsics.checkNotNullParameter(signatureBase64String, "signatureBase64String");
        this.isAubClient = isAubClient;
        this.borrowerAccountNumber = borrowerAccountNumber;
        this.borrowerCreditCardNumber = borrowerCreditCardNumber;
        this.borrowerPersonalInformation = borrowerPersonalInformation;
        this.borrowerContactInformation = borrowerContactInformation;
        this.borrowerFinancialInformation = borrowerFinancialInformation;
        this.spousePersonalInformation = spousePersonalInformation;
        this.spouseContactInformation = spouseContactInformation;
        this.spouseFinancialInformation = spouseFinancialInformation;
        this.characterReference1 = characterReference1;
        this.characterReference2 = characterReference2;
        this.applicantPhotoBase64String = applicantPhotoBase64String;
        this.applicantPhotoPath = applicantPhotoPath;
        this.remPhotoList = remPhotoList;
        this.kycDocumentList = kycDocumentList;
        this.identificationList = identificationList;
        this.spouseKycDocumentList = spouseKycDocumentList;
        this.spouseIdentificationList = spouseIdentificationList;
        this.signature1 = signature1;
        this.signature2 = signature2;
        this.signature3 = signature3;
        this.signature1WhiteBg = signature1WhiteBg;
        this.signature2WhiteBg = signature2WhiteBg;
        this.signature3WhiteBg = signature3WhiteBg;
        this.spouseSignature1 = spouseSignature1;
        this.spouseSignature2 = spouseSignature2;
        this.spouseSignature3 = spouseSignature3;
        this.spouseSignature1WhiteBg = spouseSignature1WhiteBg;
        this.spouseSignature2WhiteBg = spouseSignature2WhiteBg;
        this.spouseSignature3WhiteBg = spouseSignature3WhiteBg;
        this.signatureBase64String = signatureBase64String;
    }

    // Each bit set in i replaces the matching argument with its default value.
    public LoanBorrowerItem(String str, String str2, String str3, PersonalInformationItem personalInformationItem, ContactInformationItem contactInformationItem, FinancialInformationItem financialInformationItem, PersonalInformationItem personalInformationItem2, ContactInformationItem contactInformationItem2, FinancialInformationItem financialInformationItem2, CharacterReference characterReference, CharacterReference characterReference2, String str4, String str5, DocumentGroup documentGroup, List list, List list2, List list3, List list4, String str6, String str7, String str8, String str9, String str10, String str11, 
                            String str12, String str13, String str14, String str15, String str16, String str17, 
String str18, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i stands for argument n+1. Bit 0 is the client type; bits 3 to 10 are the six
        // sections and two references, each new; bit 13 (8192) is the photo group; bits 14 to 17
        // are the four lists; bits 18 to 29 are the twelve signature strings; bit 30 is
        // signatureBase64String. Omitted strings other than the client type become "". Worked
        // example: i = 1 | 8192 = 8193 defaults only the client type and the photo group.
        // Integer.MAX_VALUE sets bits 0 to 30, defaulting everything.
        this((i & 1) != 0 ? "NEW_INDIVIDUAL" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? new PersonalInformationItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null) : personalInformationItem, (i & 16) != 0 ? new ContactInformationItem(null, null, null, null, null, null, null, null, null, 511, null) : contactInformationItem, (i & 32) != 0 ? new FinancialInformationItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null) : financialInformationItem, (i & 64) != 0 ? new PersonalInformationItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null) : personalInformationItem2, (i & 128) != 0 ? new ContactInformationItem(null, null, null, null, null, null, null, null, null, 511, null) : contactInformationItem2, (i & 256) != 0 ? new FinancialInformationItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null) : financialInformationItem2, (i & 512) != 0 ? new CharacterReference(null, null, null, null, null, null, null, 127, null) : characterReference, (i & 1024) != 0 ? new CharacterReference(null, null, null, null, null, null, null, 127, null) : characterReference2, (i & 2048) != 0 ? "" : str4, (i & 4096) != 0 ? "" : str5, (i & 8192) != 0 ? new DocumentGroup() : documentGroup, (i & 16384) != 0 ? new ArrayList() : list, (i & 32768) != 0 ? new ArrayList() : list2, (i & 65536) != 0 ? new ArrayList() : list3, (i & 131072) != 0 ? new ArrayList() : list4, (i & 262144) != 0 ? "" : str6, (i & 524288) != 0 ? "" : str7, (i & 1048576) != 0 ? "" : str8, (i & 2097152) != 0 ? "" : str9, (i & 4194304) != 0 ? "" : str10, (i & 8388608) != 0 ? "" : str11, (i & 16777216) != 0 ? "" : str12, (i & 33554432) != 0 ? "" : str13, (i & 67108864) != 0 ? "" : str14, (i & 134217728) != 0 ? "" : str15, (i & 268435456) != 0 ? "" : str16, (i & 536870912) != 0 ? "" : str17, (i & 1073741824) != 0 ? "" : str18);
    }

    public final String getSpouseSignature2() {
        return this.spouseSignature2;
    }

    public final String getSpouseSignature2WhiteBg() {
        return this.spouseSignature2WhiteBg;
    }

    public final String getSpouseSignature3() {
        return this.spouseSignature3;
    }

    public final String getSpouseSignature3WhiteBg() {
        return this.spouseSignature3WhiteBg;
    }

    /**
     * Returns the client-type string itself, not a boolean. A freshly defaulted borrower gives
     * "NEW_INDIVIDUAL".
     */
    @NotNull
    public final String isAubClient() {
        return this.isAubClient;
    }

    /**
     * Like every setter for a constructor field, rejects null before writing, which keeps hashCode
     * and toString from meeting a null. An empty string is accepted.
     */
    public final void setApplicantPhotoPath(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.applicantPhotoPath = str;
    }

    public final void setAubClient(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.isAubClient = str;
    }

    public final void setBorrowerAccountNumber(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.borrowerAccountNumber = str;
    }

    public final void setBorrowerCreditCardNumber(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.borrowerCreditCardNumber = str;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list also change
     * this borrower's equality and hash.
     */
    public final void setIdentificationList(@NotNull List<DocumentGroup> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.identificationList = list;
    }

    public final void setKycDocumentList(@NotNull List<DocumentGroup> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.kycDocumentList = list;
    }

    /**
     * Replaces the whole photo group object rather than merging documents into the old one.
     */
    public final void setRemPhotoList(@NotNull DocumentGroup documentGroup) {
        Intrinsics.checkNotNullParameter(documentGroup, "<set-?>");
        this.remPhotoList = documentGroup;
    }

    /**
     * Sets only the plain signature; signature1WhiteBg keeps its old value until its own setter
     * runs. setFirstSignature writes this same field.
     */
    public final void setSignature1(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.signature1 = str;
    }

    public final void setSignature1WhiteBg(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.signature1WhiteBg = str;
    }

    /**
     * setSecondSignature writes this same field.
     */
    public final void setSignature2(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.signature2 = str;
    }

    public final void setSignature2WhiteBg(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.signature2WhiteBg = str;
    }

    /**
     * setThirdSignature writes this same field.
     */
    public final void setSignature3(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.signature3 = str;
    }

    public final void setSignature3WhiteBg(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.signature3WhiteBg = str;
    }

    /**
     * Replaces the spouse identification list reference. The previous list is no longer tied to
     * this borrower.
     */
    public final void setSpouseIdentificationList(@NotNull List<DocumentGroup> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.spouseIdentificationList = list;
    }

    public final void setSpouseKycDocumentList(@NotNull List<DocumentGroup> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.spouseKycDocumentList = list;
    }

    /**
     * setFourthSignature writes this same field, so the fourth numbered signature is the spouse's
     * first.
     */
    public final void setSpouseSignature1(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.spouseSignature1 = str;
    }

    public final void setSpouseSignature1WhiteBg(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.spouseSignature1WhiteBg = str;
    }

    /**
     * setFifthSignature writes this same field.
     */
    public final void setSpouseSignature2(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.spouseSignature2 = str;
    }

    public final void setSpouseSignature2WhiteBg(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.spouseSignature2WhiteBg = str;
    }

    /**
     * setSixthSignature writes this same field.
     */
    public final void setSpouseSignature3(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.spouseSignature3 = str;
    }

    public final void setSpouseSignature3WhiteBg(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.spouseSignature3WhiteBg = str;
    }

    /**
     * Compares the 31 constructor fields in constructor order and returns at the first mismatch.
     * customerId, referenceNo and the six signature names are not compared, so two borrowers
     * differing only there are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanBorrowerItem)) {
            return false;
        }
        LoanBorrowerItem loanBorrowerItem = (LoanBorrowerItem) obj;
        if (!Intrinsics.areEqual(this.isAubClient, loanBorrowerItem.isAubClient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borrowerAccountNumber, loanBorrowerItem.borrowerAccountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borrowerCreditCardNumber, loanBorrowerItem.borrowerCreditCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borrowerPersonalInformation, loanBorrowerItem.borrowerPersonalInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borrowerContactInformation, loanBorrowerItem.borrowerContactInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borrowerFinancialInformation, loanBorrowerItem.borrowerFinancialInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spousePersonalInformation, loanBorrowerItem.spousePersonalInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spouseContactInformation, loanBorrowerItem.spouseContactInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spouseFinancialInformation, loanBorrowerItem.spouseFinancialInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characterReference1, loanBorrowerItem.characterReference1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characterReference2, loanBorrowerItem.characterReference2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicantPhotoBase64String, loanBorrowerItem.applicantPhotoBase64String)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicantPhotoPath, loanBorrowerItem.applicantPhotoPath)) {
            return false;
        }
        // Delegates to DocumentGroup's own equals through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.remPhotoList, loanBorrowerItem.remPhotoList)) {
            return false;
        }
        // List comparisons are element-wise and in order, so the same documents in a different
        // order make two borrowers unequal.
        if (!Intrinsics.areEqual(this.kycDocumentList, loanBorrowerItem.kycDocumentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identificationList, loanBorrowerItem.identificationList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spouseKycDocumentList, loanBorrowerItem.spouseKycDocumentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spouseIdentificationList, loanBorrowerItem.spouseIdentificationList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature1, loanBorrowerItem.signature1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature2, loanBorrowerItem.signature2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature3, loanBorrowerItem.signature3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature1WhiteBg, loanBorrowerItem.signature1WhiteBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature2WhiteBg, loanBorrowerItem.signature2WhiteBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature3WhiteBg, loanBorrowerItem.signature3WhiteBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spouseSignature1, loanBorrowerItem.spouseSignature1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spouseSignature2, loanBorrowerItem.spouseSignature2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spouseSignature3, loanBorrowerItem.spouseSignature3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spouseSignature1WhiteBg, loanBorrowerItem.spouseSignature1WhiteBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spouseSignature2WhiteBg, loanBorrowerItem.spouseSignature2WhiteBg)) {
            return false;
        }
        // The last two fields are joined with && rather than separate early returns. The result is
        // the same as checking them one by one.
        return Intrinsics.areEqual(this.spouseSignature3WhiteBg, loanBorrowerItem.spouseSignature3WhiteBg) && Intrinsics.areEqual(this.signatureBase64String, loanBorrowerItem.signatureBase64String);
    }

    /**
     * Getters hand out the stored references. Nested sections and lists are returned uncopied, so
     * callers edit this borrower in place.
     */
    @NotNull
    public final String getApplicantPhotoBase64String() {
        return this.applicantPhotoBase64String;
    }

    @NotNull
    public final String getApplicantPhotoPath() {
        return this.applicantPhotoPath;
    }

    @NotNull
    public final String getBorrowerAccountNumber() {
        return this.borrowerAccountNumber;
    }

    @NotNull
    public final ContactInformationItem getBorrowerContactInformation() {
        return this.borrowerContactInformation;
    }

    @NotNull
    public final String getBorrowerCreditCardNumber() {
        return this.borrowerCreditCardNumber;
    }

    @NotNull
    public final FinancialInformationItem getBorrowerFinancialInformation() {
        return this.borrowerFinancialInformation;
    }

    @NotNull
    public final PersonalInformationItem getBorrowerPersonalInformation() {
        return this.borrowerPersonalInformation;
    }

    @NotNull
    public final CharacterReference getCharacterReference1() {
        return this.characterReference1;
    }

    @NotNull
    public final CharacterReference getCharacterReference2() {
        return this.characterReference2;
    }

    /**
     * The returned list is the stored one: adding a DocumentGroup through it changes this borrower
     * directly, as do getIdDocuments and the other list aliases.
     */
    @NotNull
    public final List<DocumentGroup> getIdentificationList() {
        return this.identificationList;
    }

    @NotNull
    public final List<DocumentGroup> getKycDocumentList() {
        return this.kycDocumentList;
    }

    @NotNull
    public final DocumentGroup getRemPhotoList() {
        return this.remPhotoList;
    }

    @NotNull
    public final String getSignature1() {
        return this.signature1;
    }

    @NotNull
    public final String getSignature1WhiteBg() {
        return this.signature1WhiteBg;
    }

    @NotNull
    public final String getSignature2() {
        return this.signature2;
    }

    @NotNull
    public final String getSignature2WhiteBg() {
        return this.signature2WhiteBg;
    }

    @NotNull
    public final String getSignature3() {
        return this.signature3;
    }

    @NotNull
    public final String getSignature3WhiteBg() {
        return this.signature3WhiteBg;
    }

    @NotNull
    public final String getSignatureBase64String() {
        return this.signatureBase64String;
    }

    @NotNull
    public final ContactInformationItem getSpouseContactInformation() {
        return this.spouseContactInformation;
    }

    @NotNull
    public final FinancialInformationItem getSpouseFinancialInformation() {
        return this.spouseFinancialInformation;
    }

    @NotNull
    public final List<DocumentGroup> getSpouseIdentificationList() {
        return this.spouseIdentificationList;
    }

    @NotNull
    public final List<DocumentGroup> getSpouseKycDocumentList() {
        return this.spouseKycDocumentList;
    }

    @NotNull
    public final PersonalInformationItem getSpousePersonalInformation() {
        return this.spousePersonalInformation;
    }

    @NotNull
    public final String getSpouseSignature1() {
        return this.spouseSignature1;
    }

    @NotNull
    public final String getSpouseSignature1WhiteBg() {
        return this.spouseSignature1WhiteBg;
    }

    /**
     * Folds the same 31 fields as equals with the multiplier 31, letting int overflow wrap. Lists
     * are hashed by their contents and all fields are mutable, so the value changes after most
     * edits. A borrower must not be changed while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.isAubClient.hashCode() * 31) + this.borrowerAccountNumber.hashCode()) * 31) + this.borrowerCreditCardNumber.hashCode()) * 31) + this.borrowerPersonalInformation.hashCode()) * 31) + this.borrowerContactInformation.hashCode()) * 31) + this.borrowerFinancialInformation.hashCode()) * 31) + this.spousePersonalInformation.hashCode()) * 31) + this.spouseContactInformation.hashCode()) * 31) + this.spouseFinancialInformation.hashCode()) * 31) + this.characterReference1.hashCode()) * 31) + this.characterReference2.hashCode()) * 31) + this.applicantPhotoBase64String.hashCode()) * 31) + this.applicantPhotoPath.hashCode()) * 31) + this.remPhotoList.hashCode()) * 31) + this.kycDocumentList.hashCode()) * 31) + this.identificationList.hashCode()) * 31) + this.spouseKycDocumentList.hashCode()) * 31) + this.spouseIdentificationList.hashCode()) * 31) + this.signature1.hashCode()) * 31) + this.signature2.hashCode()) * 31) + this.signature3.hashCode()) * 31) + this.signature1WhiteBg.hashCode()) * 31) + this.signature2WhiteBg.hashCode()) * 31) + this.signature3WhiteBg.hashCode()) * 31) + this.spouseSignature1.hashCode()) * 31) + this.spouseSignature2.hashCode()) * 31) + this.spouseSignature3.hashCode()) * 31) + this.spouseSignature1WhiteBg.hashCode()) * 31) + this.spouseSignature2WhiteBg.hashCode()) * 31) + this.spouseSignature3WhiteBg.hashCode()) * 31) + this.signatureBase64String.hashCode();
    }

    /**
     * Writes every constructor field, including the full base64 photo and signature strings and
     * the nested sections' text, so its length grows with those strings. The fields declared at
     * the end of the class are not shown.
     */
    @Override
    @NotNull
    public String toString() {
        return "LoanBorrowerItem(isAubClient=" + this.isAubClient + ", borrowerAccountNumber=" + this.borrowerAccountNumber + ", borrowerCreditCardNumber=" + this.borrowerCreditCardNumber + ", borrowerPersonalInformation=" + this.borrowerPersonalInformation + ", borrowerContactInformation=" + this.borrowerContactInformation + ", borrowerFinancialInformation=" + this.borrowerFinancialInformation + ", spousePersonalInformation=" + this.spousePersonalInformation + ", spouseContactInformation=" + this.spouseContactInformation + ", spouseFinancialInformation=" + this.spouseFinancialInformation + ", characterReference1=" + this.characterReference1 + ", characterReference2=" + this.characterReference2 + ", applicantPhotoBase64String=" + this.applicantPhotoBase64String + ", applicantPhotoPath=" + this.applicantPhotoPath + ", remPhotoList=" + this.remPhotoList + ", kycDocumentList=" + this.kycDocumentList + ", identificationList=" + this.identificationList + ", spouseKycDocumentList=" + this.spouseKycDocumentList + ", spouseIdentificationList=" + this.spouseIdentificationList + ", signature1=" + this.signature1 + ", signature2=" + this.signature2 + ", signature3=" + this.signature3 + ", signature1WhiteBg=" + this.signature1WhiteBg + ", signature2WhiteBg=" + this.signature2WhiteBg + ", signature3WhiteBg=" + this.signature3WhiteBg + ", spouseSignature1=" + this.spouseSignature1 + ", spouseSignature2=" + this.spouseSignature2 + ", spouseSignature3=" + this.spouseSignature3 + ", spouseSignature1WhiteBg=" + this.spouseSignature1WhiteBg + ", spouseSignature2WhiteBg=" + this.spouseSignature2WhiteBg + ", spouseSignature3WhiteBg=" + this.spouseSignature3WhiteBg + ", signatureBase64String=" + this.signatureBase64String + ")";
    }

    // Members the form, its view model and the request builder read and write under these names.
    public final PersonalInformationItem getPersonalInfo() { return this.borrowerPersonalInformation; }
    /**
     * Alias getters from here down return the same objects as the long-named getters, never
     * copies. For example, getEmployment and getEmploymentInfo both return
     * borrowerFinancialInformation.
     */
    public final ContactInformationItem getContactInfo() { return this.borrowerContactInformation; }
    public final FinancialInformationItem getEmployment() { return this.borrowerFinancialInformation; }
    public final FinancialInformationItem getEmploymentInfo() { return this.borrowerFinancialInformation; }
    /**
     * getSpouseEmployment, getSpouse and getSpouseContact reach the three spouse sections, the
     * same objects the spouse getters above return.
     */
    public final FinancialInformationItem getSpouseEmployment() { return this.spouseFinancialInformation; }
    public final PersonalInformationItem getSpouse() { return this.spousePersonalInformation; }
    public final ContactInformationItem getSpouseContact() { return this.spouseContactInformation; }
    /**
     * getReference1 and getFirstReference both resolve to characterReference1; getReference2 and
     * getSecondReference resolve to characterReference2.
     */
    public final CharacterReference getReference1() { return this.characterReference1; }
    public final CharacterReference getFirstReference() { return this.characterReference1; }
    public final CharacterReference getReference2() { return this.characterReference2; }
    public final CharacterReference getSecondReference() { return this.characterReference2; }
    /**
     * getAubClient through setCustomerType all read or write isAubClient, so setting the client
     * type under any of these names changes what every one of them returns.
     */
    public final String getAubClient() { return this.isAubClient; }
    public final String getApplicationType() { return this.isAubClient; }
    /**
     * Each alias setter for a constructor field keeps the null check, unlike the setters for
     * customerId, referenceNo and the signature names.
     */
    public final void setApplicationType(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.isAubClient = value; }
    public final String getApplicantType() { return this.isAubClient; }
    public final void setApplicantType(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.isAubClient = value; }
    public final String getClientType() { return this.isAubClient; }
    public final void setClientType(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.isAubClient = value; }
    public final String getCustomerType() { return this.isAubClient; }
    public final void setCustomerType(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.isAubClient = value; }
    /**
     * Declared only here: starts as an empty string, has no null check on its setter, and is left
     * out of equals, hashCode and toString.
     */
    private String customerId = "";
    public final String getCustomerId() { return this.customerId; }
    public final void setCustomerId(String value) { this.customerId = value; }
    /**
     * Reads the tax number from the borrower's personal section on every call, so nothing is
     * stored here and later edits to that section show through.
     */
    public final String getTaxNumber() { return this.borrowerPersonalInformation.getTin(); }
    /**
     * Returns the KYC document list itself, the same object that getKycDocumentList and
     * getKycDocuments return.
     */
    public final List<DocumentGroup> getReferralList() { return this.kycDocumentList; }
    /**
     * getIdDocuments returns identificationList and the spouse aliases return the spouse lists,
     * all uncopied.
     */
    public final List<DocumentGroup> getIdDocuments() { return this.identificationList; }
    public final List<DocumentGroup> getKycDocuments() { return this.kycDocumentList; }
    public final List<DocumentGroup> getSpouseIdDocuments() { return this.spouseIdentificationList; }
    public final List<DocumentGroup> getSpouseKycDocuments() { return this.spouseKycDocumentList; }
    /**
     * Returns this borrower itself, so a chain such as getAccountInfo().getAccountNumber() reads
     * this object's own fields.
     */
    public final LoanBorrowerItem getAccountInfo() { return this; }
    public final String getAccountNumber() { return this.borrowerAccountNumber; }
    /**
     * Writes borrowerAccountNumber, the field setBorrowerAccountNumber writes, with the same null
     * rejection.
     */
    public final void setAccountNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.borrowerAccountNumber = value; }
    /**
     * Returns this borrower itself, like getAccountInfo.
     */
    public final LoanBorrowerItem getInfo() { return this; }
    /**
     * Separate from every other reference field: starts empty, accepts null, and takes no part in
     * equality, hashing or the text form.
     */
    private String referenceNo = "";
    public final String getReferenceNo() { return this.referenceNo; }
    public final void setReferenceNo(String value) { this.referenceNo = value; }
    /**
     * The first to third numbered signatures map to signature1 to signature3, and the fourth to
     * sixth map to spouseSignature1 to spouseSignature3. The WhiteBg variants have no numbered
     * alias.
     */
    public final String getFirstSignature() { return this.signature1; }
    public final void setFirstSignature(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.signature1 = value; }
    public final String getSecondSignature() { return this.signature2; }
    public final void setSecondSignature(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.signature2 = value; }
    public final String getThirdSignature() { return this.signature3; }
    public final void setThirdSignature(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.signature3 = value; }
    /**
     * Numbering moves to the spouse here: the fourth signature is spouseSignature1, so writes
     * under either name land in the same field.
     */
    public final String getFourthSignature() { return this.spouseSignature1; }
    public final void setFourthSignature(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.spouseSignature1 = value; }
    public final String getFifthSignature() { return this.spouseSignature2; }
    public final void setFifthSignature(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.spouseSignature2 = value; }
    public final String getSixthSignature() { return this.spouseSignature3; }
    public final void setSixthSignature(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.spouseSignature3 = value; }
    /**
     * Six name fields, one per numbered signature, kept apart from the signature strings. Setting
     * a signature does not set or clear its name, and the names start empty and accept null.
     */
    private String firstSignatureName = "";
    public final String getFirstSignatureName() { return this.firstSignatureName; }
    public final void setFirstSignatureName(String value) { this.firstSignatureName = value; }
    private String secondSignatureName = "";
    public final String getSecondSignatureName() { return this.secondSignatureName; }
    public final void setSecondSignatureName(String value) { this.secondSignatureName = value; }
    private String thirdSignatureName = "";
    public final String getThirdSignatureName() { return this.thirdSignatureName; }
    public final void setThirdSignatureName(String value) { this.thirdSignatureName = value; }
    private String fourthSignatureName = "";
    public final String getFourthSignatureName() { return this.fourthSignatureName; }
    public final void setFourthSignatureName(String value) { this.fourthSignatureName = value; }
    private String fifthSignatureName = "";
    public final String getFifthSignatureName() { return this.fifthSignatureName; }
    public final void setFifthSignatureName(String value) { this.fifthSignatureName = value; }
    /**
     * Pairs with the sixth signature, spouseSignature3, only by numbering; no code in this class
     * links the two fields.
     */
    private String sixthSignatureName = "";
    public final String getSixthSignatureName() { return this.sixthSignatureName; }
    public final void setSixthSignatureName(String value) { this.sixthSignatureName = value; }
}
