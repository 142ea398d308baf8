package com.telvinia.wallpapers.hd.adapters;

import android.view.View;

import com.telvinia.wallpapers.hd.fragments.ChargingAnimationFragment;

/**
 * Selector 0 routes to the adapter's openSubscription. Any other selector goes to
 * ChargingAnimationFragment.onScrollUpClick. A target of the wrong type throws on click.
 */
public final class ChargingClickRouter implements View.OnClickListener  {
    public final int selector;
    public final Object target;

    public ChargingClickRouter(Object target,  int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
            switch (this.selector) {
                case 0: {
                    ChargingRecyclerAdapter.openSubscription(((ChargingRecyclerAdapter) this.target), view);
                    return;
                }
                default: {
                    ChargingAnimationFragment.onScrollUpClick(((ChargingAnimationFragment) this.target), view);
                    return;
                }
            }
    }
}
