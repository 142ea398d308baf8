package com.telvinia.wallpapers.hd.views;

import android.graphics.Bitmap;

/**
 * One task covers two blur steps. The chosen constructor sets both kind and the type stored in
 * source.
 */
public final class BlurLoadTask
    implements Runnable {
    public final boolean fadeIn;
    // Holds a Bitmap for kind 0 and a String for kind 1.
    public final Object source;
    public final int kind;
    public final StaticWallpaperCardActivity activity;
    @Override
    public final void run() {
            // The casts hold because the constructor that sets kind also fixes source's type. The
            // constructors place fadeIn first for the Bitmap form and last for the String form.
            switch (this.kind) {
                
                            case 0:

                                  BlurBitmapTask.showBlurBitmap(
                                              this.fadeIn, this.activity, (Bitmap) this.source);
                                  return;

                                                    default:

                                StaticWallpaperCardActivity.startBlurLoad(
                                            this.activity, (String) this.source, this.fadeIn);
                                return;

                                    }

        }

    public BlurLoadTask(StaticWallpaperCardActivity activity, String source, boolean fadeIn) {
        
            this.kind = 1;
        
            this.activity = activity;
        
            this.source = source;
        
            this.fadeIn = fadeIn;
        
        }

    public BlurLoadTask(boolean fadeIn, StaticWallpaperCardActivity activity, Bitmap source) {
        
            this.kind = 0;
        
            this.fadeIn = fadeIn;
        
            this.activity = activity;
        
            this.source = source;
        
        }
}
