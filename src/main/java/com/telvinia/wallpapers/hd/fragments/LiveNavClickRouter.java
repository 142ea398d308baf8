/*
 * Maps a View click to a static handler on LiveFragment, CatAllWallpaperActivity,
 * DashBoardActivity or SubscriptionActivity, selected by the index given at construction.
 */
package com.telvinia.wallpapers.hd.fragments;

import android.view.View;

import com.telvinia.wallpapers.hd.views.CatAllWallpaperActivity;
import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.SubscriptionActivity;

/**
 * Forwards a click to the handler selected by {@code index} on the given target.
 */
public final class LiveNavClickRouter implements View.OnClickListener {

    public final int index;
    public final Object target;

    public LiveNavClickRouter(Object target, int index) {
        this.target = target;
        this.index  = index;
    }

    @Override
    public void onClick(View v) {
        // Cases 0 to 2 are matched directly; any other index, for example 3 or 7, runs
        // SubscriptionActivity.onRestoreClick. The cast in the selected branch throws
        // ClassCastException unless target has that type.
        switch (index) {
            case 0: LiveFragment.onScrollUpClick((LiveFragment) target, v); break;
            case 1: CatAllWallpaperActivity.finishOnClick((CatAllWallpaperActivity) target, v); break;
            case 2: DashBoardActivity.showLiveWallpapers((DashBoardActivity) target, v); break;
            default: SubscriptionActivity.onRestoreClick((SubscriptionActivity) target, v); break;
        }
    }
}
