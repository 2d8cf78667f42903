/*
 * Fetches the list of checks for a linked account from the server and reports the outcome through
 * a Listener. callGetChecksListWS builds a Retrofit client on the server base URL, posts a
 * GetChecksListRequest to the path supplied by SecretStrings, and enqueues it. The listener gets
 * onProgressChanged(true) before the request and onProgressChanged(false) before any success or
 * failure callback. Each response is sorted by body presence and result code into success,
 * session-expiry handling, or a failure message.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.network;

import app.auth.SecretStrings;

import android.app.Activity;

import com.dorvoria.mobilebanking.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.GetChecksListRequest;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.GetChecksListResponse;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.service.PDCService;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PDCNetworkHelper {

    /**
     * Obtained through getInstance when the helper is built; only its getChecksListUrl is used,
     * for the request path.
     */
    private final SecretStrings secretStrings = SecretStrings.getInstance();

    private final Listener mListener;

    public PDCNetworkHelper(Listener mListener) {
        this.mListener = mListener;
    }

    public void callGetChecksListWS(final String linkedAcctNo, final String maintenanceFlag, final Activity activity) {

        Retrofit retrofit = RetrofitFactory.getRetrofit(activity, BankingApp.serverUrl + "MobileBankingWs/");
        // A null Retrofit ends the call before any request: progress is reported off and a
        // connection failure message is sent, without a matching progress-on call.
        if (retrofit == null) {
            mListener.onProgressChanged(false);
            mListener.onGetChecksListFailure(activity.getResources().getString(R.string.could_not_establish_connection));
            return;
        }

        PDCService service = retrofit.create(PDCService.class);

        // The account number is normalized by TextFormatter before it goes into the request, and
        // the activity is passed in as well.
        GetChecksListRequest checksListRequest = new GetChecksListRequest(TextFormatter.normalize(linkedAcctNo), maintenanceFlag, activity);

        mListener.onProgressChanged(true);

        Call<GetChecksListResponse> checksListCall = service.getChecksList(this.secretStrings.getChecksListUrl(), checksListRequest);

        checksListCall.enqueue(new Callback<GetChecksListResponse>() {

            @Override
            public void onFailure(Call<GetChecksListResponse> call, Throwable t) {
                mListener.onProgressChanged(false);

                // SocketTimeoutException is tested first because it is a subclass of IOException
                // and would otherwise get the generic connection message.
                if (t instanceof SocketTimeoutException) {
                    mListener.onGetChecksListFailure(activity.getResources().getString(R.string.connection_timed_out));
                } else if (t instanceof IOException) {
                    mListener.onGetChecksListFailure(activity.getResources().getString(R.string.fail_connection));
                } else {
                    mListener.onGetChecksListFailure(activity.getResources().getString(R.string.error_processing_request));
                }

            }

            @Override
            public void onResponse(Call<GetChecksListResponse> call, Response<GetChecksListResponse> response) {
                mListener.onProgressChanged(false);
                GetChecksListResponse responseBody;
                if (response.body() != null) {
                    responseBody = response.body();
                    // Code 0 is success; code -140 goes to DialogUtils.handleSessionExpired and
                    // the listener gets no failure call; any other code becomes a failure.
                    if (response.body().getCode() == 0) {
                        mListener.onGetChecksListSuccess(responseBody);
                    } else if (responseBody.getCode() == -140) {
                        DialogUtils.handleSessionExpired(activity);
                    } else {
                        // Prefers the server's message; when that is empty, it falls back to the
                        // service error string formatted with the HTTP status and the tag "1A",
                        // e.g. status 200 with code 5 and no message.
                        if (!TextFormatter.isEmpty(responseBody.message)) {
                            mListener.onGetChecksListFailure(responseBody.message);
                        } else {
                            mListener.onGetChecksListFailure(activity.getResources()
                                    .getString(R.string.service_Error, Integer.valueOf(response.code()), "1A"));
                        }
                    }
                } else {
                    // Retrofit leaves body null for non-2xx responses, so such statuses land here
                    // with the tag "1B" and their HTTP status.
                    mListener.onGetChecksListFailure(activity.getResources()
                            .getString(R.string.service_Error, Integer.valueOf(response.code()), "1B"));

                }
            }
        });
    }

    /**
     * onProgressChanged(true) and the null-Retrofit failure are called synchronously from
     * callGetChecksListWS; every other call comes from the enqueued Retrofit callback.
     */
    public interface Listener {

        void onGetChecksListFailure(String errorMessage);
        void onGetChecksListSuccess(GetChecksListResponse response);
        void onProgressChanged(boolean inProgress);
    }
}
