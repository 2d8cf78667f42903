/*
 * Leaf purpose node with a code value and a label, read from the JSON keys "codevalue" and
 * "purpose3"; it has no children.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Purpose3JSONObject 
{
	@SerializedName("codevalue")
	@Expose
	private String codevalue;
	
	@SerializedName("purpose3")
	@Expose
	private String purpose3;

	public String getCodevalue() {
		return codevalue;
	}

	public String getPurpose3() {
		return purpose3;
	}

	public void setCodevalue(String codevalue) {
		this.codevalue = codevalue;
	}

	
	public void setPurpose3(String purpose3) {
		this.purpose3 = purpose3;
	}
	
	
}
