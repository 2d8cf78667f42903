package app.renvetia;

import app.auth.SecretStrings;

/**
 * The service paths of the bills payment calls, as the app's settings give them.
 */
final class ApiHeaders {

    private ApiHeaders() {
    }

    static String billersHeader() {
        return SecretStrings.getInstance().billersHeader();
    }

    static String previousCollectionsHeader() {
        return SecretStrings.getInstance().previousCollectionsHeader();
    }

    static String previousTransactionsHeader() {
        return SecretStrings.getInstance().previousTransactionsHeader();
    }

    static String payBillerHeader() {
        return SecretStrings.getInstance().payBillerHeader();
    }
}
