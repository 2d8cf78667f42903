package galmetra;

import com.dorvoria.mobilebanking.creditcards.galmetra.activities.GalmeTraDetailsActivity;

/**
 * Lets a component receive the GalmeTraDetailsActivity it is attached to.
 */
public interface GalmeTraDetailsCallback {
	void attachActivity(GalmeTraDetailsActivity activity);
}
