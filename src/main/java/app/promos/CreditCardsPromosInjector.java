/*
 * Declares a member-injection method for the credit card promos activity.
 */
package app.promos;

import com.dorvoria.mobilebanking.creditcards.promos.CreditCardsPromosActivity;

public interface CreditCardsPromosInjector {
    void inject(CreditCardsPromosActivity creditCardsPromosActivity);
}
