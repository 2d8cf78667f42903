/*
 * Starts four card calls (block, unblock, PIN change and card list), and each follows the same
 * steps. It builds a Retrofit instance for BankingApp.apiUrl plus "MobileBankingWs/", creates
 * CardService and wraps the caller's data in a request model. It then takes the endpoint path from
 * SecretStrings, logs the request and enqueues it. Each method returns at once, and results reach
 * the caller only through a listener: CardStatusListener for block, unblock and PIN change,
 * CardActionListener for the card list. Transport failures map to fixed codes (-1001 timeout,
 * -1002 other I/O, -1000 anything else); a non-successful HTTP status gives a null code with the
 * generic error text.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.network.utils;

import app.auth.SecretStrings;

import cards.CardActionListener;
import cards.CardService;
import cards.CardStatusListener;

import android.app.Activity;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.BlockCardJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.ChangePinJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetBlockCardRequest;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetBlockCardResponse;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetCardsRequest;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetCardsResponse;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetChangePinRequest;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetChangePinResponse;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetUnBlockCardRequest;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.GetUnBlockCardResponse;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.UnBlockCardJSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.RetrofitFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds static methods that facilitate network connections.
 */
public class NetworkUtils {



    /**
     * Sends a block request for the card in blockCardJSONObject and reports the outcome once
     * through onBlockCardResult. If RetrofitFactory returns null, nothing is sent and the listener
     * is never called, so a caller waiting on the listener gets no answer in that case.
     */
    public static void callBlockCard(final Activity activity, final CardStatusListener cardStatusListener, BlockCardJSONObject blockCardJSONObject) {
        SecretStrings secretStrings = SecretStrings.getInstance();

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            CardService cardService = retrofit.create(CardService.class);
            // The request reads BankingApp.sessionId at this moment, so the call uses whichever
            // session is current here.
            GetBlockCardRequest getBlockCardRequest = new GetBlockCardRequest(blockCardJSONObject, activity);

            // The endpoint path is passed in as an argument, taken from SecretStrings, together
            // with the request body.
            Call<GetBlockCardResponse> blockCardCall = cardService.blockCard(secretStrings.blockCardPath(), getBlockCardRequest);

            // request() gives the built HTTP request without running it, so this logs the method
            // and URL before the call is queued.
            DebugLog.logMessage(blockCardCall.request().toString());

            // enqueue returns immediately; exactly one of onFailure or onResponse runs later.
            blockCardCall.enqueue(new Callback<GetBlockCardResponse>() {
                @Override
                public void onFailure(Call<GetBlockCardResponse> call, Throwable throwable) {
                    // The timeout check must come before the IOException check:
                    // SocketTimeoutException is itself an IOException, so reversing the order
                    // would report timeouts as -1002.
                    if (throwable instanceof SocketTimeoutException) {
                        cardStatusListener.onBlockCardResult(-1001, activity.getString(R.string.nocon05));
                    } else if (throwable instanceof IOException) {
                        cardStatusListener.onBlockCardResult(-1002, activity.getString(R.string.nocon03));
                    } else {
                        // Any throwable outside the IOException family lands here with -1000.
                        cardStatusListener.onBlockCardResult(-1000, activity.getString(R.string.genericError));
                    }
                }

                @Override
                public void onResponse(Call<GetBlockCardResponse> call, Response<GetBlockCardResponse> response) {
                    // isSuccessful is true only for HTTP 2xx; any other status skips the body.
                    if (response.isSuccessful()) {
                        GetBlockCardResponse getBlockCardResponse = response.body();
                        getBlockCardResponse.print();
                        // A server code of 0 gets a fixed English success text instead of the
                        // server message; for example, code 5 passes 5 and the server's own
                        // message on.
                        if (getBlockCardResponse.getCode() == Integer.parseInt("0")) {
                            cardStatusListener.onBlockCardResult(getBlockCardResponse.getCode(), "The card has been successfully blocked.");
                        } else {
                            cardStatusListener.onBlockCardResult(getBlockCardResponse.getCode(), getBlockCardResponse.message);
                        }
                    } else {
                        // A null code separates HTTP errors from transport failures, which always
                        // carry a negative code.
                        cardStatusListener.onBlockCardResult(null, activity.getString(R.string.genericError));
                    }
                }
            });
        }
    }

    /**
     * Same flow as callBlockCard, but for unblocking: it builds a GetUnBlockCardRequest, calls
     * CardService.unblockCard with the unblock path and reports once through onUnblockCardResult.
     * It uses the same codes and the same silent return when no Retrofit instance is built.
     */
    public static void callUnBlockCard(final Activity activity, final CardStatusListener cardStatusListener, UnBlockCardJSONObject unBlockCardJSONObject) {
        SecretStrings secretStrings = SecretStrings.getInstance();

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            CardService cardService = retrofit.create(CardService.class);
            GetUnBlockCardRequest getUnBlockCardRequest = new GetUnBlockCardRequest(unBlockCardJSONObject, activity);

            Call<GetUnBlockCardResponse> unBlockCardCall = cardService.unblockCard(secretStrings.unblockCardPath(), getUnBlockCardRequest);

            DebugLog.logMessage(unBlockCardCall.request().toString());

            unBlockCardCall.enqueue(new Callback<GetUnBlockCardResponse>() {
                @Override
                public void onFailure(Call<GetUnBlockCardResponse> call, Throwable throwable) {
                    // Timeout is checked first for the same reason as in callBlockCard: it is a
                    // subclass of IOException.
                    if (throwable instanceof SocketTimeoutException) {
                        cardStatusListener.onUnblockCardResult(-1001, activity.getString(R.string.nocon05));
                    } else if (throwable instanceof IOException) {
                        cardStatusListener.onUnblockCardResult(-1002, activity.getString(R.string.nocon03));
                    } else {
                        cardStatusListener.onUnblockCardResult(-1000, activity.getString(R.string.genericError));
                    }
                }

                @Override
                public void onResponse(Call<GetUnBlockCardResponse> call, Response<GetUnBlockCardResponse> response) {
                    if (response.isSuccessful()) {
                        GetUnBlockCardResponse getUnBlockCardResponse = response.body();
                        getUnBlockCardResponse.print();
                        // Code 0 gets a fixed unblock message; any other code forwards the server
                        // message.
                        if (getUnBlockCardResponse.getCode() == Integer.parseInt("0")) {
                            cardStatusListener.onUnblockCardResult(getUnBlockCardResponse.getCode(), "The card has been successfully unblocked.");
                        } else {
                            cardStatusListener.onUnblockCardResult(getUnBlockCardResponse.getCode(), getUnBlockCardResponse.message);
                        }
                    } else {
                        cardStatusListener.onUnblockCardResult(null, activity.getString(R.string.genericError));
                    }
                }
            });
        }
    }

    /**
     * Sends a PIN change built from changePinJSONObject and reports once through
     * onChangePinResult. Codes follow the other calls, but the success text comes from the
     * success_change_pin string resource rather than a fixed English string. A null Retrofit
     * instance means no request and no callback.
     */
    public static void callChangePin(final Activity activity, final CardStatusListener cardStatusListener, ChangePinJSONObject changePinJSONObject) {
        SecretStrings secretStrings = SecretStrings.getInstance();
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            CardService cardService = retrofit.create(CardService.class);
            // BankingApp.sessionId is passed here, and it is also the id the request reads
            // for its session.
            GetChangePinRequest getChangePinRequest = new GetChangePinRequest(changePinJSONObject, activity, BankingApp.sessionId);

            Call<GetChangePinResponse> changePinCall = cardService.changePin(secretStrings.changePinPath(), getChangePinRequest);

            DebugLog.logMessage(changePinCall.request().toString());

            changePinCall.enqueue(new Callback<GetChangePinResponse>() {
                @Override
                public void onFailure(Call<GetChangePinResponse> call, Throwable throwable) {
                    if (throwable instanceof SocketTimeoutException) {
                        cardStatusListener.onChangePinResult(-1001, activity.getString(R.string.nocon05));
                    } else if (throwable instanceof IOException) {
                        cardStatusListener.onChangePinResult(-1002, activity.getString(R.string.nocon03));
                    } else {
                        cardStatusListener.onChangePinResult(-1000, activity.getString(R.string.genericError));
                    }
                }

                @Override
                public void onResponse(Call<GetChangePinResponse> call, Response<GetChangePinResponse> response) {
                    if (response.isSuccessful()) {
                        GetChangePinResponse getChangePinResponse = response.body();
                        getChangePinResponse.print();
                        if (getChangePinResponse.getCode() == Integer.parseInt("0")) {
                            cardStatusListener.onChangePinResult(getChangePinResponse.getCode(), activity.getString(R.string.success_change_pin));
                        } else {
                            cardStatusListener.onChangePinResult(getChangePinResponse.getCode(), getChangePinResponse.message);
                        }
                    } else {
                        cardStatusListener.onChangePinResult(null, activity.getString(R.string.genericError));
                    }
                }
            });
        }
    }

    /**
     * Fetches the user's cards and hands code, message and card list to onCardsResult. Unlike the
     * other three calls, it also reports a missing Retrofit instance to the listener.
     */
    public static void callGetCards(final Activity activity, final CardActionListener cardActionListener) {
        SecretStrings secretStrings = SecretStrings.getInstance();

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            CardService cardService = retrofit.create(CardService.class);
            GetCardsRequest getCardsRequest = new GetCardsRequest(activity, BankingApp.sessionId);

            Call<GetCardsResponse> getCardCall = cardService.getCards(secretStrings.getCardsPath(), getCardsRequest);

            DebugLog.logMessage(getCardCall.request().toString());

            getCardCall.enqueue(new Callback<GetCardsResponse>() {
                @Override
                public void onFailure(Call<GetCardsResponse> call, Throwable throwable) {
                    // Each failure branch passes a null card list, so listeners must accept null
                    // there.
                    if (throwable instanceof SocketTimeoutException) {
                        cardActionListener.onCardsResult(-1001, activity.getString(R.string.nocon05), null);
                    } else if (throwable instanceof IOException) {
                        cardActionListener.onCardsResult(-1002, activity.getString(R.string.nocon03), null);
                    } else {
                        cardActionListener.onCardsResult(-1000, activity.getString(R.string.genericError), null);
                    }
                }

                @Override
                public void onResponse(Call<GetCardsResponse> call, Response<GetCardsResponse> response) {
                    if (response.isSuccessful()) {
                        GetCardsResponse getCardsResponse = response.body();
                        getCardsResponse.print();
                        // Unlike the other calls, the code and server message are passed through
                        // for every value, zero included, and the list is null if the JSON had no
                        // cardList.
                        cardActionListener.onCardsResult(getCardsResponse.getCode(), getCardsResponse.message, getCardsResponse.getCardList());
                    } else {
                        // Non-2xx status: null code, generic error text, null list.
                        cardActionListener.onCardsResult(null, activity.getString(R.string.genericError), null);
                    }
                }
            });
        } else {
            // No Retrofit instance: all three arguments are null, which differs from the non-2xx
            // case only by the missing message.
            cardActionListener.onCardsResult(null, null, null);
        }
    }
}
