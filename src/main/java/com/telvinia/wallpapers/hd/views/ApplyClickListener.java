/*
 * Routes a click by kind: 0 sends it to the live preview's back handler, and any other value goes
 * to the card screen's set-wallpaper handler.
 */
package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class ApplyClickListener
    implements View.OnClickListener {
    public final BaseActivity activity;
    // Selects which click handler runs.
    public final int kind;
    @Override
    public final void onClick(View v) {
            switch (this.kind) {
                
                            case 0:

                                  LiveWallPaperPreviewActivity.onBackClicked((LiveWallPaperPreviewActivity) this.activity, v);

                                                                return;

                                                    default:

                                StaticWallpaperCardActivity.onSetWallpaperClicked((StaticWallpaperCardActivity) this.activity, v);
                                return;

                                    }

        }

    /**
     * activity must match kind, a LiveWallPaperPreviewActivity for 0 and otherwise a
     * StaticWallpaperCardActivity; nothing checks this until the click casts it.
     */
    public ApplyClickListener(BaseActivity activity, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
        }
}
