package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class ApplyClickListener
    implements View.OnClickListener {
    public final BaseActivity activity;
    // Selects which click handler runs.
    public final int options;
    @Override
    public final void onClick(View v) {
            int this_options = this.options;
        
            // 0 goes back on the live preview screen, and any other value sets the wallpaper on
            // the card screen. The activity type must match, because the constructor does not
            // check it.
            switch(this_options) {
                
                            case 0:

                                  LiveWallPaperPreviewActivity.onBackClicked((LiveWallPaperPreviewActivity) this.activity, v);

                                                                return;

                                                    default:

                                StaticWallpaperCardActivity.onSetWallpaperClicked((StaticWallpaperCardActivity) this.activity, v);
                                return;

                                    }

        }

    public ApplyClickListener(BaseActivity activity, int options) {
        
            this.options = options;
        
            this.activity = activity;
        
        }
}
