package com.telvinia.wallpapers.hd.retrofit;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import x8.b_2;
import x8.u_2;

import z8.f_2;

import za.c_2;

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
        builder.s = c_2.b(20L, unit);
        builder.u = c_2.b(20L, unit);
        builder.t = c_2.b(30L, unit);
        okHttpClient = new OkHttpClient(builder);
    }

    private ApiClient() {
    }

    /**
     * Creates the Retrofit instance on the first call and returns the same one afterwards.
     */
    public final Retrofit getApiClient() {
        if (retrofit == null) {
            // The map and both lists start empty, so the Gson instance gets no custom adapters.
            HashMap adapterMap = new HashMap<>();
            ArrayList factories = new ArrayList<>();
            ArrayList hierarchyFactories = new ArrayList<>();
            // Both factory lists are combined, each in reverse order
            ArrayList combinedFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
            combinedFactories.addAll(factories);
            Collections.reverse(combinedFactories);
            ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchyFactories);
            combinedFactories.addAll(reversedHierarchyFactories);
            Gson gson = new Gson(f_2.z, b_2.IDENTITY, adapterMap, true, u_2.DEFAULT, factories, hierarchyFactories,
                    combinedFactories);
            // Responses are parsed with the Gson built above, over the shared OkHttp client.
            retrofit = new Retrofit.Builder().baseUrl(URL).addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient).build();
        }
        return retrofit;
    }
}
