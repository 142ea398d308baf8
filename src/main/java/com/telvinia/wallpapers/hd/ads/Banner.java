package com.telvinia.wallpapers.hd.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.utilite.ExtensionsKt;

import g7.l_2;

import k8.b_2;

import z2.f_2;
import z2.g_2;
import z2.h_2;

final public class Banner {
    public static final Banner INSTANCE = new Banner();

    private Banner() {
    }

    public final void show(Context context, FrameLayout layout, Activity activity) {
        // Every Throwable is caught here and not rethrown, so a banner failure never reaches the
        // caller.
        try {
            // Nothing is built or requested while offline.
            if (!ExtensionsKt.isOnline(context)) return;
            if (!activity.isFinishing()) {
                l_2.e(context, initializationStatus -> {
                });
                var adView = new h_2(context);
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                adView.setAdSize(new g_2(-1, 60));
                adView.setAdUnitId(context.getString(R.string.Banner));
                var adRequestBuilder = new f_2.a_2();
                var adRequest = new f_2(adRequestBuilder);
                // The layout is changed only on the UI thread, and clearing it first leaves a
                // single adView after repeated calls.
                activity.runOnUiThread(() -> {
                    layout.removeAllViews();
                    layout.addView(adView);
                    adView.a(adRequest);
                });
            }
        } catch (Throwable e) {
            b_2.f(e);
        }
    }
}
