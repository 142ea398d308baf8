/*
 * Click listener that dispatches on an integer selector fixed at construction. Selector 0 casts
 * target to AllWallPaperRecyclerAdapter and calls its static openSubscription; any other value
 * casts target to StaticFragment and calls onScrollUpClick.
 */
package com.telvinia.wallpapers.hd.adapters;

import android.view.View;

import com.telvinia.wallpapers.hd.fragments.StaticFragment;

public final class AllWallpaperClickRouter implements View.OnClickListener  {
    public final int selector;
    public final Object target;

    public AllWallpaperClickRouter(Object target,  int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
            switch (this.selector) {
                case 0: {
                    AllWallPaperRecyclerAdapter.openSubscription(((AllWallPaperRecyclerAdapter) this.target), view);
                    return;
                }
                // Every non-zero selector, negatives included, lands here, so a target that is not
                // a StaticFragment throws ClassCastException on click.
                default: {
                    StaticFragment.onScrollUpClick(((StaticFragment) this.target), view);
                    return;
                }
            }
    }
}
