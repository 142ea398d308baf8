/*
 * Forwards a bottom-sheet click, with the sheet and the clicked view, to either the card screen's
 * home-screen option handler or the preview screen's premium option handler. Which one runs is
 * fixed at construction by the activity type passed in.
 */
package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvinia.wallpapers.hd.BaseActivity;

public final class MenuSheetClickListener
    implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * Passed through unchanged as the first argument to whichever handler runs.
     */
    public final BottomSheetDialog sheet;
    // Selects which click handler runs.
    public final int kind;
    @Override
    public final void onClick(View v) {
            // kind holds only 0 or 1. The constructor sets it to match the activity type, so
            // the casts below always succeed.
            switch (this.kind) {
                
                            case 0:

                                  StaticWallpaperCardActivity.selectHomeScreenOption(this.sheet, (StaticWallpaperCardActivity) this.activity, v);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.onPremiumOptionClicked(this.sheet, (StaticWallpaperPreviewActivity) this.activity, v);
                                return;

                                    }

        }

    /**
     * The overload for card screens sets kind 0, so the click reaches selectHomeScreenOption.
     */
    public MenuSheetClickListener(BottomSheetDialog sheet, StaticWallpaperCardActivity activity) {
        
            this.kind = 0;
        
            this.activity = activity;
        
            this.sheet = sheet;
        
        }

    /**
     * The overload for preview screens sets kind 1, so the click reaches onPremiumOptionClicked.
     */
    public MenuSheetClickListener(BottomSheetDialog sheet, StaticWallpaperPreviewActivity activity) {
        
            this.kind = 1;
        
            this.sheet = sheet;
        
            this.activity = activity;
        
        }
}
