/*
 * Builds Retrofit clients for the credit card, loan, alternate-bank, remittance and problem-report
 * APIs, each pointed at a base-URL prefix from BankingApp. Every service method goes through
 * createRetrofit, which builds a new OkHttpClient and Retrofit on each call with nothing cached,
 * and the getter-style methods are aliases that delegate to those builders. createRetrofit picks
 * the timeout, adds certificate pins when the base URL contains a known host, can add a
 * request-rewriting interceptor and selects the JSON converter. ensureHttps and resolveUrl add a
 * scheme to bare URLs.
 */
package app.choices;

import com.dorvoria.mobilebanking.creditcards.network.service.CreditCardsService;
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.service.ReportProblemAPIService;
import com.dorvoria.mobilebanking.remittance.network.service.RemittanceService;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


import app.util2.BankingApp;
import app.util2.DebugLog;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.auth.SecretStrings;
import app.loans.api.LoansApi;
import loan.LoanApi;
import app.lanlevio.api.PvaoApi;
import alternate.AlternateApi;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import converters.ConverterFactories;
import converterconfig.ConverterConfig;

public abstract class ServiceFactory {

    /**
     * Prefixes the URL with "https://" when it has no http or https scheme.
     */
    public static final String ensureHttps(String oldURL) {
        if (!oldURL.startsWith("https://") && !oldURL.startsWith("http://")) {
            oldURL = "https://" + oldURL;
            DebugLog.log(oldURL);
        }
        return oldURL;
    }

    public static final CreditCardsService creditCardsService() {
        // Passing true as the last argument selects the ConverterFactories converter, and false
        // selects plain Gson. The three loan builders share the loans prefix and differ only in
        // the interface created.
        final Retrofit serviceRetrofit = createRetrofit(BankingApp.WS_PREFIX_AUB_CREDIT, false, true);
        return serviceRetrofit.create(CreditCardsService.class);
    }

    public static final LoanApi loanService() {
        final Retrofit serviceRetrofit = createRetrofit(BankingApp.WS_PREFIX_AUB_LOANS, false, true);
        return serviceRetrofit.create(LoanApi.class);
    }

    public static final LoansApi loanPaymentService() {
        final Retrofit serviceRetrofit = createRetrofit(BankingApp.WS_PREFIX_AUB_LOANS, false, true);
        return serviceRetrofit.create(LoansApi.class);
    }

    public static final PvaoApi loanInquiryService() {
        final Retrofit serviceRetrofit = createRetrofit(BankingApp.WS_PREFIX_AUB_LOANS, false, true);
        return serviceRetrofit.create(PvaoApi.class);
    }

    /**
     * This and the next two methods are aliases, and each call still builds a new client.
     */
    public static final CreditCardsService getCreditCardsService() {
        return creditCardsService();
    }

    public static final CreditCardsService getService() {
        return creditCardsService();
    }

    public static final CreditCardsService getApiService() {
        return creditCardsService();
    }

    public static final LoanApi getLoanService() {
        return loanService();
    }

    public static final LoansApi createLoansApi() {
        return loanPaymentService();
    }

    public static final LoansApi loansApi() {
        return loanPaymentService();
    }

    public static final PvaoApi pvaoApi() {
        return loanInquiryService();
    }

    // region alternate bank service
    public static final AlternateApi alternateService() {
        final Retrofit serviceRetrofit = createRetrofit(BankingApp.WS_PREFIX_AUB_ALT, false, true);
        return serviceRetrofit.create(AlternateApi.class);
    }
    // endregion

    // region remittance
    public static final RemittanceService remittanceService() {
        // Remittance and problem reporting use the general prefix with the plain Gson converter.
        final Retrofit serviceRetrofit = createRetrofit(BankingApp.WS_PREFIX_AUB, false, false);
        return serviceRetrofit.create(RemittanceService.class);
    }
    // endregion

    // region Report a Problem
    public static final ReportProblemAPIService reportProblemService() {
        final Retrofit serviceRetrofit = createRetrofit(BankingApp.WS_PREFIX_AUB, false, false);
        return serviceRetrofit.create(ReportProblemAPIService.class);
    }
    public static final ReportProblemAPIService getReportProblemService() {
        return reportProblemService();
    }
    // endregion

    /**
     * Rewrites a url before a web page opens it: the scheme rule of ensureHttps.
     */
    public static final String resolveUrl(String url) {
        return ensureHttps(url);
    }

    /**
     * Pass-through to createRetrofit for callers that supply their own base URL.
     */
    public static final Retrofit retrofitFor(String chosenBaseUrl, boolean longTimeout, boolean converter) {
        return createRetrofit(chosenBaseUrl, longTimeout, converter);
    }

    public static final Retrofit createRetrofit(String chosenBaseUrl, boolean longTimeout, boolean converter) {

        final SecretStrings secretStrings = SecretStrings.Companion.getInstance();

        // long timeout: 90 seconds, typical connection: 60 seconds
        final long timeOut = longTimeout ? 90L : 60L;

        // no pinning unless the base URL matches a known host
        CertificatePinner certificatePinner = null;

        // region certificatepinner
        if (chosenBaseUrl.contains(secretStrings.primaryHost())) {

            // The primary host is tested first, so a URL containing both host strings gets only
            // the primary pins. Because contains() is used, the host string can match anywhere in
            // the URL. Each host gets two pins, and OkHttp accepts a connection when any one of
            // them matches the certificate chain.
            certificatePinner = new CertificatePinner.Builder()
                    .add(secretStrings.primaryHost(), secretStrings.primaryPinA())
                    .add(secretStrings.primaryHost(), secretStrings.primaryPinB())
                    .build();

        } else if (chosenBaseUrl.contains(secretStrings.secondaryHost())) {

            certificatePinner = new CertificatePinner.Builder()
                    .add(secretStrings.secondaryHost(), secretStrings.secondaryPinA())
                    .add(secretStrings.secondaryHost(), secretStrings.secondaryPinB())
                    .build();
        }
        // endregion

        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // The same value sets the connect and read timeouts, for example 90 seconds when
        // longTimeout is true. The write timeout keeps the OkHttp default.
        okHttpClientBuilder.connectTimeout(timeOut, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(timeOut, TimeUnit.SECONDS);

        if (certificatePinner != null) {
            // When neither host matches, no pinner is set and the client uses the default
            // certificate checks.
            okHttpClientBuilder.certificatePinner(certificatePinner);
        }

        // build flavor check
        if ("dev".equalsIgnoreCase("dev")) {
            okHttpClientBuilder.addInterceptor(chain -> rewriteBaseUrl(secretStrings, chain));
        }

        final OkHttpClient okHttpClient = okHttpClientBuilder.build();

        // The non-lenient config is used only on the converter path, and the Gson path uses
        // default Gson settings.
        final Converter.Factory factory = converter
                ? ConverterFactories.create(new ConverterConfig.Builder()
                        .setLenient(false)
                        .build())
                : GsonConverterFactory.create();

        // Retrofit rejects a base URL that cannot be parsed or whose path does not end in "/".
        // ensureHttps is not applied here, so the prefix must already include its scheme.
        return new Retrofit.Builder()
                .baseUrl(chosenBaseUrl)
                .client(okHttpClient)
                .addConverterFactory(factory)
                .build();
    }


    /**
     * Redirects each request to the scheme and host configured for the current service prefix.
     */
    private static Response rewriteBaseUrl(SecretStrings secretStrings, Interceptor.Chain chain) throws IOException {

        final Request original = chain.request();

        final HttpUrl.Builder newHttpUrl = original.url().newBuilder();

        final String prefix = BankingApp.WS_PREFIX_AUB;

        // The branch depends on the fixed WS_PREFIX_AUB value, not on the host of the request, so
        // every request through such a client is sent to the same target whichever service built
        // it. When no branch matches, the URL is left unchanged.
        if (Objects.equals(prefix, secretStrings.hostOne())) {
            newHttpUrl.scheme("http");
            newHttpUrl.host(secretStrings.hostOneTarget());
        } else if (Objects.equals(prefix, secretStrings.hostTwo())) {
            newHttpUrl.scheme("http");
            newHttpUrl.host(secretStrings.hostTwoTarget());
        } else if (Objects.equals(prefix, secretStrings.hostThree())) {
            newHttpUrl.scheme("http");
            newHttpUrl.host(secretStrings.hostThreeTarget());
        } else if (Objects.equals(prefix, secretStrings.hostFour())) {
            newHttpUrl.scheme("https");
            newHttpUrl.host(secretStrings.hostFourTarget());
        }

        final HttpUrl hostUrl = newHttpUrl.build();

        // Only the URL is replaced. The method, headers and body of the original request are
        // carried over to the new request.
        return chain.proceed(original.newBuilder().url(hostUrl).build());
    }
}
