/*
 * Adds nothing to BasePDCModel; gives the in-clearing tab its own type.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.main.model;

import com.dorvoria.mobilebanking.mobilebanking.pdc.base.model.BasePDCModel;

public class PDCInClearingModel extends BasePDCModel {

}
