/*
 * Retrofit interface for the ATM-card calls: loading the card list, blocking, unblocking and
 * changing a PIN. Each method is a POST with its request model as the body and its full address
 * from the url argument, not a fixed path. The caller runs the returned Call, with execute or
 * enqueue.
 */
package cards;

import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetBlockCardRequest;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetBlockCardResponse;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetCardsRequest;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetCardsResponse;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetChangePinRequest;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetChangePinResponse;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetUnBlockCardRequest;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetUnBlockCardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The ATM-card calls of MobileBankingWs. Each path comes from SecretStrings.
 */
public interface CardService {

	@POST
	Call<GetCardsResponse> getCards(
			@Url String url,
			@Body GetCardsRequest request);

	@POST
	Call<GetBlockCardResponse> blockCard(
			@Url String url,
			@Body GetBlockCardRequest request);

	@POST
	Call<GetUnBlockCardResponse> unblockCard(
			@Url String url,
			@Body GetUnBlockCardRequest request);

	@POST
	Call<GetChangePinResponse> changePin(
			@Url String url,
			@Body GetChangePinRequest request);
}
