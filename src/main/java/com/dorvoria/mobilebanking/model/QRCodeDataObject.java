package com.dorvoria.mobilebanking.model;

import java.util.TreeMap;

import app.util2.QrPayloadParser;

/**
 * 
 * @Description This class will serve as the data object for the QR Code data objects
 */
public class QRCodeDataObject {
	private String dataId, val, lengthStr;
	private int length;
	private TreeMap<String, QRCodeDataObject> dataObjectHashMap;
	private boolean isRequired;
	
	/**
	 * Objects are required by default, and only the boolean constructor can make one optional at
	 * creation.
	 */
	public QRCodeDataObject() {
		this.isRequired = true;
	}
	
	public QRCodeDataObject(String dataId) {
		this.dataId = dataId;
		this.isRequired = true;
	}
	
	public QRCodeDataObject(String dataId, String val) {
		this.dataId = dataId;
		this.val = val;
		this.isRequired = true;
	}
	
	public QRCodeDataObject(String dataId, boolean isRequired) {
		this.dataId = dataId;
		this.isRequired = isRequired;
	}

	/**
	 * @return the dataId
	 */
	public String getDataId() {
		return dataId;
	}
	/**
	 * @return the dataObjectHashMap
	 */
	public TreeMap<String, QRCodeDataObject> getDataObjectHashMap() {
		return dataObjectHashMap;
	}
	/**
	 * @return the length
	 */
	public int getLength() {
		// Recomputed on every call. A null or whitespace-only val counts as 0; otherwise the
		// untrimmed length is used, so " ab " gives 4.
		length = 0;
		if (val != null && !"".equals(val.trim())) {
			length = val.length();
		}
		return length;
	}
	/**
	 * @return the lengthStr
	 */
	public String getLengthStr() {
		if (lengthStr == null) {
			// Zero-padded to QrPayloadParser.lengthDigits digits and cached. A width of 2 turns 5
			// into "05", and longer numbers are not cut.
			lengthStr = String.format("%0" + QrPayloadParser.lengthDigits + "d", getLength());
		}

		return lengthStr;
	}
	/**
	 * @return the val
	 */
	public String getVal() {
		return val;
	}

	/**
	 * @return the isRequired
	 */
	public boolean isRequired() {
		return isRequired;
	}
	
	/**
	 * @param isRequired the isRequired to set
	 */
	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	/**
	 * @param dataId the dataId to set
	 */
	public void setDataId(String dataId) {
		this.dataId = dataId;
	}
	/**
	 * @param dataObjectHashMap the dataObjectHashMap to set
	 */
	public void setDataObjectHashMap(TreeMap<String, QRCodeDataObject> dataObjectHashMap) {
		this.dataObjectHashMap = dataObjectHashMap;
	}
	/**
	 * @param length the length to set
	 */
	public void setLength(int length) {
		// getLength ignores this value and overwrites length from val on every call.
		this.length = length;
	}
	/**
	 * @param lengthStr the lengthStr to set
	 */
	public void setLengthStr(String lengthStr) {
		// This replaces the cached value until the next setVal clears it.
		this.lengthStr = lengthStr;
	}
	/**
	 * @param val the val to set
	 */
	public void setVal(String val) {
		this.val = val;
		// make sure that it will update the length if a new val is entered
		this.lengthStr = null;
	}
}
