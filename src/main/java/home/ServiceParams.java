package home;

import app.auth.SecretStrings;

/**
 * The endpoint paths that AccountsFragment posts to, from the app's settings.
 */
final class ServiceParams {

    private ServiceParams() {
    }

    static String forGetAccounts() {
        return SecretStrings.getInstance().getAccountsSecret();
    }

    static String forUnenrollAccount() {
        return SecretStrings.getInstance().value("unenrollAccountSecret");
    }
}
