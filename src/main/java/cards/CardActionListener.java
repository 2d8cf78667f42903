package cards;

import java.util.List;

/**
 * Hears the card list's results: a card tapped in the list, and the card list loaded (a null
 * status when the call failed at the HTTP level, a null list on every failure).
 */
public interface CardActionListener {

	void onCardSelected(String cardNumber, String cardStatus);

	void onCardsResult(Integer status, String message, List cards);
}
