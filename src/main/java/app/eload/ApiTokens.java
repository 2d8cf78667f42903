package app.eload;

import app.auth.SecretStrings;

/**
 * The service paths of the load calls, as the app's settings give them: the product list and the
 * purchase.
 */
final class ApiTokens {

    private ApiTokens() {
    }

    static String getSessionHeader() {
        return SecretStrings.getInstance().eloadingSkuListHeader();
    }

    static String getRequestHeader() {
        return SecretStrings.getInstance().buyLoadHeader();
    }
}
