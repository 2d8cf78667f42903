/*
 * Gson model of the purposes reply, whose "purposeList" holds the top level of a three-level
 * purpose tree: Purpose1, then Purpose2, then Purpose3. print logs the parent fields and each
 * top-level codevalue.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetPurposesResponse extends JSONResponse {
	
	@SerializedName("purposeList")
	@Expose
	private List<Purpose1JSONObject> purposeList;
	
	public List<Purpose1JSONObject> getPurposeList() {
		return purposeList;
	}
		
	@Override
	public void print()
	{
		DebugLog.logMessage( "GetPurposesResponse:" );
		super.print();
		
		DebugLog.logIndented( "purposeList", "", 1 );
		// A null list is skipped, and the nested levels are never logged.
		if( purposeList != null ){
			for( int i=0; i<purposeList.size(); i++ )
			{
				DebugLog.logIndented( "codeValue", purposeList.get(i).getCodevalue(), 2 );			
			}
		}
	}

	public void setPurposeList(List<Purpose1JSONObject> purposeList) {
		this.purposeList = purposeList;
	}
}
