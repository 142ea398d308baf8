/*
 * Routes a view click to one of three static screen handlers chosen by kind, passing along the
 * stored target, the context and the clicked view. The general constructor takes kind as given,
 * while the sheet-and-card constructor fixes it to 1.
 */
package com.telvinia.wallpapers.hd.views;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActivityClickListener
    implements View.OnClickListener {
    /**
     * Holds a BottomSheetDialog for kinds 0 and 1 and a StaticWallpaperPreviewActivity for any
     * other kind.
     */
    public final Object target;
    public final Context context;
    // Selects which click handler runs.
    public final int kind;
    @Override
    public final void onClick(View v) {
            switch (this.kind) {
                
                            case 0:

                                  ChangingAnimationPreviewActivity.handleWatchAdClick((BottomSheetDialog) this.target, (ChangingAnimationPreviewActivity) this.context, v);

                                                                return;

                            case 1:

                                                                StaticWallpaperCardActivity.selectBothScreensOption((BottomSheetDialog) this.target, (StaticWallpaperCardActivity) this.context, v);

                                                                return;

                                                    default:

                                // Only this branch passes context uncast, and here target carries
                                // the activity instead of a sheet.
                                StaticWallpaperPreviewActivity.onRatingSubmitted((StaticWallpaperPreviewActivity) this.target, this.context, v);
                                return;

                                    }

        }

    public ActivityClickListener(Object target, Context context, int kind) {
        
            // Nothing ties kind to the types passed, so a mismatch shows up only as a
            // ClassCastException on click.
            this.kind = kind;
        
            this.target = target;
        
            this.context = context;
        
        }

    public ActivityClickListener(BottomSheetDialog sheet, StaticWallpaperCardActivity activity) {
        
            this.kind = 1;
        
            this.target = sheet;
        
            this.context = activity;
        
        }
}
