package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvinia.wallpapers.hd.BaseActivity;

/**
 * Sheet click handler shared by the card and preview screens. kind follows the constructor's
 * activity parameter.
 */
public final class ActionSheetClickListener
    implements View.OnClickListener {
    public final BaseActivity activity;
    public final BottomSheetDialog sheet;
    // Selects which click handler runs.
    public final int kind;
    @Override
    public final void onClick(View v) {
            // Each constructor fixes kind to match its activity, 0 for the card and 1 for the
            // preview, so neither cast below can mismatch.
            switch (this.kind) {
                
                            case 0:

                                  StaticWallpaperCardActivity.selectLockScreenOption(this.sheet, (StaticWallpaperCardActivity) this.activity, v);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.onWatchAdClicked(this.sheet, (StaticWallpaperPreviewActivity) this.activity, v);
                                return;

                                    }

        }

    public ActionSheetClickListener(BottomSheetDialog sheet, StaticWallpaperCardActivity activity) {
        
            this.kind = 0;
        
            this.activity = activity;
        
            this.sheet = sheet;
        
        }

    public ActionSheetClickListener(BottomSheetDialog sheet, StaticWallpaperPreviewActivity activity) {
        
            this.kind = 1;
        
            this.sheet = sheet;
        
            this.activity = activity;
        
        }
}
