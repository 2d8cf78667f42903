/*
 * Response for the history call, adding the list of VTKGetHistoryItem entries to the fields
 * inherited from JSONResponse; the list is final and set only by the constructor.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

public class VTKGetHistoryResponse extends JSONResponse {
	private final List<VTKGetHistoryItem> vtkHistory;
	
	public List<VTKGetHistoryItem> getVtkHistory() {
		return vtkHistory;
	}
	
	public VTKGetHistoryResponse(List<VTKGetHistoryItem> vtkHistory) {
		this.vtkHistory = vtkHistory;
	}
}
