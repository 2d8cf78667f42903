/*
 * Returned-check model type inheriting all its state and behavior from BasePDCModel.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.returnedcheck.model;

import com.dorvoria.mobilebanking.mobilebanking.pdc.base.model.BasePDCModel;

public class ReturnedCheckModel extends BasePDCModel {
}
