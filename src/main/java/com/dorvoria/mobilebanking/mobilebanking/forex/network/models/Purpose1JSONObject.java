/*
 * Top-level purpose node: a code value, a label under "purpose1", and child nodes under
 * "purpose2".
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Purpose1JSONObject {

	@SerializedName("codevalue")
	@Expose
	private String codevalue;               
	
	@SerializedName("purpose1")
	@Expose
	private String purpose1;
	
	/**
	 * JSON key "purpose2" holds a list of Purpose2JSONObject children; a reply without that key
	 * leaves this field null.
	 */
	@SerializedName("purpose2")
	@Expose
	private List<Purpose2JSONObject> purpose2List;

	public String getCodevalue() {
		return codevalue;
	}

	public String getPurpose1() {
		return purpose1;
	}

	public List<Purpose2JSONObject> getPurpose2List() {
		return purpose2List;
	}

	public void setCodevalue(String codevalue) {
		this.codevalue = codevalue;
	}

	
	public void setPurpose1( String purpose1 )
	{
		this.purpose1 = purpose1;
	}

	public void setPurpose2List( List<Purpose2JSONObject> purpose2List) {
		this.purpose2List = purpose2List;
	}
	
}
