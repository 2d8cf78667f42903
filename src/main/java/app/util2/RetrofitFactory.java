package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory class for creating Retrofit instances.
 */
public abstract class RetrofitFactory {

    /**
     * Creates a Retrofit instance with the default Gson converter.
     *
     * @param context Application/Activity Context (used for network check)
     * @param timeout Timeout in seconds
     * @param baseUrl API base URL
     * @return Retrofit instance, or null if no network
     */
    public static Retrofit createRetrofit(Context context, int timeout, String baseUrl) {
        // Delegates with showMessage true, so without a network the user sees the message and the
        // caller gets null.
        return createRetrofitWithTimeout(context, false, timeout, baseUrl);
    }

    /**
     * Uses a 60 second timeout and shows the message when offline.
     */
    public static Retrofit createRetrofitDefault(Context context, String baseUrl) {
        return createCheckedRetrofit(context, false, baseUrl);
    }

    public static Retrofit createRetrofitWithTimeout(Context context, boolean customGson, int timeout, String baseUrl) {
        return createRetrofitWithTimeout(context, customGson, true, timeout, baseUrl);
    }

    /**
     * Core factory method.
     *
     * @param context         Application/Activity context for network & dialog check
     * @param customGson      If true, the converter uses a Gson built by a configured GsonBuilder
     * @param showMessage     If true, shows a message when no network is available
     * @param timeout         Timeout in seconds
     * @param baseUrl         API base URL
     * @return Retrofit instance or null if no network
     */
    public static Retrofit createRetrofitWithTimeout(Context context, boolean customGson, boolean showMessage,
                                                     int timeout, String baseUrl) {
        // Every factory returns null without a network, so callers must null-check before creating
        // services.
        if (!isNetworkAvailable(context)) {
            if (showMessage) {
                DialogUtils.showMessage(context, context.getResources().getString(2131952563));
            }
            return null;
        }

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Both timeouts use the same value in seconds
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                .connectTimeout((long) timeout, TimeUnit.SECONDS)
                .readTimeout((long) timeout, TimeUnit.SECONDS);

        // BODY level logs full request and response bodies, so the interceptor is attached only
        // when debug logging is on.
        if (DebugLog.enabled) {
            okClientBuilder.addInterceptor(httpLoggingInterceptor);
        }

        GsonConverterFactory gsonConverterFactory = customGson
                ? GsonConverterFactory.create(new GsonBuilder().setLenient().create())
                : GsonConverterFactory.create();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okClientBuilder.build())
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    /**
     * Creates a Retrofit instance with a 60 second timeout after checking the network,
     * showing a message when no network is available.
     */
    public static Retrofit createCheckedRetrofit(Context context, boolean customGson, String baseUrl) {
        if (!isNetworkAvailable(context)) {
            DialogUtils.showMessage(context, context.getResources().getString(2131952563));
            return null;
        }
        return createRetrofitWithTimeout(context, customGson, 60, baseUrl);
    }

    public static Retrofit createCheckedRetrofitDefault(Context context, String baseUrl) {
        if (!isNetworkAvailable(context)) {
            DialogUtils.showMessage(context, context.getResources().getString(2131952563));
            return null;
        }
        return createCheckedRetrofit(context, false, baseUrl);
    }

    public static Retrofit createRetrofit(Context context, String baseUrl) {
        return createRetrofitDefault(context, baseUrl);
    }

    public static Retrofit create(Context context, String baseUrl) {
        return createRetrofitDefault(context, baseUrl);
    }

    public static Retrofit getRetrofit(Context context, String baseUrl) {
        return createRetrofitDefault(context, baseUrl);
    }

    /**
     * Creates a Retrofit instance without showing a message when no network is available.
     */
    public static Retrofit createPlainRetrofit(Context context, String baseUrl) {
        // Passes showMessage false, so offline callers get null with no message.
        return createRetrofitWithTimeout(context, false, false, 60, baseUrl);
    }

    /**
     * Checks if a network connection is available.
     *
     * @param context Application/Activity Context
     * @return true if connected
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isMobile = false;
        boolean isWifi = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service leaves both flags false, so the method reports no network.
        if (connectivityManager != null) {
            // From Android M on, only the active network is inspected; earlier versions scan all
            // networks.
            if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.M)) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    // Only Wi-Fi and mobile count as connected. An active network of any other
                    // type reports false.
                    isWifi = activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI && activeNetworkInfo.isConnected();
                    isMobile = activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE && activeNetworkInfo.isConnected();
                }
            } else {
                NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                for (NetworkInfo netInfo : info) {
                    if (netInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                        if (netInfo.isConnected()) {
                            isWifi = true;
                        }
                    }
                    if (netInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                        if (netInfo.isConnected()) {
                            isMobile = true;
                        }
                    }
                }
            }
        }
        return isWifi || isMobile;
    }
}
