/*
 * Fetches two remote lists asynchronously, the charging animations and the discover feed, and
 * stores each successful response in the shared static holder ApiCompanion. Both flows follow the
 * same path: get the Retrofit client, create the ApiInterface service, build a call with the
 * argument "1", enqueue it, and in the callback keep the body only when its status equals
 * "success". Callers get nothing back and cannot tell when or whether data arrived, because
 * failures are dropped and the stored value just stays as it was. Code that reads ApiCompanion
 * must therefore expect null until a matching callback has run.
 */
package com.telvinia.wallpapers.hd.customclasses;

import com.telvinia.wallpapers.hd.pojoclasses.animation.ChargingAnimation;
import com.telvinia.wallpapers.hd.pojoclasses.home.DiscoverResponse;
import com.telvinia.wallpapers.hd.retrofit.ApiClient;
import com.telvinia.wallpapers.hd.retrofit.ApiInterface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ApiCalls {
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that forwards to the Companion instance, so callers need no Companion
     * reference.
     */
    public static void callChargingAnimation() {
        Companion.callChargingAnimation();
    }

    public static void callDiscoverListApi() {
        Companion.callDiscoverListApi();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this public constructor only exists so the static
         * Companion field can be built from outside the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void callChargingAnimation() {
            ApiInterface apiService;
            // A null client or a null service ends the method quietly, with no request and no
            // change to ApiCompanion.
            Retrofit apiClient = ApiClient.INSTANCE.getApiClient();
            if (apiClient == null) {
                apiService = null;
            } else {
                apiService = apiClient.create(ApiInterface.class);
            }
            if (apiService == null) {
                return;
            }
            Call<ChargingAnimation> animationList = apiService.getAnimationList("1");
            if (animationList == null) {
                return;
            }
            // enqueue returns at once; the response is handled later in the callback, so nothing
            // after this call can rely on the data being present.
            animationList.enqueue(new Callback<ChargingAnimation>() {
                @Override
                public void onFailure(Call<ChargingAnimation> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                }

                @Override
                public void onResponse(Call<ChargingAnimation> call, Response<ChargingAnimation> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    ChargingAnimation body = response.body();
                    // The comparison is case-sensitive (ignoreCase false). A null body or a null
                    // status compares unequal to "success", so nothing is stored. Example: status
                    // "Success" fails the check.
                    if (kotlin.text.StringsKt.equals(body == null ? null : body.getStatus(), "success", false)) {
                        ChargingAnimation body2 = response.body();
                        if (body2 == null) {
                            return;
                        }
                        // Replaces whatever animation object was stored before; only the latest
                        // successful response is kept.
                        ApiCompanion.Companion.setChargingAnimation(body2);
                    }
                }
            });
        }

        /**
         * Same flow as callChargingAnimation, but for the discover list. A result is written only
         * to ApiCompanion's discover field.
         */
        public final void callDiscoverListApi() {
            ApiInterface apiService;
            Retrofit apiClient = ApiClient.INSTANCE.getApiClient();
            if (apiClient == null) {
                apiService = null;
            } else {
                apiService = apiClient.create(ApiInterface.class);
            }
            if (apiService == null) {
                return;
            }
            Call<DiscoverResponse> discoverList = apiService.discoverList("1");
            if (discoverList == null) {
                return;
            }
            discoverList.enqueue(new Callback<DiscoverResponse>() {
                @Override
                public void onFailure(Call<DiscoverResponse> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                }

                @Override
                public void onResponse(Call<DiscoverResponse> call, Response<DiscoverResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    DiscoverResponse body = response.body();
                    // A status other than exactly "success", including a missing body, leaves the
                    // stored discover response untouched.
                    if (kotlin.text.StringsKt.equals(body == null ? null : body.getStatus(), "success", false)) {
                        DiscoverResponse body2 = response.body();
                        if (body2 == null) {
                            return;
                        }
                        ApiCompanion.Companion.setDiscover(body2);
                    }
                }
            });
        }
    }
}
