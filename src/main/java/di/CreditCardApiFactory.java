package di;

import app.choices.ServiceFactory;

import com.dorvoria.mobilebanking.creditcards.network.service.CreditCardsService;

/**
 * Provides the credit card service to the credit card repositories; ServiceFactory builds it.
 */
public final class CreditCardApiFactory {
    private CreditCardApiFactory() {
    }

    public static CreditCardsService provide() {
        return ServiceFactory.creditCardsService();
    }
}
