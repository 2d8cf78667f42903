/*
 * Assigns the given SecretStrings into an ApplyCreditCardFragment's secretStrings field, as its
 * injection step.
 */
package app.creditcard.apply;

import app.auth.SecretStrings;

public abstract class FragmentInjectionHelper {
    public static void setDelegate(ApplyCreditCardFragment delegateReference, SecretStrings hiltReference) {
        delegateReference.secretStrings = hiltReference;
    }
}
