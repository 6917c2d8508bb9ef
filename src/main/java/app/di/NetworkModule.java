/*
 * Builds the app's HTTP stack from static providers. One Gson-backed converter factory is shared
 * by both Retrofit instances. The two OkHttp clients differ only in which auth interceptor they
 * install. Each Retrofit provider pairs the converter with whatever client it is given. The two
 * Retrofit providers are built the same way, so the caller must pass the auth client to the auth
 * Retrofit and the report client to the report Retrofit. The base URL is read from a system
 * property each time a Retrofit is built, so an override must be set before then.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrobex.android.feature_scan_qr.data.LunchCardStatusDataDeserializer;
import com.telrobex.android.feature_scan_qr.data.OtherUserDataDeserializer;
import com.telrobex.android.feature_scan_qr.domain.model.LunchCardStatusDataAttributes;
import com.telrobex.android.library_auth.domain.model.OtherUserDataAttributes;

import app.auth.network.AuthInterceptor;
import app.auth.network.ReportAuthInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static providers for the JSON converter, the two HTTP clients and the two Retrofit instances.
 * The logging interceptor is added as a network interceptor, the auth interceptors as application interceptors.
 */
public final class NetworkModule {

    /** The API's base URL: the setting (system property) mula.api.baseUrl, else the live API. */
    public static String apiBaseUrl() {
        // The property is read on every call and not cached. Retrofit rejects a base URL whose
        // path does not end in a slash, so an override must keep the trailing slash that the
        // default has.
        return System.getProperty("mula.api.baseUrl", "https://api.example/");
    }

    public static GsonConverterFactory provideGsonConverterFactory(NetworkModule module) {
        // The two attribute types are parsed by their registered deserializers instead of by
        // Gson's reflection. serializeNulls makes serialized bodies carry null fields as explicit
        // JSON nulls instead of leaving them out.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(OtherUserDataAttributes.class, new OtherUserDataDeserializer())
                .registerTypeAdapter(
                        LunchCardStatusDataAttributes.class,
                        new LunchCardStatusDataDeserializer()
                )
                .serializeNulls()
                .create();
        return GsonConverterFactory.create(gson);
    }

    public static OkHttpClient provideAuthHttpClient(
            NetworkModule module,
            AuthInterceptor authInterceptor,
            HttpLoggingInterceptor logging,
            Cache cache,
            Context context
    ) {
        // The auth interceptor runs as an application interceptor, ahead of the cache. Logging
        // sits at the network level, so it sees the request as sent, including headers added by
        // the auth interceptor, and is not reached for responses served from the cache.
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addNetworkInterceptor(logging)
                .cache(cache)
                .build();
    }

    public static Retrofit provideAuthRetrofit(
            NetworkModule module,
            GsonConverterFactory gson,
            OkHttpClient okHttpClient
    ) {
        // Which client is passed here decides which auth interceptor handles the calls.
        return new Retrofit.Builder()
                .addConverterFactory(gson)
                .baseUrl(apiBaseUrl())
                .client(okHttpClient)
                .build();
    }

    public static OkHttpClient provideReportHttpClient(
            NetworkModule module,
            ReportAuthInterceptor reportAuthInterceptor,
            HttpLoggingInterceptor logging,
            Cache cache,
            Context context
    ) {
        // Built like the auth client except for the interceptor, and it shares the cache instance
        // that is passed in.
        return new OkHttpClient.Builder()
                .addInterceptor(reportAuthInterceptor)
                .addNetworkInterceptor(logging)
                .cache(cache)
                .build();
    }

    public static Retrofit provideReportRetrofit(
            NetworkModule module,
            GsonConverterFactory gson,
            OkHttpClient okHttpClient
    ) {
        return new Retrofit.Builder()
                .addConverterFactory(gson)
                .baseUrl(apiBaseUrl())
                .client(okHttpClient)
                .build();
    }
}
