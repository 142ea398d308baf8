/*
 * Relays a View click to one static handler on DeepFragment, DashBoardActivity,
 * StaticWallpaperCardActivity or SubscriptionActivity, according to the index set when the router
 * is built.
 */
package com.telvinia.wallpapers.hd.fragments;

import android.view.View;

import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity;
import com.telvinia.wallpapers.hd.views.SubscriptionActivity;

/**
 * Forwards a click to the handler selected by {@code index} on the given target.
 */
public final class NavClickRouter implements View.OnClickListener {

    public final int index;
    public final Object target;

    public NavClickRouter(Object target, int index) {
        this.target = target;
        this.index  = index;
    }

    @Override
    public void onClick(View v) {
        // Indexes 0, 1 and 2 select their own handlers; any other value, including negative ones,
        // falls to SubscriptionActivity.onMonthlyClick. target is cast in the branch taken, so a
        // mismatched type throws ClassCastException.
        switch (index) {
            case 0: DeepFragment.onScrollUpClick((DeepFragment) target, v);         break;
            case 1: DashBoardActivity.showStaticWallpapers((DashBoardActivity) target, v);
                    break;
            case 2: StaticWallpaperCardActivity.dismissThankYouDialog((StaticWallpaperCardActivity) target, v);
                    break;
            default: SubscriptionActivity.onMonthlyClick((SubscriptionActivity) target, v);
                     break;
        }
    }
}
