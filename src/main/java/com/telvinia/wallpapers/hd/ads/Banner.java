/*
 * Puts an AdMob banner into a caller-supplied FrameLayout, but only when ExtensionsKt.isOnline
 * reports true and the activity is not finishing. Each call initializes the Mobile Ads SDK with an
 * empty listener, builds a new AdView and attaches it on the UI thread.
 */
package com.telvinia.wallpapers.hd.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.utilite.ExtensionsKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;

final public class Banner {
    public static final Banner INSTANCE = new Banner();

    private Banner() {
    }

    public static void show(Context context, FrameLayout layout, Activity activity) {
        try {
            if (!ExtensionsKt.isOnline(context)) return;
            if (!activity.isFinishing()) {
                MobileAds.initialize(context, initializationStatus -> {
                });
                var adView = new AdView(context);
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // FULL_WIDTH lets the SDK size the width to the screen, while 60 fixes the height
                // in dp.
                adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 60));
                adView.setAdUnitId(context.getString(R.string.Banner));
                var adRequest = new AdRequest.Builder().build();
                activity.runOnUiThread(() -> {
                    // Clearing first means repeated calls swap the banner instead of stacking
                    // AdViews.
                    layout.removeAllViews();
                    layout.addView(adView);
                    adView.loadAd(adRequest);
                });
            }
        } catch (Throwable e) {
            // Any Throwable is wrapped here and not rethrown, so show never fails for its caller.
            ResultKt.createFailure(e);
        }
    }
}
