/*
 * Forwards a View click to one of five static handlers, on DeepFragment, AgreementActivity,
 * DashBoardActivity, StaticWallpaperCardActivity or SubscriptionActivity, selected by the index
 * passed to the constructor.
 */
package com.telvinia.wallpapers.hd.fragments;

import android.view.View;

import com.telvinia.wallpapers.hd.views.AgreementActivity;
import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity;
import com.telvinia.wallpapers.hd.views.SubscriptionActivity;

/**
 * Forwards a click to the handler selected by {@code index} on the given target.
 */
public final class WideNavClickRouter implements View.OnClickListener {

    public final int index;
    public final Object target;

    public WideNavClickRouter(Object target, int index) {
        this.target = target;
        this.index  = index;
    }

    @Override
    public void onClick(View v) {
        // Cases 0 to 3 are explicit; any other index, such as 4 or -1, runs
        // SubscriptionActivity.onYearlyClick. Each branch casts target, so target must be the type
        // for its index, else ClassCastException.
        switch (index) {
            case 0: DeepFragment.onNoApiRetryClick((DeepFragment) target, v);         break;
            case 1: AgreementActivity.onPrivacyPolicyClick((AgreementActivity) target, v); break;
            case 2: DashBoardActivity.sendInquiry((DashBoardActivity) target, v); break;
            case 3: StaticWallpaperCardActivity.onRatingSubmit((StaticWallpaperCardActivity) target, v); break;
            default: SubscriptionActivity.onYearlyClick((SubscriptionActivity) target, v);              break;
        }
    }
}
