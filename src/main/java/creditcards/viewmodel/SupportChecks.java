/*
 * Reports support unconditionally: isSupported always returns true, with no inputs checked.
 */
package creditcards.viewmodel;

public abstract class SupportChecks {
    public static boolean isSupported() {
        return true;
    }
}
