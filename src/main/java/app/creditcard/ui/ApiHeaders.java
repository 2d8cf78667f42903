package app.creditcard.ui;

import app.auth.SecretStrings;

/**
 * The endpoint path that StatementFragment2 posts its statement download to, from the app's
 * settings.
 */
final class ApiHeaders {

    private ApiHeaders() {
    }

    static String authorization() {
        return SecretStrings.getInstance().value("downloadSoaPath");
    }
}
