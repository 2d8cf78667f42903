/*
 * Adds a base64Img string to JSONResponse; print logs the inherited fields and then that string as
 * it stands.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class GetCheckImageResponse extends JSONResponse {

	/**
	 * The image is kept as the encoded string, and nothing in this class decodes it into bytes.
	 */
	private String base64Img;

	public String getBase64Img() {
		return base64Img;
	}

	@Override
	public void print() {
		DebugLog.logMessage("GetCheckImageResponse:");
		super.print();

		DebugLog.logIndented("base64Img", base64Img, 1);
	}

	public void setBase64Img(String base64Img) {
		this.base64Img = base64Img;
	}

}
