/*
 * Middle-level purpose node: a code value, a label under "purpose2", and Purpose3JSONObject
 * children under "purpose3".
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Purpose2JSONObject {

	
	@SerializedName("codevalue")
	@Expose
	private String codevalue;  
	
	@SerializedName("purpose2")
	@Expose
	private String purpose2;
	
	/**
	 * The list key "purpose3" names the child level, while this class's own label uses the key
	 * "purpose2".
	 */
	@SerializedName("purpose3")
	@Expose
	private List<Purpose3JSONObject> purpose3List;

	public String getCodevalue() {
		return codevalue;
	}

	public String getPurpose2() {
		return purpose2;
	}

	public List<Purpose3JSONObject> getPurpose3List() {
		return purpose3List;
	}

	public void setCodevalue(String codevalue) {
		this.codevalue = codevalue;
	}

	public void setPurpose2(String purpose2) {
		this.purpose2 = purpose2;
	}

	public void setPurpose3List(List<Purpose3JSONObject> purpose3List) {
		this.purpose3List = purpose3List;
	}
	
	
}
