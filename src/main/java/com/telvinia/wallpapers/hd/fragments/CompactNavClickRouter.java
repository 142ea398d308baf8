/*
 * Dispatches a View click to one of four static handlers, on DeepFragment, AgreementActivity,
 * DashBoardActivity or SubscriptionActivity, chosen by the constructor's index.
 */
package com.telvinia.wallpapers.hd.fragments;

import android.view.View;

import com.telvinia.wallpapers.hd.views.AgreementActivity;
import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.SubscriptionActivity;

/**
 * Forwards a click to the handler selected by {@code index} on the given target.
 */
public final class CompactNavClickRouter implements View.OnClickListener {

    public final int index;
    public final Object target;

    public CompactNavClickRouter(Object target, int index) {
        this.target = target;
        this.index  = index;
    }

    @Override
    public void onClick(View v) {
        // Indexes 0 to 2 are explicit; any other value, such as 3 or -1, goes to
        // SubscriptionActivity.onPrivacyClick. target must be the type the chosen branch casts to,
        // or ClassCastException is thrown.
        switch (index) {
            case 0: DeepFragment.onNoInternetRetryClick((DeepFragment) target, v);         break;
            case 1: AgreementActivity.onAgreeClick((AgreementActivity) target, v); break;
            case 2: DashBoardActivity.onLanguageClick((DashBoardActivity) target, v); break;
            default: SubscriptionActivity.onPrivacyClick((SubscriptionActivity) target, v); break;
        }
    }
}
