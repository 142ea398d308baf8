package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvinia.wallpapers.hd.BaseActivity;

/**
 * Routes a sheet click by kind: 0 goes to the animation preview, anything else to the card screen.
 */
public final class CardClickListener
    implements View.OnClickListener {
    public final BaseActivity activity;
    public final BottomSheetDialog sheet;
    // Selects which click handler runs.
    public final int kind;
    @Override
    public final void onClick(View v) {
            switch (this.kind) {
                
                            case 0:

                                  ChangingAnimationPreviewActivity.handlePremiumClick(
                                              this.sheet, (ChangingAnimationPreviewActivity) this.activity, v);

                                                                return;

                                                    // Reached for kind 1, which only the card-activity
                                                    // constructor sets.
                                                    default:

                                StaticWallpaperCardActivity.selectDownloadOption(this.sheet, (StaticWallpaperCardActivity) this.activity, v);
                                return;

                                    }

        }

    /**
     * Each constructor sets kind from its activity parameter type, so the cast in onClick always
     * matches.
     */
    public CardClickListener(BottomSheetDialog sheet, ChangingAnimationPreviewActivity activity) {
        
            this.kind = 0;
        
            this.sheet = sheet;
        
            this.activity = activity;
        
        }

    public CardClickListener(BottomSheetDialog sheet, StaticWallpaperCardActivity activity) {
        
            this.kind = 1;
        
            this.activity = activity;
        
            this.sheet = sheet;
        
        }
}
