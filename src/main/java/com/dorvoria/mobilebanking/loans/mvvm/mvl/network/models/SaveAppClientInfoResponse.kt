/*
 * Response type with no fields; it carries no parsed data.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class SaveAppClientInfoResponse
