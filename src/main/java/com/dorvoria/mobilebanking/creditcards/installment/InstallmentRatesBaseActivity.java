/*
 * Shared base for installment screens that fetches installment rates and hands each one matching a
 * requested type to setInstallmentRate, which subclasses override to display it. onCreate builds
 * the non-cancelable progress dialog. presenter must be injected before loadInstallmentRates runs,
 * because the request uses its auth header. The call is asynchronous, and both Retrofit callback
 * methods dismiss the dialog before handling the result or error.
 */
package com.dorvoria.mobilebanking.creditcards.installment;

import android.app.ProgressDialog;
import android.os.Bundle;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.creditcards.network.models.GetInstallmentRatesRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.GetInstallmentRatesResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.GetInstallmentRatesResponseEnvelope;
import com.dorvoria.mobilebanking.creditcards.network.models.InstallmentRate;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.choices.ServiceFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

public abstract class InstallmentRatesBaseActivity extends InstallmentInjectingBaseActivity {
    protected ProgressDialog progressDialog;
    protected SecretStrings presenter;
    protected InstallmentRate installmentRate;

    /**
     * Returns without a request when offline, after showing an error, or when isActionBlocked is
     * true, in which case this method shows nothing.
     */
    protected void loadInstallmentRates(final String installmentType) {

        boolean isNetworkAvailable = RetrofitFactory.isNetworkAvailable(this);
        if (!isNetworkAvailable) {
            showError(getResources().getString(2131952563));
            return;
        }

        if (isActionBlocked()) {
            return;
        }

        progressDialog.show();

        Call<GetInstallmentRatesResponseEnvelope> getInstallmentRatesResponseEnvelopeCall = ServiceFactory.creditCardsService().getInstallmentRates(
                presenter.getAuthHeader(),
                GetInstallmentRatesRequest.Companion.setGetInstallmentRatesRequest(BankingApp.CC_SESSIONID, BankingApp.getDeviceId(this))
        );
        getInstallmentRatesResponseEnvelopeCall.enqueue(new Callback<GetInstallmentRatesResponseEnvelope>() {
            @Override
            public void onResponse(Call<GetInstallmentRatesResponseEnvelope> call, Response<GetInstallmentRatesResponseEnvelope> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    GetInstallmentRatesResponseEnvelope getInstallmentRatesResponseEnvelope = response.body();
                    GetInstallmentRatesResponseData getInstallmentRatesResponseData = getInstallmentRatesResponseEnvelope.getBody().getWrapper().getData();
                    if (getInstallmentRatesResponseData == null) {
                        showError(getString(2131954276));
                        return;
                    }

                    // Error code "0" with a list selects rates: every entry whose type matches,
                    // ignoring case, is passed on, so with two matches the later one is handled
                    // last. An empty list or no match shows nothing. Code "0" with a null list
                    // falls through to the branches below and shows the server message or the
                    // generic error.
                    if (getInstallmentRatesResponseData.getErrCode().equals("0") && getInstallmentRatesResponseData.getInstallmentRatesList() != null) {
                        if (getInstallmentRatesResponseData.getInstallmentRatesList().size() > 0) {
                            for (InstallmentRate installmentRate : getInstallmentRatesResponseData.getInstallmentRatesList())
                                if (installmentRate.getInstallmentType().equalsIgnoreCase(installmentType)) setInstallmentRate(installmentRate);
                        }
                    } else if (getInstallmentRatesResponseData.getErrCode().equals("33")) {
                        showSessionTimeoutDialog();
                    } else if (!TextFormatter.isBlank(getInstallmentRatesResponseData.getErrMsg())) {
                        showError(getInstallmentRatesResponseData.getErrMsg());
                    } else {
                        showError(getString(2131951888));
                    }

                } else {
                    showError(getString(2131951888));
                }
            }

            @Override
            public void onFailure(Call<GetInstallmentRatesResponseEnvelope> call, Throwable e) {
                progressDialog.dismiss();
                // SocketTimeoutException is tested before IOException because it is a subclass and
                // would otherwise get the general network message.
                if (e instanceof SocketTimeoutException) {
                    showError(getString(2131954271));
                } else if (e instanceof IOException) {
                    showError(getString(2131954264));
                } else {
                    showError(getString(2131954276));
                }
            }
        });

    }

    /**
     * The base version only stores the rate. LearnMoreActivity's override does not call super, so
     * there this field stays unset.
     */
    protected void setInstallmentRate(InstallmentRate installmentRate) {
        this.installmentRate = installmentRate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(2131954181));
        progressDialog.setCancelable(false);
    }

}
