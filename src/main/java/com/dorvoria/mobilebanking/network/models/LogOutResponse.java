package com.dorvoria.mobilebanking.network.models;

/**
 * Reply of LoginAPIService.logout: the code and message only.
 */
public class LogOutResponse extends JSONResponse {
}
