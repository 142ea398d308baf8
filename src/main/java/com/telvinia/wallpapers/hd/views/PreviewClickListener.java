/*
 * Routes a click by kind: 0 goes to the live preview's apply handler and any other value to the
 * card screen's heart toggle, each given the clicked view.
 */
package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class PreviewClickListener
    implements View.OnClickListener {
    public final BaseActivity activity;
    // Selects which click handler runs.
    public final int kind;
    @Override
    public final void onClick(View v) {
            switch (this.kind) {
                
                            case 0:

                                  LiveWallPaperPreviewActivity.onApplyClicked((LiveWallPaperPreviewActivity) this.activity, v);

                                                                return;

                                                    default:

                                StaticWallpaperCardActivity.toggleHeart((StaticWallpaperCardActivity) this.activity, v);
                                return;

                                    }

        }

    /**
     * kind must match activity, 0 for a LiveWallPaperPreviewActivity and otherwise a
     * StaticWallpaperCardActivity; a mismatch fails only when clicked.
     */
    public PreviewClickListener(BaseActivity activity, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
        }
}
