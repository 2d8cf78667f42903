/*
 * Carries the details of an IPO application: its type, business name, corporate secretary name,
 * reference number, status and message, plus lists of names, authorized signatory names and
 * documents to upload. Every value is set and read through getters and setters that perform no
 * checks. The list getters and setters pass the caller's list object itself, so changes made
 * through a returned list show up in this object.
 */
package com.dorvoria.mobilebanking.model;

import java.util.ArrayList;
import java.util.List;

public class IPOApplicationDetails {
    private String applicationType, businessName, corpSecretaryName, message, referenceNo, status;
    /**
     * Typed as List while the signatory names are ArrayList, so any List implementation can be
     * stored here.
     */
    private List<String> names;

    private ArrayList<String> authorizedSignatoryNames;
    /**
     * Each entry describes one document with its own file names and Base64 image data; see
     * IPODocsForUploading.
     */
    private ArrayList<IPODocsForUploading> docsForUploading;

    public String getApplicationType() {
        return applicationType;
    }

    public ArrayList<String> getAuthorizedSignatoryNames() {
        return authorizedSignatoryNames;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCorpSecretaryName() {
        return corpSecretaryName;
    }

    public ArrayList<IPODocsForUploading> getDocsForUploading() {
        return docsForUploading;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getNames() {
        return names;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getStatus() {
        return status;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setAuthorizedSignatoryNames(ArrayList<String> authorizedSignatoryNames) {
        this.authorizedSignatoryNames = authorizedSignatoryNames;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCorpSecretaryName(String corpSecretaryName) {
        this.corpSecretaryName = corpSecretaryName;
    }

    public void setDocsForUploading(ArrayList<IPODocsForUploading> docsForUploading) {
        this.docsForUploading = docsForUploading;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
