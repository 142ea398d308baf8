/*
 * Click listener that sends a click to one of four static handlers in different screens, picked by
 * a selector fixed at construction. Selector 0 goes to the card adapter's subscription click, 1 to
 * agreement, 2 to dashboard categories, and any other value to subscription terms.
 */
package com.telvinia.wallpapers.hd.adapters;

import android.view.View;

import com.telvinia.wallpapers.hd.views.AgreementActivity;
import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.SubscriptionActivity;

public final class ScreenClickRouter implements View.OnClickListener  {
    public final int selector;
    public final Object target;

    public ScreenClickRouter(Object target,  int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
            switch (this.selector) {
                case 0: {
                    StaticWallpaperCardRecyclerAdapter.onSubscriptionClick(((StaticWallpaperCardRecyclerAdapter) this.target), view);
                    return;
                }
                case 1: {
                    AgreementActivity.onAgreeClick(((AgreementActivity) this.target), view);
                    return;
                }
                case 2: {
                    DashBoardActivity.showCategories(((DashBoardActivity) this.target), view);
                    return;
                }
                // Every value outside 0 to 2, negatives included, falls here, so the target must
                // then be a SubscriptionActivity or the cast throws.
                default: {
                    SubscriptionActivity.onTermsClick(((SubscriptionActivity) this.target), view);
                    return;
                }
            }
    }
}
