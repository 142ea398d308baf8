/*
 * Sends a View click to one static handler on a LiveFragment, DashBoardActivity or
 * SubscriptionActivity, picked by the index fixed in the constructor.
 */
package com.telvinia.wallpapers.hd.fragments;

import android.view.View;

import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.SubscriptionActivity;

/**
 * Forwards a click to the handler selected by {@code index} on the given target.
 */
public final class CompactLiveClickRouter implements View.OnClickListener {

    public final int index;
    public final Object target;

    public CompactLiveClickRouter(Object target, int index) {
        this.target = target;
        this.index  = index;
    }

    @Override
    public void onClick(View v) {
        // Only 0 and 1 have cases; every other index reaches SubscriptionActivity. Each branch
        // casts target, so a target of the wrong type throws ClassCastException.
        switch (index) {
            case 0: LiveFragment.onNoInternetRetryClick((LiveFragment) target, v);         break;
            case 1: DashBoardActivity.onSubscriptionClick((DashBoardActivity) target, v); break;
            default: SubscriptionActivity.onBackClick((SubscriptionActivity) target, v);  break;
        }
    }
}
