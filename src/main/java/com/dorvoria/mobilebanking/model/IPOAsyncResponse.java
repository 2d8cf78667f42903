/*
 * Callbacks for asynchronous IPO work: an ID types result, an upload success text, or an HTTP
 * error code.
 */
package com.dorvoria.mobilebanking.model;

public interface IPOAsyncResponse {
    void getIDTypes(String result);
    void uploadFinish(String result);
    void uploadError(int httpErrorCode);
}
