/*
 * Forwards a bottom-sheet click, with the sheet, the activity and the clicked view, to either the
 * card screen's subscription-from-dialog handler or the preview screen's download-option handler.
 * Which one runs is fixed at construction by the activity type passed in.
 */
package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvinia.wallpapers.hd.BaseActivity;

public final class ApplySheetClickListener
    implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * Kept alongside activity because both static handlers take the sheet as their first argument.
     */
    public final BottomSheetDialog sheet;
    // Selects which click handler runs.
    public final int kind;
    @Override
    public final void onClick(View v) {
            // kind is fixed by whichever constructor ran, 0 for the card screen and 1 for the
            // preview screen, so each cast below matches its field.
            switch (this.kind) {
                
                            case 0:

                                  StaticWallpaperCardActivity.openSubscriptionFromDialog(
                                              this.sheet, (StaticWallpaperCardActivity) this.activity, v);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.onDownloadOptionClicked(this.sheet, (StaticWallpaperPreviewActivity) this.activity, v);
                                return;

                                    }

        }

    /**
     * The overloads on activity type pick kind, so callers never pass it; card screens get 0.
     */
    public ApplySheetClickListener(BottomSheetDialog sheet, StaticWallpaperCardActivity activity) {
        
            this.kind = 0;
        
            this.sheet = sheet;
        
            this.activity = activity;
        
        }

    /**
     * Preview screens get 1, so their clicks reach onDownloadOptionClicked with this sheet.
     */
    public ApplySheetClickListener(BottomSheetDialog sheet, StaticWallpaperPreviewActivity activity) {
        
            this.kind = 1;
        
            this.activity = activity;
        
            this.sheet = sheet;
        
        }
}
