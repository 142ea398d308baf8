package com.telvinia.wallpapers.hd.adapters;

import android.view.View;

import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper;
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity;
import com.telvinia.wallpapers.hd.views.StaticWallpaperPreviewActivity;

/**
 * For selectors 0 and 1, target comes first in the call. The default case swaps the roles:
 * secondTarget must be the BottomSheetDialog and target the StaticWallpaperPreviewActivity.
 * Passing them in the order used for case 1 throws a ClassCastException on click.
 */
public final class StaticWallpaperClickRouter implements View.OnClickListener  {
    public final int selector;
    public final Object target;
    public final Object secondTarget;

    public StaticWallpaperClickRouter(int selector, Object target, Object secondTarget) {
        this.selector = selector;
        this.target = target;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void onClick(final View view) {
            switch (this.selector) {
                case 0: {
                    StaticWallpaperCardRecyclerAdapter.onWallpaperClick(((com.telvinia.wallpapers.hd.adapters.StaticWallpaperCardRecyclerAdapter) this.target), ((Wallpaper) this.secondTarget), view);
                    return;
                }
                case 1: {
                    StaticWallpaperCardActivity.dismissAndShowRewardedAd(((com.google.android.material.bottomsheet.BottomSheetDialog) this.target), ((StaticWallpaperCardActivity) this.secondTarget), view);
                    return;
                }
                default: {
                    StaticWallpaperPreviewActivity.onBothScreenOptionClicked(((com.google.android.material.bottomsheet.BottomSheetDialog) this.secondTarget), ((StaticWallpaperPreviewActivity) this.target), view);
                    return;
                }
            }
    }
}
