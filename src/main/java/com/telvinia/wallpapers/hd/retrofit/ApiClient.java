package com.telvinia.wallpapers.hd.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /**
     * Retrofit resolves the relative paths in ApiInterface against this base, so it must keep its
     * trailing slash.
     */
    private static final String URL = "https://api.example/api/";
    private static Retrofit retrofit;
    public static final ApiClient INSTANCE = new ApiClient();
    /**
     * Built once when the class loads and shared by every Retrofit call.
     */
    private static final OkHttpClient okHttpClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout(20L, unit);
        builder.writeTimeout(20L, unit);
        builder.readTimeout(30L, unit);
        okHttpClient = builder.build();
    }

    private ApiClient() {
    }

    /**
     * Creates the Retrofit instance on the first call and returns the same one afterwards.
     */
    public static Retrofit getApiClient() {
        if (retrofit == null) {
            // The Gson instance gets no custom adapters.
            Gson gson = new GsonBuilder().create();
            // Responses are parsed with the Gson built above, over the shared OkHttp client. The
            // "wallpapers.api.url" system property, when set, points the app at another server.
            // Callbacks run on the main thread, as Retrofit does on Android, on any host.
            retrofit = new Retrofit.Builder().baseUrl(System.getProperty("wallpapers.api.url", URL)).addConverterFactory(GsonConverterFactory.create(gson))
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .client(okHttpClient).build();
        }
        return retrofit;
    }
}
