package app.util2;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * The Retrofit factory under the name some fragments use.
 */
public abstract class NetworkUtils2 {

    public static Retrofit createRetrofitDefault(Context context, String baseUrl) {
        return RetrofitFactory.createRetrofitDefault(context, baseUrl);
    }
}
