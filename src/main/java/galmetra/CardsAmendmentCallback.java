/*
 * Callback through which an implementer is handed a CardsAmendmentActivity.
 */
package galmetra;

import com.dorvoria.mobilebanking.creditcards.galmetra.activities.CardsAmendmentActivity;

public interface CardsAmendmentCallback {
	void attachActivity(CardsAmendmentActivity activity);

}
