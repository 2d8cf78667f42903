/*
 * Describes one document slot for an IPO upload: its code, display name, ID code and type, a
 * maximum image count, a list of file names and a list of images as Base64 strings. It has plain
 * getters and setters with no checks, and both lists are passed by reference.
 */
package com.dorvoria.mobilebanking.model;

import java.util.ArrayList;

public class IPODocsForUploading {
    private ArrayList<String> photoBase64String;
    private String code, displayName, idCode, type;
    private ArrayList<String> fileName;
    /**
     * Stored as given; no setter here checks the sizes of the photo or file name lists against it.
     */
    private int maxImageCount;

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ArrayList<String> getFileName() {
        return fileName;
    }

    public String getIdCode() {
        return idCode;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public ArrayList<String> getPhotoBase64String() {
        return photoBase64String;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFileName(ArrayList<String> fileName) {
        this.fileName = fileName;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    public void setPhotoBase64String(ArrayList<String> photoBase64String) {
        this.photoBase64String = photoBase64String;
    }

    public void setType(String type) {
        this.type = type;
    }
}
