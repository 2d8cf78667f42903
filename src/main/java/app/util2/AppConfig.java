package app.util2;

import app.auth.SecretStrings;

/**
 * The shared state of BankingApp under the name some screens use, with the few values only they
 * read.
 */
public abstract class AppConfig extends BankingApp {
    public static int loanCount;

    public static String getSessionKeyA() {
        return SecretStrings.getInstance().value("cardSettingsPageUrl");
    }
}
