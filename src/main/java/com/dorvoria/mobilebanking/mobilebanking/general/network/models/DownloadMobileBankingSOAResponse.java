/*
 * Empty response type that, unlike its siblings, does not extend JSONResponse.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

public class DownloadMobileBankingSOAResponse {

}
