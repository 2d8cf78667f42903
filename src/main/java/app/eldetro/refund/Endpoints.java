package app.eldetro.refund;

import app.auth.SecretStrings;

/**
 * The endpoint paths of the refund screen's calls, read from the app's settings through
 * SecretStrings.
 */
class Endpoints {

    static String isTokenRequired() {
        return SecretStrings.getInstance().getIsTokenRequiredUrl();
    }

    static String getOutstandingTxns() {
        return SecretStrings.getInstance().value("outstandingTxnsPath");
    }

    static String refundTransaction() {
        return SecretStrings.getInstance().value("refundTransactionPath");
    }
}
