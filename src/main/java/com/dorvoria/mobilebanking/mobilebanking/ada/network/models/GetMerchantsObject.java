/*
 * Describes one merchant: its code and name, five label and dropdown pairs whose options are
 * GetBillersInstitutionOptions, and the terms-and-conditions text. All thirteen fields are final,
 * assigned once in the constructor and read back through getters; there are no setters. Nothing is
 * checked or defaulted, so a null passed in comes back unchanged from its getter.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.models;

import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitutionOptions;

import java.util.List;

public class GetMerchantsObject {

    private final String merchantCode;
    private final String merchantName;
    private final String label1;
    /**
     * Each dropdown list is stored as the reference passed in, so changes made to that list
     * elsewhere show through its getter.
     */
    private final List<GetBillersInstitutionOptions> dropdown1;
    private final String label2;
    private final List<GetBillersInstitutionOptions> dropdown2;
    private final String label3;
    private final List<GetBillersInstitutionOptions> dropdown3;
    private final String label4;
    private final List<GetBillersInstitutionOptions> dropdown4;
    private final String label5;
    private final List<GetBillersInstitutionOptions> dropdown5;
    private final String termsAndConditions;

    /**
     * Parameters alternate label then dropdown for slots 1 to 5, with the terms text last. Passing
     * the arguments in any other order silently puts values in the wrong fields, since most
     * neighbouring parameters share a type; with code, name and label1 all Strings, for example,
     * swapping two of them would still compile.
     */
    public GetMerchantsObject(String merchantCode,
                              String merchantName,
                              String label1,
                              List<GetBillersInstitutionOptions> dropdown1,
                              String label2,
                              List<GetBillersInstitutionOptions> dropdown2,
                              String label3,
                              List<GetBillersInstitutionOptions> dropdown3,
                              String label4,
                              List<GetBillersInstitutionOptions> dropdown4,
                              String label5,
                              List<GetBillersInstitutionOptions> dropdown5,
                              String termsAndConditions) {
        this.merchantCode = merchantCode;
        this.merchantName = merchantName;
        this.label1 = label1;
        this.dropdown1 = dropdown1;
        this.label2 = label2;
        this.dropdown2 = dropdown2;
        this.label3 = label3;
        this.dropdown3 = dropdown3;
        this.label4 = label4;
        this.dropdown4 = dropdown4;
        this.label5 = label5;
        this.dropdown5 = dropdown5;
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * The five dropdown getters return the stored list references themselves, not copies.
     */
    public List<GetBillersInstitutionOptions> getDropdown1() {
        return dropdown1;
    }
    public List<GetBillersInstitutionOptions> getDropdown2() {
        return dropdown2;
    }
    public List<GetBillersInstitutionOptions> getDropdown3() {
        return dropdown3;
    }
    public List<GetBillersInstitutionOptions> getDropdown4() {
        return dropdown4;
    }
    public List<GetBillersInstitutionOptions> getDropdown5() {
        return dropdown5;
    }
    /**
     * The label getters return the Strings given to the constructor, which may be null.
     */
    public String getLabel1() {
        return label1;
    }
    public String getLabel2() {
        return label2;
    }
    public String getLabel3() {
        return label3;
    }
    public String getLabel4() {
        return label4;
    }
    public String getLabel5() {
        return label5;
    }
    public String getMerchantCode() {
        return merchantCode;
    }
    public String getMerchantName() {
        return merchantName;
    }
    public String getTermsAndConditions() {
        return termsAndConditions;
    }
}
