/*
 * Routes a click by kind: 0 goes to the dashboard's report handler and any other value to the
 * preview screen's apply handler, each given the clicked view.
 */
package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class NavClickListener
    implements View.OnClickListener {
    public final BaseActivity activity;
    // Selects which click handler runs.
    public final int kind;
    @Override
    public final void onClick(View v) {
            switch (this.kind) {
                
                            case 0:

                                  DashBoardActivity.openReport((DashBoardActivity) this.activity, v);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.onApplyClicked(
                                            (StaticWallpaperPreviewActivity) this.activity, v);
                                return;

                                    }

        }

    /**
     * The caller pairs kind with activity: 0 needs a DashBoardActivity and otherwise a
     * StaticWallpaperPreviewActivity, or the click throws ClassCastException.
     */
    public NavClickListener(BaseActivity activity, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
        }
}
