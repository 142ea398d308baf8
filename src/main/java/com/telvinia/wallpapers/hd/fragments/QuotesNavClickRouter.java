/*
 * Passes a View click to a static handler on QuotesFragment, DashBoardActivity or
 * StaticWallpaperPreviewActivity, chosen by the index fixed at construction.
 */
package com.telvinia.wallpapers.hd.fragments;

import android.view.View;

import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.StaticWallpaperPreviewActivity;

/**
 * Forwards a click to the handler selected by {@code index} on the given target.
 */
public final class QuotesNavClickRouter implements View.OnClickListener {

    public final int index;
    public final Object target;

    public QuotesNavClickRouter(Object target, int index) {
        this.target = target;
        this.index  = index;
    }

    @Override
    public void onClick(View v) {
        // Only 0 and 1 are matched; any other index reaches
        // StaticWallpaperPreviewActivity.onBackClicked. target is cast in that branch, so its type
        // must fit or ClassCastException is thrown.
        switch (index) {
            case 0: QuotesFragment.onScrollUpClick((QuotesFragment) target, v);       break;
            case 1: DashBoardActivity.openPrivacyPolicy((DashBoardActivity) target, v); break;
            default: StaticWallpaperPreviewActivity.onBackClicked((StaticWallpaperPreviewActivity) target, v); break;
        }
    }
}
