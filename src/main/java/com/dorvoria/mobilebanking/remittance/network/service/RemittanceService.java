package com.dorvoria.mobilebanking.remittance.network.service;

/**
 * The remittance service that ServiceFactory.remittanceService() creates; no screen calls an
 * operation on it.
 */
public interface RemittanceService {
}
