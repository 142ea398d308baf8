/*
 * Click listener shared by two unrelated screens. The selector, fixed at construction, chooses
 * which static handler receives the target and the clicked view.
 */
package com.telvinia.wallpapers.hd.adapters;

import android.view.View;

import com.telvinia.wallpapers.hd.fragments.ChargingAnimationFragment;

/**
 * Selector 0 routes to DiscoverRecyclerAdapter. Any other selector goes to
 * ChargingAnimationFragment.onNoInternetRetryClick, so that fragment is the target then.
 */
public final class DiscoverClickRouter implements View.OnClickListener  {
    public final int selector;
    public final Object target;

    public DiscoverClickRouter(Object target,  int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
            // Both fields are final, so each instance always routes the same way. A
            // DiscoverRecyclerAdapter given a non-zero selector throws ClassCastException when
            // clicked.
            switch (this.selector) {
                case 0: {
                    DiscoverRecyclerAdapter.openSubscription(((DiscoverRecyclerAdapter) this.target), view);
                    return;
                }
                default: {
                    ChargingAnimationFragment.onNoInternetRetryClick(((ChargingAnimationFragment) this.target), view);
                    return;
                }
            }
    }
}
