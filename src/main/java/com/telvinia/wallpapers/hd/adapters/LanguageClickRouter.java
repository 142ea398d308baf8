package com.telvinia.wallpapers.hd.adapters;

import android.view.View;

import com.telvinia.wallpapers.hd.pojoclasses.LanguageRecyclerMC;
import com.telvinia.wallpapers.hd.views.LiveWallPaperPreviewActivity;

/**
 * With selector 0, target is the item, which may be null, and secondTarget is the adapter. Any
 * other selector expects a BottomSheetDialog as target and the preview activity as secondTarget.
 * The casts throw on mismatched types.
 */
public final class LanguageClickRouter implements View.OnClickListener  {
    public final int selector;
    public final Object target;
    public final Object secondTarget;

    public LanguageClickRouter(int selector, Object target, Object secondTarget) {
        this.selector = selector;
        this.target = target;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void onClick(final View view) {
            switch (this.selector) {
                case 0: {
                    LanguageRecyclerAdapter.onItemClick(((LanguageRecyclerMC) this.target), ((LanguageRecyclerAdapter) this.secondTarget), view);
                    return;
                }
                default: {
                    LiveWallPaperPreviewActivity.onPremiumClicked(((com.google.android.material.bottomsheet.BottomSheetDialog) this.target), ((LiveWallPaperPreviewActivity) this.secondTarget), view);
                    return;
                }
            }
    }
}
