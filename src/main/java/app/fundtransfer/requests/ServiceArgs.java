package app.fundtransfer.requests;

import app.auth.SecretStrings;

/**
 * The endpoint paths that the transfer-request calls are posted to, read from the app's settings
 * under the operation's name.
 */
final class ServiceArgs {

    private ServiceArgs() {
    }

    static String getFundTransferRequests() {
        return SecretStrings.Companion.getInstance().value("getFundTransferRequests");
    }

    static String approveFundTransfer() {
        return SecretStrings.Companion.getInstance().value("approveFundTransfer");
    }
}
