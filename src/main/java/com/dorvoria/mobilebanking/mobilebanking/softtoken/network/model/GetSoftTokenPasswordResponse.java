/*
 * Immutable response from the password call, carrying the QR link, QR password and QR activation
 * date as strings fixed once by the constructor.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

public class GetSoftTokenPasswordResponse extends JSONResponse {

	/**
	 * Token status strings; this class stores no status field, so these serve for string
	 * comparison with status text such as the getters of GetSoftTokenStatusResponse return.
	 */
	public static final String TOKEN_STATUS_CURRENT = "CURRENT";
	public static final String TOKEN_STATUS_LOCKED = "LOCKED";
	public static final String TOKEN_STATUS_SUSPENDED = "SUSPENDED";

	/**
	 * Activation status strings; the branch value contains spaces, so matches must use the exact
	 * full text.
	 */
	public static final String TOKEN_ACT_STATUS_ACTIVATED = "ACTIVATED";
	public static final String TOKEN_ACT_STATUS_PENDING = "PENDING";
	public static final String TOKEN_ACT_STATUS_EXPIRED = "EXPIRED";
	public static final String TOKEN_ACT_STATUS_BRANCH = "FOR BRANCH ACTIVATION";

	private final String qrPassword;
	private final String qrLink;
	private final String qrActivationDate;

	public GetSoftTokenPasswordResponse(String qrLink, String qrPassword, String qrActivationDate) {
		this.qrLink = qrLink;
		this.qrPassword = qrPassword;
		this.qrActivationDate = qrActivationDate;
	}

	public String getQrActivationDate() {
		return qrActivationDate;
	}

	public String getQrLink() {
		return qrLink;
	}

	public String getQrPassword() {
		return qrPassword;
	}
}
