/*
 * Callback contract for receiving three string values together in a single call.
 */
package app.listener;

public interface TripleStringListener {
    void onValuesReceived(String merchantId, String merchantName, String TerminalLabel);
}
